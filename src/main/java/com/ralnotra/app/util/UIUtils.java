package com.ralnotra.app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.format.DateFormat;

import com.ralnotra.app.R;
import com.ralnotra.sdk.connectors.utils.Utils;

import java.util.Date;

/**
 * Screen-wide helpers: one modal activity indicator at a time, and delivery times as text.
 */
public class UIUtils {

    private static Context sContext;
    private static ProgressDialog sIndicator;

    public static void init(Context context) {
        sContext = context;
    }

    /**
     * Shows a modal spinner with the message. A second start replaces the first indicator, so one
     * stop always clears the screen.
     */
    public static void startActivityIndicator(Context context, String message) {
        stopActivityIndicator();
        sIndicator = ProgressDialog.show(context, null, message, true, false);
    }

    public static void startActivityIndicator(Context context, int messageResId) {
        startActivityIndicator(context, context.getString(messageResId));
    }

    public static void stopActivityIndicator() {
        if (sIndicator != null) {
            if (sIndicator.isShowing()) {
                try {
                    sIndicator.dismiss();
                } catch (IllegalArgumentException windowAlreadyGone) {
                    // The screen that showed it has closed.
                }
            }
            sIndicator = null;
        }
    }

    /** The time of an ISO 8601 text such as 2026-12-17T12:30:00+01:00, or null. */
    public static Date getDateFromISO8601(String text) {
        return Utils.dateFromISO8601(text);
    }

    /** "25 min": the minutes from now (the store's clock) to the delivery. */
    public static String formatDeliveryTimeInMinutes(Context context, Date now, Date delivery) {
        return context.getString(R.string.delivery_time_minutes, (delivery.getTime() - now.getTime()) / 60000);
    }

    /** The delivery's time of day, with its date too when it is not the store's today. */
    public static String formatDeliveryTime(Context context, Date now, Date delivery, boolean withDay) {
        String time = DateFormat.getTimeFormat(context).format(delivery);
        boolean today = DateFormat.format("yyyyMMdd", now).equals(DateFormat.format("yyyyMMdd", delivery));
        return withDay && !today ? DateFormat.getMediumDateFormat(context).format(delivery) + " " + time : time;
    }
}
