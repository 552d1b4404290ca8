package co.braviria.sdk.content.offer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.content.offer.model.OfferSearchCriteria;
import co.braviria.sdk.content.offer.model.RedeemedOffer;
import co.braviria.sdk.content.offer.model.RedeemedOfferSearchCriteria;

import java.util.List;

public interface IOffersManager
{
    void getOffers(OfferSearchCriteria criteria, VMob.ResultCallback<List<Offer>> callback);

    void getRedeemedOffers(RedeemedOfferSearchCriteria criteria, VMob.ResultCallback<List<RedeemedOffer>> callback);

    /**
     * @param giftId          not used by this app: always null
     * @param offerInstanceId the reward's instance, or null for a plain offer
     */
    void redeemOffer(int offerId, Integer giftId, String offerInstanceId, VMob.ResultCallback<RedeemedOffer> callback);

    void getTermsAndConditions(int offerId, VMob.ResultCallback<String> callback);
}
