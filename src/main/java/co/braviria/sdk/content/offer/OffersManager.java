/*
 * Turns offer calls into requests for Network.sendRequest, handing on the caller's callback
 * unchanged. Searches append the criteria's query string to a fixed path. Redeeming sends a body
 * map, and the terms call puts the offer id in the path. Each request is an empty anonymous
 * subclass of BaseRequest, so its result type stays readable at run time.
 */
package co.braviria.sdk.content.offer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.content.offer.model.OfferSearchCriteria;
import co.braviria.sdk.content.offer.model.RedeemedOffer;
import co.braviria.sdk.content.offer.model.RedeemedOfferSearchCriteria;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.network.request.BaseRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffersManager implements IOffersManager
{
    @Override
    public void getOffers(OfferSearchCriteria criteria, VMob.ResultCallback<List<Offer>> callback)
    {
        // An empty query leaves the path as "offers". A criteria with limit 20 and offset 0 gives
        // "offers?limit=20&offset=0". The criteria itself must not be null.
        Network.sendRequest(new BaseRequest<List<Offer>>(0, "offers" + criteria.toQuery(), null)
        {
        }, callback);
    }

    @Override
    public void getRedeemedOffers(RedeemedOfferSearchCriteria criteria,
                                  VMob.ResultCallback<List<RedeemedOffer>> callback)
    {
        Network.sendRequest(new BaseRequest<List<RedeemedOffer>>(0, "offers/redeemed" + criteria.toQuery(), null)
        {
        }, callback);
    }

    @Override
    public void redeemOffer(int offerId, Integer giftId, String offerInstanceId,
                            VMob.ResultCallback<RedeemedOffer> callback)
    {
        // Both keys are always put, even when their values are null, because HashMap accepts null
        // values.
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("giftId", giftId);
        body.put("offerInstanceId", offerInstanceId);
        // The id goes into the path, so offer 42 posts to "offers/42/redeem".
        Network.sendRequest(new BaseRequest<RedeemedOffer>(1, "offers/" + offerId + "/redeem", body)
        {
        }, callback);
    }

    @Override
    public void getTermsAndConditions(int offerId, VMob.ResultCallback<String> callback)
    {
        Network.sendRequest(new BaseRequest<String>(0, "offers/" + offerId + "/termsAndConditions", null)
        {
        }, callback);
    }
}
