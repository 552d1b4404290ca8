package com.pelrabex.gmalite.provider;

import android.content.Context;

import com.pelrabex.gmalite.provider.model.OffersModelWrapper;

/**
 * Every hook is a no-op, so subclasses override only the events they record. TrackingManager keeps
 * one tracker per concrete class.
 */
public abstract class GMALTracker {

    /**
     * Initialize the tracking framework
     * @param context host view context
     */
    public void init(Context context) {

    }

    /**
     * For screen traceking
     * @param screenName screen name that will use
     */
    public void trackScreen(String screenName) {

    }

    /**
     * For button tracking
     * @param buttonName button name that will use
     */
    public void trackButton(String buttonName) {

    }

    /**
     * For offer redeem tracking
     * @param offer redeemed offer
     */
    public void trackOfferRedeem(OffersModelWrapper offer) {

    }

    /**
     * For on main activity resume
     * @param mainActivityContext context of main activity
     */
    public void trackMainActivityResume(Context mainActivityContext) {

    }

    /**
     * For on main activity pause
     * @param mainActivityContext context of main activity
     */
    public void trackMainActivityPause(Context mainActivityContext) {

    }
}
