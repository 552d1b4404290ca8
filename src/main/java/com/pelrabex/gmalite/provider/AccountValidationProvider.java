package com.pelrabex.gmalite.provider;

import com.pelrabex.gmalite.provider.model.RegisterUserModel;

public interface AccountValidationProvider extends GMALiteDataProvider {

    /**
     * DataProviderError here is the nested GMALiteDataProvider interface, not the exception class.
     * Success returns the validated RegisterUserModel.
     */
    interface AccountValidationCallBack extends DataProviderError {
        void onSuccess(RegisterUserModel user);
    }

    /**
     * Start the account validation
     * @param user the user that we want to validate
     * @param callback notified with the result of the validation
     */
    void startAccountValidation(RegisterUserModel user , AccountValidationCallBack callback);

}
