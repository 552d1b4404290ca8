/*
 * Checks a registering user's phone number through the Digits SDK. startAccountValidation builds
 * an auth callback and hands it, with a themed config, to Digits.authenticate. Results go back
 * through the caller's AccountValidationCallBack: on success the model gets the verified phone and
 * is passed on, and any failure is reported as a cancel.
 */
package com.pelrabex.gmalite.provider.digits;

import com.pelrabex.gmalite.provider.AccountValidationProvider;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.digits.sdk.android.AuthCallback;
import com.digits.sdk.android.Digits;
import com.digits.sdk.android.DigitsAuthConfig;
import com.digits.sdk.android.DigitsException;
import com.digits.sdk.android.DigitsSession;
import com.ralnotra.app.R;

public class DigitsAccountValidationProvider implements AccountValidationProvider {

    private AuthCallback mCallBack = null;


    /*
          Init Digits - set callback, set theme and finally authenticate.

         */
    @Override
    public void startAccountValidation(final RegisterUserModel userModel, final AccountValidationCallBack callBack) {

        // The callback is stored in a field, so a reference to the newest one is kept; each call
        // replaces the previous one.
        mCallBack = new AuthCallback() {
            @Override
            public void success(DigitsSession digitsSession, String phoneNumber) {
                // The number comes from the session object, not from the phoneNumber argument.
                userModel.phone = digitsSession.getPhoneNumber();
                callBack.onSuccess(userModel);
                // The active session is cleared after the caller has been notified, so the next
                // validation starts without one.
                Digits.getSessionManager().clearActiveSession();
            }

            @Override
            public void failure(DigitsException exception) {
                exception.printStackTrace();
                callBack.onError(GMALiteDataProvider.McDError.CANCEL,"cancel");
            }
        };

        DigitsAuthConfig authConfig = new DigitsAuthConfig.Builder()
                .withAuthCallBack(mCallBack)
                .withThemeResId(R.style.GMA_Lite_DigitsTheme)
                .build();

        Digits.authenticate(authConfig);
    }

}
