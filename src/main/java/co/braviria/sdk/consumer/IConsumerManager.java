package co.braviria.sdk.consumer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.consumer.model.VerificationToken;

public interface IConsumerManager
{
    /**
     * @param renew ask for a new token rather than the current one
     */
    void getVerificationToken(boolean renew, VMob.ResultCallback<VerificationToken> callback);
}
