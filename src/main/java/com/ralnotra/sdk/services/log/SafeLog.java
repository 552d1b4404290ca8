package com.ralnotra.sdk.services.log;

import android.util.Log;

/**
 * Logging that never throws, whatever the message.
 */
public class SafeLog {

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
