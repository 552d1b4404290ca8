package co.braviria.sdk.consumer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.model.SignUpInfo;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.network.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs consumers up, in and out. While one is signed in, their token replaces the device's.
 */
public class AuthorizationManager implements IAuthorizationManager
{
    @Override
    public void signUp(SignUpInfo signUpInfo, VMob.ResultCallback<Void> callback)
    {
        Network.sendRequest(new BaseRequest<Void>(1, "consumers", signUpInfo)
        {
        }, callback);
    }

    @Override
    public void login(String username, String password, boolean keepSignedIn, boolean mergeActivity,
                      VMob.ResultCallback<LoginResponse> callback)
    {
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("username", username);
        body.put("password", password);
        body.put("keepSignedIn", keepSignedIn);
        body.put("mergeActivity", mergeActivity);
        Network.sendRequest(new BaseRequest<LoginResponse>(1, "consumers/login", body)
        {
            @Override
            public void onResponse(LoginResponse response)
            {
                if (response != null)
                {
                    AccessTokenUtils.setConsumerToken(response.getAccessToken());
                }
            }
        }, callback);
    }

    @Override
    public void logout(VMob.ResultCallback<Void> callback)
    {
        Network.sendRequest(new BaseRequest<Void>(1, "consumers/logout", null)
        {
            @Override
            public void onResponse(Void response)
            {
                AccessTokenUtils.setConsumerToken(null);
            }
        }, callback);
    }
}
