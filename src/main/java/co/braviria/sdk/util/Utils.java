package co.braviria.sdk.util;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import co.braviria.sdk.util.SharedPreferencesUtils.Key;

/**
 * The device's identity towards the VMob server: a random id made once and kept.
 */
public class Utils
{
    public static synchronized String getDeviceId()
    {
        String deviceId = SharedPreferencesUtils.getString(Key.DEVICE_ID);
        if (deviceId == null)
        {
            deviceId = UUID.randomUUID().toString();
            SharedPreferencesUtils.write(Key.DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    /**
     * The SHA-256 of the device id, in 64 hex digits.
     */
    public static String getEncryptedDeviceId()
    {
        try
        {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(getDeviceId().getBytes(Charset.forName("UTF-8")));
            return String.format("%064x", new BigInteger(1, digest));
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
