package com.pelrabex.gmalite.account;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps login state as a single boolean in a private preferences file. No credentials are stored
 * here.
 */
public abstract class LoginHelper {

    private static final String LOGIN_PREFERENCE = "LOGIN_PREFERENCE";
    private static final String LOGIN_STATUS_PREFERENCE = "LOGIN_STATUS_PREFERENCE";

    /**
     * Check if user is logged in or not
     * @param context
     * @return true if user is logged in
     */
    public static boolean isLoggedIn(Context context){
        // A null context reads as logged out instead of failing.
        if(context != null) {
            SharedPreferences pref = context.getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
            return pref.getBoolean(LOGIN_STATUS_PREFERENCE, false);
        }
        return false;
    }

    /**
     * Update user status
     * @param loggIn == true if user is logged in
     * @param context
     */
    public static void setLoggIn(boolean loggIn, Context context){
        // With a null context nothing is stored. commit writes synchronously, so isLoggedIn
        // returns the new value as soon as this returns.
        if(context != null) {
            SharedPreferences pref = context.getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            edit.putBoolean(LOGIN_STATUS_PREFERENCE, loggIn);
            edit.commit();
        }
    }

}
