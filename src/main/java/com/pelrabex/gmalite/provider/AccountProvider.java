/*
 * Declares the account operations a provider must offer: login, registration, fetching and
 * updating the user, logout and password reset. Each call returns nothing and reports either an
 * AccountModelWrapper through onSuccess or an McDError through onError.
 */
package com.pelrabex.gmalite.provider;

import android.content.Context;

import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;

public interface AccountProvider extends GMALiteDataProvider {

    void loginWithUsernamePassword(String username, String password, DataProviderCallBack<AccountModelWrapper> callback);

    void register(RegisterUserModel registerUser, DataProviderCallBack<AccountModelWrapper> callback);

    void getUser(DataProviderCallBack<AccountModelWrapper> callback);

    void updateUser(RegisterUserModel registerUser, DataProviderCallBack<AccountModelWrapper> callback);

    void logout(Context context, DataProviderCallBack<AccountModelWrapper> callback);

    void forgotPassword(String email, DataProviderCallBack<AccountModelWrapper> callback);

}
