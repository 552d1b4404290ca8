/*
 * Implements the loyalty card contract by wrapping each call's arguments in a new request object.
 * It hands that request, with the caller's callback, to Network.sendRequest. It keeps no state, so
 * calls do not depend on one another.
 */
package co.braviria.sdk.content.loyaltycard;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCard;
import co.braviria.sdk.content.loyaltycard.network.ActivateLoyaltyCardOfferRequest;
import co.braviria.sdk.content.loyaltycard.network.GetLoyaltyCardsRequest;
import co.braviria.sdk.network.Network;

import java.util.List;

public class LoyaltyCardsManager implements ILoyaltyCardsManager {

    @Override
    public void getLoyaltyCards(final VMob.ResultCallback<List<LoyaltyCard>> cb) {
        Network.sendRequest(new GetLoyaltyCardsRequest(), cb);
    }

    @Override
    public void activateOffer(String loyaltyCardInstanceId, int offerId, VMob.ResultCallback<Void> resultCallback) {
        // Both ids pass to the request without any checks here.
        Network.sendRequest(new ActivateLoyaltyCardOfferRequest(loyaltyCardInstanceId, offerId), resultCallback);
    }
}
