/*
 * Passes each tracking event to every registered tracker. Trackers sit in one static map keyed by
 * runtime class, and each event method loops over all of them; initTrackers hands the context to
 * each tracker's init.
 */
package com.pelrabex.gmalite.provider;

import android.content.Context;

import com.pelrabex.gmalite.provider.model.OffersModelWrapper;

import java.util.HashMap;
import java.util.Map;

public abstract class TrackingManager {

    private static final Map<Class<? extends GMALTracker>, GMALTracker> sTrackingProviders =
            new HashMap<>();

    public static void registerTracker(GMALTracker provider) {
        // A second tracker of the same class replaces the first rather than being added.
        sTrackingProviders.put(provider.getClass(), provider);
    }

    public static void initTrackers(Context context) {
        // HashMap iteration order is unspecified, so trackers must not rely on being called in
        // registration order.
        for (Map.Entry<Class<? extends GMALTracker>, GMALTracker> entry : sTrackingProviders.entrySet()) {
            entry.getValue().init(context);
        }
    }

    public static void trackScreen(String screenName) {
        for (Map.Entry<Class<? extends GMALTracker>, GMALTracker> entry : sTrackingProviders.entrySet()) {
            entry.getValue().trackScreen(screenName);
        }
    }

    public static void trackButton(String buttonName) {
        for (Map.Entry<Class<? extends GMALTracker>, GMALTracker> entry : sTrackingProviders.entrySet()) {
            entry.getValue().trackButton(buttonName);
        }
    }

    /**
     * Claims are forwarded to each tracker's trackOfferRedeem.
     */
    public static void trackOfferClaim(OffersModelWrapper offer) {
        for (Map.Entry<Class<? extends GMALTracker>, GMALTracker> entry : sTrackingProviders.entrySet()) {
            entry.getValue().trackOfferRedeem(offer);
        }
    }

    /**
     * Base GMALTracker methods do nothing, so a tracker that does not override this ignores it.
     */
    public static void trackMainActivityResume(Context mainActivityContext) {
        for (Map.Entry<Class<? extends GMALTracker>, GMALTracker> entry : sTrackingProviders.entrySet()) {
            entry.getValue().trackMainActivityResume(mainActivityContext);
        }
    }

    public static void trackMainActivityPause(Context mainActivityContext) {
        for (Map.Entry<Class<? extends GMALTracker>, GMALTracker> entry : sTrackingProviders.entrySet()) {
            entry.getValue().trackMainActivityPause(mainActivityContext);
        }
    }
}
