/*
 * Keeps the SDK's values in the private preferences file vmob_sdk, one entry per Key stored under
 * the constant's name. Renaming a constant therefore loses whatever was stored under it.
 */
package co.braviria.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import co.braviria.sdk.VMob;

/**
 * The SDK's stored values, in its own preferences file.
 */
public class SharedPreferencesUtils
{
    public enum Key
    {
        APP_INSTALL_ACTIVITY, APP_STARTUP_ACTIVITY_LAST_TIME, DEVICE_ID, DEVICE_TOKEN, CONSUMER_TOKEN,
        GCM_REGISTRATION_ID
    }

    private static SharedPreferences prefs()
    {
        // Looked up again on each call from VMob's app context, which must be set before any read
        // or write.
        return VMob.getAppContext().getSharedPreferences("vmob_sdk", Context.MODE_PRIVATE);
    }

    /**
     * @return null when nothing is stored under the key
     */
    public static Boolean getBoolean(Key key)
    {
        // contains is checked first, because getBoolean alone cannot tell a stored false from an
        // absent key.
        return prefs().contains(key.name()) ? prefs().getBoolean(key.name(), false) : null;
    }

    public static long getLong(Key key, long defaultValue)
    {
        return prefs().getLong(key.name(), defaultValue);
    }

    public static String getString(Key key)
    {
        return prefs().getString(key.name(), null);
    }

    public static void write(Key key, boolean value)
    {
        // apply updates memory at once and writes to disk in the background.
        prefs().edit().putBoolean(key.name(), value).apply();
    }

    public static void write(Key key, long value)
    {
        prefs().edit().putLong(key.name(), value).apply();
    }

    /**
     * Writing null removes the key.
     */
    public static void write(Key key, String value)
    {
        prefs().edit().putString(key.name(), value).apply();
    }
}
