package co.braviria.sdk.location.beacon;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Beacon monitoring, started when the SDK's settings turn it on. It needs Bluetooth LE scanning,
 * which this host has no radio for: without an adapter it logs that and stops.
 */
public class BeaconScannerService extends Service
{
    private static final String TAG = BeaconScannerService.class.getName();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        if (BluetoothAdapter.getDefaultAdapter() == null || !BluetoothAdapter.getDefaultAdapter().isEnabled())
        {
            Log.w(TAG, "No Bluetooth on this device: beacons are not monitored");
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
