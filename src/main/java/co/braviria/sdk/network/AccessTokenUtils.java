package co.braviria.sdk.network;

import co.braviria.sdk.util.SharedPreferencesUtils;
import co.braviria.sdk.util.SharedPreferencesUtils.Key;

/**
 * The tokens the server hands out: the device's, and the signed-in consumer's, which replaces it
 * while the consumer is signed in. Both are kept on disk.
 */
public class AccessTokenUtils
{
    private static String sDeviceToken;
    private static String sConsumerToken;

    public static void loadTokensFromDisk()
    {
        sDeviceToken = SharedPreferencesUtils.getString(Key.DEVICE_TOKEN);
        sConsumerToken = SharedPreferencesUtils.getString(Key.CONSUMER_TOKEN);
    }

    public static String getDeviceToken()
    {
        return sDeviceToken;
    }

    public static String getCurrentToken()
    {
        return sConsumerToken != null ? sConsumerToken : sDeviceToken;
    }

    public static void setDeviceToken(String token)
    {
        sDeviceToken = token;
        SharedPreferencesUtils.write(Key.DEVICE_TOKEN, token);
    }

    public static void setConsumerToken(String token)
    {
        sConsumerToken = token;
        SharedPreferencesUtils.write(Key.CONSUMER_TOKEN, token);
    }
}
