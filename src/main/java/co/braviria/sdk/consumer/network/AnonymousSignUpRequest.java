package co.braviria.sdk.consumer.network;

import co.braviria.sdk.network.request.BaseRequest;

/**
 * Signs this device up as an anonymous consumer (legacy API).
 */
public class AnonymousSignUpRequest extends BaseRequest<Void>
{
    public AnonymousSignUpRequest()
    {
        super(1, "consumers/anonymous", null);
    }

    @Override
    public boolean needsAccessToken()
    {
        return false;
    }
}
