package com.ixridor.adformtrackingsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public class Utils {

    private static final String TAG = "AdformTrackingSdk";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Nothing more to do with it.
            }
        }
    }

    /**
     * The install's attribution id: none is handed out here, so null.
     */
    public static String getAttributionId(Context context) {
        return null;
    }

    /**
     * The screen's class name, or null when the context is not a screen.
     */
    public static String getActivityName(Context context) {
        return context instanceof Activity ? context.getClass().getName() : null;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionName : null;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }
}
