/*
 * Shows the sign-in state on the shared message screen and logs out through the registered account
 * provider when the button is tapped. The provider answers asynchronously through a callback that
 * rewrites the message: on success with the sign-in state read again, on failure with the
 * provider's error text.
 */
package com.ralnotra.app.customer;

import com.pelrabex.gmalite.account.LoginHelper;
import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.MessageFragment;

/**
 * mcdmobileapp://signout: signs the user out through the account provider.
 */
public class SignOutFragment extends MessageFragment {

    @Override
    protected CharSequence getMessage() {
        return getString(LoginHelper.isLoggedIn(getContext()) ? R.string.customer_signed_in : R.string.customer_signed_out);
    }

    @Override
    protected int getButtonText() {
        return R.string.gmalite_account_setting_logout;
    }

    @Override
    protected void onButtonClicked() {
        // With no account provider registered, the tap does nothing.
        if (!DataProviders.exist(AccountProvider.class)) {
            return;
        }
        DataProviders.get(AccountProvider.class).logout(getContext(), new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
            @Override
            public void onSuccess(AccountModelWrapper data) {
                // The message view is touched only while mMessage holds one, since the answer
                // arrives later than the tap.
                if (mMessage != null) {
                    mMessage.setText(getMessage());
                }
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
                if (mMessage != null) {
                    mMessage.setText(message);
                }
            }
        });
    }
}
