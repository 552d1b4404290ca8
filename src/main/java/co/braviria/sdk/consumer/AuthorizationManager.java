/*
 * Talks to the server's consumer endpoints: sign-up and login both go through
 * ConsumerLoginRequest, whose response handler stores the returned access token as the consumer
 * token, and logout clears that token in its own handler; each result reaches the caller's
 * callback through Network.sendRequest.
 */
package co.braviria.sdk.consumer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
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
    /**
     * A new consumer is signed in at once: the server answers with their token.
     */
    @Override
    public void signUp(SignUpInfo signUpInfo, final VMob.ResultCallback<Void> callback)
    {
        // The wrapper callback drops the LoginResponse and reports only success or the failure,
        // since keeping the token is the job of the request's own handler.
        Network.sendRequest(new ConsumerLoginRequest("consumers", signUpInfo), new VMob.ResultCallback<LoginResponse>()
        {
            @Override
            public void onSuccess(LoginResponse result)
            {
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(VMobException exception)
            {
                callback.onFailure(exception);
            }
        });
    }

    @Override
    public void login(String username, String password, boolean keepSignedIn, boolean mergeActivity,
                      VMob.ResultCallback<LoginResponse> callback)
    {
        // The login body is a map of the four fields, sent under these keys.
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("username", username);
        body.put("password", password);
        body.put("keepSignedIn", keepSignedIn);
        body.put("mergeActivity", mergeActivity);
        Network.sendRequest(new ConsumerLoginRequest("consumers/login", body), callback);
    }

    /**
     * Signs a consumer in; their token replaces the device's.
     */
    private static class ConsumerLoginRequest extends BaseRequest<LoginResponse>
    {
        ConsumerLoginRequest(String path, Object body)
        {
            super(1, path, body);
        }

        @Override
        public void onResponse(LoginResponse response)
        {
            // A null response leaves the current token in place.
            if (response != null)
            {
                AccessTokenUtils.setConsumerToken(response.getAccessToken());
            }
        }
    }

    @Override
    public void logout(VMob.ResultCallback<Void> callback)
    {
        Network.sendRequest(new BaseRequest<Void>(1, "consumers/logout", null)
        {
            @Override
            public void onResponse(Void response)
            {
                // On a successful response, the consumer token is cleared by setting it to null.
                AccessTokenUtils.setConsumerToken(null);
            }
        }, callback);
    }
}
