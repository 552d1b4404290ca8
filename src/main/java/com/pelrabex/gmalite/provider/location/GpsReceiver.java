/*
 * Forwards locations from local broadcasts to a listener. The listener is held through a weak
 * reference, so this receiver does not keep it alive. doRegister subscribes to the given action on
 * the app's LocalBroadcastManager, and doUnregister removes the receiver from that same manager.
 */
package com.pelrabex.gmalite.provider.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.support.v4.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;

public class GpsReceiver extends BroadcastReceiver {

    public interface OnGpsUpdateListener {
        void onLocationReceived(Location location);
    }

    private final WeakReference<OnGpsUpdateListener> mListenerRef;

    public GpsReceiver(OnGpsUpdateListener listener) {
        // Weak reference: once the listener is collected, broadcasts are silently dropped.
        mListenerRef = new WeakReference<>(listener);
    }

    public void doRegister(Context context, String gpsType) {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
        IntentFilter filter = new IntentFilter(gpsType);
        lbm.registerReceiver(this, filter);
    }

    public void doUnregister(Context context) {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
        lbm.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListenerRef != null) {
            OnGpsUpdateListener listener = mListenerRef.get();
            if (listener != null) {
                // The extra can be null, since LocationService broadcasts null when it has no fix;
                // the listener receives it unchanged.
                Location location = intent.getParcelableExtra("INTENT_EXTRA_GPS_LOCATION");
                listener.onLocationReceived(location);
            }
        }
    }
}
