/*
 * Client for the consumer endpoint that fetches a verification token; it hands the request and the
 * caller's callback to Network.sendRequest.
 */
package co.braviria.sdk.consumer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.consumer.model.VerificationToken;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.network.request.BaseRequest;

public class ConsumerManager implements IConsumerManager
{
    @Override
    public void getVerificationToken(boolean renew, VMob.ResultCallback<VerificationToken> callback)
    {
        // The flag becomes the literal text true or false, so renew=true gives
        // "consumers/verificationToken?renew=true".
        Network.sendRequest(new BaseRequest<VerificationToken>(0, "consumers/verificationToken?renew=" + renew, null)
        {
        }, callback);
    }
}
