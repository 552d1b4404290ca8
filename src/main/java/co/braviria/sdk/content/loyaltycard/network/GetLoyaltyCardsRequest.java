/*
 * Request for the consumer's loyalty cards, which takes no parameters and expects a list of
 * LoyaltyCard.
 */
package co.braviria.sdk.content.loyaltycard.network;

import co.braviria.sdk.content.loyaltycard.model.LoyaltyCard;
import co.braviria.sdk.network.request.BaseRequest;

import java.util.List;

public class GetLoyaltyCardsRequest extends BaseRequest<List<LoyaltyCard>>
{
    public GetLoyaltyCardsRequest()
    {
        super(0, "loyaltyCards", null);
    }
}
