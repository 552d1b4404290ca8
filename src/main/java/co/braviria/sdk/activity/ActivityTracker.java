package co.braviria.sdk.activity;

import android.os.Build;

import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.activity.model.ActivityType;

/**
 * Class used to centralize the tracking of user activities, so that all the tracking functions can be called from a
 * single point.
 */
public class ActivityTracker implements IActivityTracker
{
    /** TAG for this class */
    @SuppressWarnings("unused")
    private static final String TAG = ActivityTracker.class.getName();


    /**
     * Track a button click.
     *
     * @param buttonId   A String that identifies the button. Use an unique ID to track this button clicks
     * @param merchantId (Optional) An Integer that refers to the id of a Merchant
     * @param venueId    (Optional) An Integer that refers to the id of a Venue
     * @param itemId     (Optional) An Integer that refers to the id of an item
     * @param itemCode   (Optional) A String code that represents an item
     */
    public void logButtonClick(String buttonId, Integer merchantId, Integer venueId, Integer itemId, String itemCode)
    {
        // Every tracker method builds an Activity and passes it to ActivityUtils.logActivity. That
        // method decides from the activity type whether to send it immediately or store it
        // locally.
        logActivity(ActivityFactory.buttonClick(buttonId, merchantId, venueId, itemId, itemCode));
    }

    /**
     * Track a page impression.
     *
     * @param pageId     A String that identifies the page. Use an unique ID to track page clicks.
     * @param merchantId (Optional) An Integer that refers to the id of a Merchant
     * @param venueId    (Optional) An Integer that refers to the id of a Venue
     * @param itemId     (Optional) An Integer that refers to the id of an item
     * @param itemCode   (Optional) A String code that represents an item
     */
    public void logPageImpression(String pageId, Integer merchantId, Integer venueId, Integer itemId, String itemCode)
    {
        logActivity(ActivityFactory.appPageImpression(pageId, merchantId, venueId, itemId, itemCode));
    }

    /**
     * Track an application startup. Keep in mind that this method has effect only if the API is lower than 14,
     * otherwise the app startups are tracked using the {@link co.braviria.sdk.ActivityLifecycleManager ActivityLifecycleManager}.
     *
     * @see co.braviria.sdk.ActivityLifecycleManager ActivityLifecycleManager
     */
    public void logAppStartup()
    {
        // Log "App Startup" only if API < 14
        if (Build.VERSION.SDK_INT < 14)
        {
            // At API 14 and above, startups are logged by the lifecycle callbacks registered in
            // VMob.init, so this call does nothing there. Below 14 the app must call it itself.
            // ActivityUtils throttles the logging to one startup every 30 minutes.
            ActivityUtils.logAppStartup();
        }
    }

    /**
     * Track an offer impression.
     *
     * @param offerId       The id used by the server to uniquely identify this offer
     * @param offerType     The type of this offer
     * @param placementType The type of placement where this offer is shown
     */
    public void logOfferImpression(int offerId, String offerType, String placementType)
    {
        logActivity(ActivityFactory.offerImpression(offerId, offerType, placementType));
    }

    /**
     * Track an offer click.
     *
     * @param offerId       The id used by the server to uniquely identify this offer
     * @param offerType     The type of this offer
     * @param placementType The type of placement where this offer is shown
     */
    public void logOfferClick(int offerId, String offerType, String placementType)
    {
        logActivity(ActivityFactory.offerClickThrough(offerId, offerType, placementType));
    }

    /**
     * Track an advertisement impression.
     *
     * @param advertisementId The id used by the server to uniquely identify an advertisement
     * @param channel         A String containing the channel identifier for this advertisement
     * @param placement       A String containing the placement identifier for this advertisement
     */
    public void logAdImpression(int advertisementId, String channel, String placement)
    {
        logActivity(ActivityFactory.advertisementImpression(advertisementId, channel, placement));
    }

    /**
     * Track an advertisement click.
     *
     * @param advertisementId The id used by the server to uniquely identify an advertisement
     * @param channel         A String containing the channel identifier for this advertisement
     * @param placement       A String containing the placement identifier for this advertisement
     */
    public void logAdClick(int advertisementId, String channel, String placement)
    {
        logActivity(ActivityFactory.advertisementClick(advertisementId, channel, placement));
    }

    /**
     * Track an loyalty card impression.
     *
     * @param loyaltyCardId The id used by the server to uniquely identify a loyalty card
     */
    public void logLoyaltyCardImpression(int loyaltyCardId)
    {
        logActivity(ActivityFactory.loyaltyCardImpression(loyaltyCardId));
    }

    /**
     * Track a push message click.
     *
     * @param pushMessageId The id used by the server to uniquely identify a push message
     */
    public void logPushMessageClick(Integer pushMessageId)
    {
        // pushMessageId is nullable and is passed through unchanged. The activity type is fixed to
        // PUSH_MESSAGE_CLICKED.
        logActivity(ActivityFactory.pushMessage(pushMessageId, ActivityType.PUSH_MESSAGE_CLICKED));
    }

    /**
     * Logs the given activity through {@link ActivityUtils}.
     */
    private void logActivity(final Activity activity)
    {
        // Activities whose type is not force-send are dropped when activity tracking is disabled
        // in the configuration. Force-send activities are dropped only if their direct upload also
        // fails.
        ActivityUtils.logActivity(activity);
    }
}
