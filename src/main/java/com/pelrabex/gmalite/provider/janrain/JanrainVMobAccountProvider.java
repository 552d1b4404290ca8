/*
 * Puts a Janrain account provider and a VMob account provider behind one AccountProvider. Janrain
 * does the account work, and each account it returns from register, login or user fetch is passed
 * to VMob through crossReferenceToVmob. Register and login hand the caller's callback on to that
 * VMob step. When Janrain fails, they first log out of Janrain and then report the error. Password
 * reset and profile update go to Janrain alone, and logout runs the Janrain logout and then the
 * VMob logout in sequence.
 */
package com.pelrabex.gmalite.provider.janrain;

import android.content.Context;

import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.pelrabex.gmalite.provider.vmob.VMobAccountProvider;

public class JanrainVMobAccountProvider implements AccountProvider {

    /**
     * Both providers are created in the constructor from the same context.
     */
    private JanrainAccountProvider janrainAccountProvider;
    private VMobAccountProvider vMobAccountProvider;
    /**
     * Used only for the cleanup logout after a failed register or login.
     */
    private Context mContext;

    public JanrainVMobAccountProvider(Context context) {
        mContext = context;
        janrainAccountProvider = new JanrainAccountProvider(context);
        vMobAccountProvider = new VMobAccountProvider(context);
    }

    @Override
    public void register(RegisterUserModel userModel, final GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callBack) {
        janrainAccountProvider.register(userModel, new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
            @Override
            public void onSuccess(AccountModelWrapper userAccount) {
                // Success do registering to VMob
                vMobAccountProvider.crossReferenceToVmob(userAccount, callBack);
            }

            @Override
            public void onError(GMALiteDataProvider.McDError errorCode, String message) {
                //on error logout to clean data and return error
                janrainAccountProvider.logout(mContext, null);
                callBack.onError(errorCode, message);
            }
        });
    }

    @Override
    public void loginWithUsernamePassword(String userName, String password, final GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callBack) {
        janrainAccountProvider.loginWithUsernamePassword(userName, password, new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
            @Override
            public void onSuccess(AccountModelWrapper data) {
                // Success do registering to VMob
                vMobAccountProvider.crossReferenceToVmob(data, callBack);
            }

            @Override
            public void onError(GMALiteDataProvider.McDError errorCode, String message) {
                //on error logout to clean data and return error
                janrainAccountProvider.logout(mContext, null);
                callBack.onError(errorCode, message);
            }
        });
    }

    @Override
    public void forgotPassword(String email, GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callBack) {
        // Delegates straight to Janrain, with no VMob step.
        janrainAccountProvider.forgotPassword(email, callBack);
    }

    @Override
    public void getUser(final GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callBack) {
        janrainAccountProvider.getUser(new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
            @Override
            public void onSuccess(AccountModelWrapper data) {
                // Unlike register and login, the caller is answered first. The VMob
                // cross-reference then runs with a null callback, so its result is not reported to
                // anyone.
                callBack.onSuccess(data);
                vMobAccountProvider.crossReferenceToVmob(data, null);
            }

            @Override
            public void onError(GMALiteDataProvider.McDError errorCode, String message) {
                callBack.onError(errorCode, message);
            }
        });
    }

    @Override
    public void updateUser(RegisterUserModel userModel, GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callback) {
        // Delegates straight to Janrain; the profile change is not cross-referenced to VMob.
        janrainAccountProvider.updateUser(userModel, callback);
    }

    @Override
    public void logout(final Context context, final GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callBack) {
        janrainAccountProvider.logout(context, new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
            @Override
            public void onSuccess(AccountModelWrapper data) {
                // The VMob logout starts only after the Janrain logout succeeds, and its result
                // goes to the caller.
                vMobAccountProvider.logout(context, callBack);
            }

            @Override
            public void onError(GMALiteDataProvider.McDError errorCode, String message) {
                // If the Janrain logout fails, the VMob logout is skipped and the caller gets the
                // Janrain error.
                callBack.onError(errorCode, message);
            }
        });
    }
}
