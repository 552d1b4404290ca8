package co.braviria.sdk.activity.model;

/**
 * The kinds of activity the SDK records. Force-send ones go to the server at once; the others wait
 * in the local database for the next upload.
 */
public enum ActivityType
{
    APP_INSTALL(true), APP_STARTUP(false), BUTTON_CLICK(false), PAGE_IMPRESSION(false), OFFER_IMPRESSION(false),
    OFFER_CLICK_THROUGH(false), AD_IMPRESSION(false), AD_CLICK(false), LOYALTY_CARD_IMPRESSION(false),
    PUSH_MESSAGE_CLICKED(true);

    private final boolean mForceSend;

    ActivityType(boolean forceSend)
    {
        mForceSend = forceSend;
    }

    public boolean isForceSend()
    {
        return mForceSend;
    }
}
