package co.braviria.sdk.location;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * The SDK's link to the device's location services.
 */
public class LocationUtils
{
    private static boolean sConnected;

    /**
     * Checks that location services can be used; the listener, when given, hears the outcome.
     */
    public static void connectToGooglePlayServices(VMob.ResultCallback<Void> listener)
    {
        sConnected = GooglePlayServicesUtil.isGooglePlayServicesAvailable(VMob.getAppContext()) == ConnectionResult.SUCCESS;
        if (listener != null)
        {
            if (sConnected)
            {
                listener.onSuccess(null);
            }
            else
            {
                listener.onFailure(new VMobException("Location services are not available"));
            }
        }
    }
}
