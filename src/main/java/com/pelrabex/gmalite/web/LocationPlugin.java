package com.pelrabex.gmalite.web;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the page with the device's location: {"latitude", "longitude", "accuracy"}, the freshest
 * fix the device has.
 */
public class LocationPlugin extends SmartWebPlugin {

    public LocationPlugin(final Context context, final String callbackId, final SmartWebPluginListener listener) {
        super(context, callbackId, listener);
    }

    @Override
    public void onData(final JSONObject data) {
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            best = null;
        }
        if (best == null) {
            sendError(SmartWebBridge.simpleError(1, "Location is not available"));
        } else {
            try {
                sendData(new JSONObject()
                        .put("latitude", best.getLatitude())
                        .put("longitude", best.getLongitude())
                        .put("accuracy", best.getAccuracy()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        sendDone();
    }

    @Override
    public void onDestroy() {
    }
}
