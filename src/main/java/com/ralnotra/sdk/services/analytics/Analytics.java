package com.ralnotra.sdk.services.analytics;

import com.ralnotra.sdk.services.log.MCDLog;

/**
 * The SDK's analytics: no analytics service is configured here, so each event goes to the log.
 */
public class Analytics {

    public static void track(AnalyticType type, AnalyticsArgs args) {
        MCDLog.info(type + " " + args.mCategory + " " + args.mAction + " " + args.mCustom);
    }
}
