/*
 * Links an app account to the VMob SDK by deriving one credential from the account and using it to
 * sign up or log in. crossReferenceToVmob tries sign-up first. When the server answers CONFLICT,
 * it falls back to loginToVMob with the same derived id. Both paths report the passed-in account
 * wrapper on success. logout ends the VMob session and reports a null wrapper.
 */
package com.pelrabex.gmalite.provider.vmob;

import android.content.Context;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.consumer.model.Gender;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.model.SignUpInfo;
import co.braviria.sdk.consumer.model.SignUpType;
import co.braviria.sdk.crossreference.model.ExternalSystem;
import co.braviria.sdk.network.error.ServerApiException;
import co.braviria.sdk.network.error.ServerError;

import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;

public class VMobAccountProvider implements AccountProvider {

    public VMobAccountProvider(Context context) {

    }

    /**
     * callBack may be null, and every outcome checks it before reporting. Sign-up success and
     * login-after-conflict both report modelWrapper itself; any other failure becomes GENERAL.
     */
    public void crossReferenceToVmob(AccountModelWrapper modelWrapper, final GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callBack) {
        Gender gender = Gender.UNKNOWN;
        switch (modelWrapper.getGender()) {
            case MALE:
                gender = Gender.MALE;
                break;
            case FEMALE:
                gender = Gender.FEMALE;
                break;
            default:
                gender = Gender.UNKNOWN;
                break;
        }

        // When present, the external id identifies the user under system CRM_1; without one, the
        // account's own id is used under CMS_1. Example: a null external id and id "42" give
        // username, password and cross-reference id "42" with CMS_1.
        String externalId = modelWrapper.getExternalId();
        ExternalSystem externalSystem = ExternalSystem.CRM_1;
        if (externalId == null) {
            externalId = modelWrapper.getId();
            externalSystem = ExternalSystem.CMS_1;
        }

        // The same id is sent as both username and password, so loginToVMob must derive it the
        // same way for a later login to match.
        SignUpInfo.Builder builder = new SignUpInfo.Builder(SignUpType.EMAIL)
                .setEmailAddress(modelWrapper.getEmail())
                .setUsername(externalId)
                .setPassword(externalId)
                .setFirstName(modelWrapper.getFirstName())
                .setLastName(modelWrapper.getLastName())
                .setExternalSystem(externalSystem, externalId);

        VMob.getInstance().getAuthorizationManager().signUp(builder.create(), new VMob.ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (callBack != null) {
                    callBack.onSuccess(modelWrapper);
                }
            }

            @Override
            public void onFailure(VMobException e) {
                if (e instanceof ServerApiException) {
                    ServerError error = ((ServerApiException) e).getError();
                    // Only a ServerApiException carrying CONFLICT takes the login path. Any other
                    // exception type or server error falls through to the sign-up error below.
                    if (ServerError.CONFLICT.equals(error)) {
                        // Try to do the login as user exists in vmob
                        loginToVMob(modelWrapper, new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
                            @Override
                            public void onSuccess(AccountModelWrapper userAccount) {
                                if (callBack != null) {
                                    // Reports the original wrapper rather than userAccount;
                                    // loginToVMob passes that same object back anyway.
                                    callBack.onSuccess(modelWrapper);
                                }
                            }

                            @Override
                            public void onError(GMALiteDataProvider.McDError error, String message) {
                                if (callBack != null) {
                                    callBack.onError(GMALiteDataProvider.McDError.GENERAL, "fail to login to vmob");
                                }
                            }
                        });
                        // Returning here keeps the sign-up error below from also firing, so the
                        // caller gets exactly one result.
                        return;
                    }
                }
                // Any other sign-up failure is reported too, so the caller never waits forever.
                if (callBack != null) {
                    callBack.onError(GMALiteDataProvider.McDError.GENERAL, "fail to sign up to vmob");
                }
            }
        });
    }

    /**
     * Repeats the id derivation of crossReferenceToVmob (external id, else account id) for both
     * login fields. Unlike that method, it calls callBack without a null check, so callers must
     * pass one.
     */
    public void loginToVMob(AccountModelWrapper modelWrapper, final GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callBack) {
        String externalId = modelWrapper.getExternalId();
        if (externalId == null) {
            externalId = modelWrapper.getId();
        }
        VMob.getInstance().getAuthorizationManager().login(externalId, externalId, true, false, new VMob.ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                callBack.onSuccess(modelWrapper);
            }

            @Override
            public void onFailure(VMobException e) {
                // Every login failure collapses to GENERAL with a fixed message, and the exception
                // detail is dropped.
                callBack.onError(GMALiteDataProvider.McDError.GENERAL, "not logged in");
            }
        });
    }

    @Override
    public void register(RegisterUserModel userModel, GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callBack) {

    }

    @Override
    public void loginWithUsernamePassword(final String userName, final String password, GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callBack) {

    }

    @Override
    public void forgotPassword(String email, GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callBack) {

    }

    @Override
    public void getUser(GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> accountModelCallBack) {

    }

    @Override
    public void updateUser(RegisterUserModel userModel, GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callback) {

    }

    @Override
    public void logout(Context applicationContext, final GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> callBack) {
        VMob.getInstance().getAuthorizationManager().logout(new VMob.ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (callBack != null) {
                    // Success carries a null wrapper because no account remains after logout.
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onFailure(VMobException e) {
                if (callBack != null) {
                    // Any SDK failure is reported as NOT_CONNECTED, with the exception's text as
                    // the message.
                    callBack.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, e.toString());
                }
            }
        });
    }
}
