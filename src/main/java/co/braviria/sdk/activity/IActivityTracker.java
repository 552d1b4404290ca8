package co.braviria.sdk.activity;

/**
 * General interface for tracking user activities, so that all the tracking functions can be called from a single point.
 */
public interface IActivityTracker
{
    /**
     * Track a button click.
     *
     * @param buttonId   A String that identifies the button. Use an unique ID to track this button clicks.
     * @param merchantId (Optional) An Integer that refers to the id of a Merchant.
     * @param venueId    (Optional) An Integer that refers to the id of a Venue.
     * @param itemId     (Optional) An Integer that refers to the id of an item.
     * @param itemCode   (Optional) A String code that represents an item.
     */
    void logButtonClick(String buttonId, Integer merchantId, Integer venueId, Integer itemId, String itemCode);

    /**
     * Track a page impression.
     *
     * @param pageId     A String that identifies the page. Use an unique ID to track page clicks.
     * @param merchantId (Optional) An Integer that refers to the id of a Merchant.
     * @param venueId    (Optional) An Integer that refers to the id of a Venue.
     * @param itemId     (Optional) An Integer that refers to the id of an item.
     * @param itemCode   (Optional) A String code that represents an item.
     */
    void logPageImpression(String pageId, Integer merchantId, Integer venueId, Integer itemId, String itemCode);

    /**
     * Track an application startup. Keep in mind that this method has effect only if the API is lower than 14,
     * otherwise the app startups are tracked using the {@link co.braviria.sdk.ActivityLifecycleManager ActivityLifecycleManager}.
     *
     * @see co.braviria.sdk.ActivityLifecycleManager ActivityLifecycleManager
     */
    void logAppStartup();

    /**
     * Track an offer impression.
     *
     * @param offerId       The id used by the server to uniquely identify this offer
     * @param offerType     The type of this offer
     * @param placementType The type of placement where this offer is shown
     */
    void logOfferImpression(int offerId, String offerType, String placementType);

    /**
     * Track an offer click.
     *
     * @param offerId       The id used by the server to uniquely identify this offer
     * @param offerType     The type of this offer
     * @param placementType The type of placement where this offer is shown
     */
    void logOfferClick(int offerId, String offerType, String placementType);

    /**
     * Track an advertisement impression.
     *
     * @param advertisementId The id used by the server to uniquely identify an advertisement
     * @param channel         A String containing the channel identifier for this advertisement
     * @param placement       A String containing the placement identifier for this advertisement
     */
    void logAdImpression(int advertisementId, String channel, String placement);

    /**
     * Track an advertisement click.
     *
     * @param advertisementId The id used by the server to uniquely identify an advertisement
     * @param channel         A String containing the channel identifier for this advertisement
     * @param placement       A String containing the placement identifier for this advertisement
     */
    void logAdClick(int advertisementId, String channel, String placement);

    /**
     * Track an loyalty card impression.
     *
     * @param loyaltyCardId The id used by the server to uniquely identify a loyalty card
     */
    void logLoyaltyCardImpression(int loyaltyCardId);

    /**
     * Track a push message click.
     *
     * @param pushMessageId The id used by the server to uniquely identify a push message
     */
    void logPushMessageClick(Integer pushMessageId);
}
