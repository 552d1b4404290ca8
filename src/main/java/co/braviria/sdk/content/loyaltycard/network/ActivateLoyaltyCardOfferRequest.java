package co.braviria.sdk.content.loyaltycard.network;

import android.net.Uri;

import co.braviria.sdk.network.request.BaseRequest;

/**
 * Turns a full card instance's points into the chosen reward offer.
 */
public class ActivateLoyaltyCardOfferRequest extends BaseRequest<Void>
{
    public ActivateLoyaltyCardOfferRequest(String loyaltyCardInstanceId, int offerId)
    {
        super(1, "loyaltyCards/instances/" + Uri.encode(loyaltyCardInstanceId) + "/offers/" + offerId + "/activate", null);
    }
}
