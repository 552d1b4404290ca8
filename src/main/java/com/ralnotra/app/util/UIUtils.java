package com.ralnotra.app.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Screen-wide helpers: one modal activity indicator at a time.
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
}
