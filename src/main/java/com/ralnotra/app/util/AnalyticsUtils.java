/*
 * Sends user actions to the SDK's Analytics as events whose category is the screen and whose
 * action is the label. Clicks also go to TrackingManager.trackButton, which receives only the
 * label. trackHamburgerMenu is a click with screen "Menu" and label "Hamburger".
 */
package com.ralnotra.app.util;

import android.util.SparseArray;

import com.pelrabex.gmalite.provider.TrackingManager;
import com.ralnotra.sdk.services.analytics.AnalyticType;
import com.ralnotra.sdk.services.analytics.Analytics;
import com.ralnotra.sdk.services.analytics.AnalyticsArgs;

/**
 * Tracks what the user does on a screen, as URLNavigationHelper.trackScreen tracks screens: to the
 * SDK's Analytics and to the registered trackers.
 */
public class AnalyticsUtils {

    public static void trackOnClickEvent(String screen, String label) {
        trackOnClickEvent(screen, label, null);
    }

    /**
     * custom goes to the builder as given and is null from the two-argument overload. Slides,
     * unlike clicks, reach only Analytics and not TrackingManager.
     */
    public static void trackOnClickEvent(String screen, String label, SparseArray<String> custom) {
        track(AnalyticType.Click, screen, label, custom);
        TrackingManager.trackButton(label);
    }

    public static void trackOnSlideEvent(String screen, String label) {
        track(AnalyticType.Slide, screen, label, null);
    }

    public static void trackHamburgerMenu() {
        trackOnClickEvent("Menu", "Hamburger");
    }

    private static void track(AnalyticType type, String screen, String label, SparseArray<String> custom) {
        AnalyticsArgs arg = new AnalyticsArgs.ArgBuilder()
                .setCategory(screen)
                .setAction(label)
                .setCustom(custom)
                .build();
        Analytics.track(type, arg);
    }
}
