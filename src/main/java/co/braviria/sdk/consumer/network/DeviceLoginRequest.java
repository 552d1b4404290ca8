package co.braviria.sdk.consumer.network;

import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.network.request.BaseRequest;

/**
 * Logs this device in: through the device login API, or through the legacy anonymous consumer
 * login for servers that don't have it. The token it gets becomes the device token.
 */
public class DeviceLoginRequest extends BaseRequest<LoginResponse>
{
    public DeviceLoginRequest(boolean deprecatedApi)
    {
        super(1, deprecatedApi ? "consumers/anonymous/login" : "devices/login", null);
    }

    @Override
    public boolean needsAccessToken()
    {
        return false;
    }

    @Override
    public void onResponse(LoginResponse response)
    {
        if (response != null)
        {
            AccessTokenUtils.setDeviceToken(response.getAccessToken());
        }
    }
}
