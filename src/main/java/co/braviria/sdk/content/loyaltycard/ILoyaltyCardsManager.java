/*
 * Contract for loyalty card calls: fetching cards and activating an offer on one card instance,
 * each reporting through a VMob.ResultCallback.
 */
package co.braviria.sdk.content.loyaltycard;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCard;

import java.util.List;

public interface ILoyaltyCardsManager {

    void getLoyaltyCards(final VMob.ResultCallback<List<LoyaltyCard>> cb);

    void activateOffer(String loyaltyCardInstanceId, int offerId, VMob.ResultCallback<Void> resultCallback);
}
