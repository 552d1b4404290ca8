package com.ralnotra.sdk.services.log;

import android.util.Log;

/**
 * The SDK's console log, under one tag.
 */
public class MCDLog {

    private static final String TAG = "MCDLog";

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void temp(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
