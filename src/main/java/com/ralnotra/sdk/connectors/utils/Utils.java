package com.ralnotra.sdk.connectors.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     *
     * Validate if pass object is null or not
     *
     * @param objects objects to check
     * @return if object(s) is null or String is empty return false
     *         else return true
     *
     */
    public static boolean isNotNull(Object... objects) {
        // Zero arguments gives true. Strings must be non-empty, but a whitespace-only string
        // passes. Other types are only checked for null.
        for (Object object : objects) {
            if (object instanceof String) {
                if (TextUtils.isEmpty((String) object)) {
                    return false;
                }
            } else if (object == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check internet connectivity status
     *
     * @param context Application context
     * @return true if an active network is connected and available. False otherwise
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;

        // A missing manager or no active network reports false rather than throwing.
        if (conMgr != null) {
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

            if (activeNetwork != null &&
                    activeNetwork.isConnected() && activeNetwork.isAvailable()) {
                isConnected = true;
            }
        }
        return isConnected;
    }

    /**
     * Strips every '+' and '*' whatever the run length, plus the dagger and section signs. Null
     * passes through unchanged.
     */
    public static String cleanToMarketName(String input) {
        if (input != null) {
            input = input.replace("\u2020", "");
            input = input.replace("\u00a7", "");
            input = input.replace("+++", "");
            input = input.replace("++", "");
            input = input.replace("+", "");
            input = input.replace("***", "");
            input = input.replace("**", "");
            input = input.replace("*", "");
            // replaceAll takes a regex, but these characters have no special meaning in one, so
            // this acts like replace.
            input = input.replaceAll("\u00c3\u02c6", "\u00c8");
        }
        return input;
    }

    public static String urlEncode(final String itmTitle) {
        String result = null;
        // Null input gives null. Spaces become '+', e.g. "Big Mac" -> "Big+Mac".
        if (itmTitle != null) {
            try {
                result = URLEncoder.encode(itmTitle, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
        }
        return result;
    }

    /** The time of an ISO 8601 text such as 2026-12-17T12:30:00+01:00, or null. */
    public static Date dateFromISO8601(String text) {
        try {
            return text == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
