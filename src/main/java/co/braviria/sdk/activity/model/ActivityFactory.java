/*
 * Builds each kind of activity by choosing its type and placing the arguments in the shared slots
 * of Activity; the slots are reused across kinds, so the item id can hold an offer, advertisement,
 * loyalty card or push message id.
 */
package co.braviria.sdk.activity.model;

public class ActivityFactory
{
    public static Activity appInstall()
    {
        return new Activity(ActivityType.APP_INSTALL, null, null, null, null, null, null, null);
    }

    public static Activity appStartup()
    {
        return new Activity(ActivityType.APP_STARTUP, null, null, null, null, null, null, null);
    }

    public static Activity buttonClick(String buttonId, Integer merchantId, Integer venueId, Integer itemId, String itemCode)
    {
        // The button id goes into the element slot, as the page id does for a page impression.
        return new Activity(ActivityType.BUTTON_CLICK, buttonId, merchantId, venueId, itemId, itemCode, null, null);
    }

    public static Activity appPageImpression(String pageId, Integer merchantId, Integer venueId, Integer itemId,
                                             String itemCode)
    {
        return new Activity(ActivityType.PAGE_IMPRESSION, pageId, merchantId, venueId, itemId, itemCode, null, null);
    }

    public static Activity offerImpression(int offerId, String offerType, String placementType)
    {
        // The offer type is kept in the item code slot and the placement type in the placement
        // slot; the int id is boxed, so it is never null here.
        return new Activity(ActivityType.OFFER_IMPRESSION, null, null, null, offerId, offerType, null, placementType);
    }

    public static Activity offerClickThrough(int offerId, String offerType, String placementType)
    {
        return new Activity(ActivityType.OFFER_CLICK_THROUGH, null, null, null, offerId, offerType, null, placementType);
    }

    public static Activity advertisementImpression(int advertisementId, String channel, String placement)
    {
        return new Activity(ActivityType.AD_IMPRESSION, null, null, null, advertisementId, null, channel, placement);
    }

    public static Activity advertisementClick(int advertisementId, String channel, String placement)
    {
        return new Activity(ActivityType.AD_CLICK, null, null, null, advertisementId, null, channel, placement);
    }

    public static Activity loyaltyCardImpression(int loyaltyCardId)
    {
        return new Activity(ActivityType.LOYALTY_CARD_IMPRESSION, null, null, null, loyaltyCardId, null, null, null);
    }

    /**
     * The caller chooses the type, such as PUSH_MESSAGE_CLICKED, which is force-send; the id may
     * be null.
     */
    public static Activity pushMessage(Integer pushMessageId, ActivityType type)
    {
        return new Activity(type, null, null, null, pushMessageId, null, null, null);
    }
}
