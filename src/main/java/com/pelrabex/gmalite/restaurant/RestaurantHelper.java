package com.pelrabex.gmalite.restaurant;

import android.content.Context;
import android.content.SharedPreferences;

public class RestaurantHelper {

    /**
     * Name of the preferences file that holds favorites. Each restaurant id is used as its decimal
     * string key, e.g. id 42 under key "42".
     */
    private static final String PREFERENCE_FAVORITE = "PREFERENCE_FAVORITE";

    /**
     * Toggles favorite status for restaurant ID
     */
    public static void toggleFavouriteStatus(Context context, int rId) {
        // A missing key reads as false, so the first toggle marks the restaurant as favorite. The
        // read and the write are separate steps, not one atomic update.
        putBoolean(context,PREFERENCE_FAVORITE,rId+"", !getBoolean(context,PREFERENCE_FAVORITE,rId+"",false));
    }

    /**
     * Checks if restaurant ID is favorite
     */
    public static boolean isFavorite(Context context, int rId) {
        return getBoolean(context,PREFERENCE_FAVORITE,rId+"",false);
    }

    /**
     * Store a boolean value by key/value pair to a shared preference with name keyName
     */
    public static void putBoolean(Context context, String keyName, String valueName, boolean bool) {
        // keyName selects the preferences file, and valueName selects the key inside it.
        SharedPreferences preferences = context.getSharedPreferences(keyName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(valueName,bool);
        // commit() writes synchronously on the calling thread.
        editor.commit();
    }

    /**
     * Retrieve a boolean value by key/value pair from a shared preference with name keyName
     */
    public static boolean getBoolean(Context context,String keyName,String valueName,boolean defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(keyName,Context.MODE_PRIVATE);
        return preferences.getBoolean(valueName,defaultValue);
    }


}
