package co.braviria.sdk.consumer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.model.SignUpInfo;

public interface IAuthorizationManager
{
    void signUp(SignUpInfo signUpInfo, VMob.ResultCallback<Void> callback);

    /**
     * The two flags go to the server as they are: keepSignedIn and mergeActivity.
     */
    void login(String username, String password, boolean keepSignedIn, boolean mergeActivity,
               VMob.ResultCallback<LoginResponse> callback);

    void logout(VMob.ResultCallback<Void> callback);
}
