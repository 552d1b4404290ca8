/*
 * Loader that produces Locations from LocationService. Starting registers a GpsReceiver for
 * "INTENT_FILTER_GPS" and binds the service. Once bound, forceLoad asks the service to start
 * loading, and each broadcast location is delivered as the loader's result. Stopping unregisters
 * the receiver and unbinds.
 */
package com.pelrabex.gmalite.provider.location;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;
import android.support.v4.content.Loader;

public class LocationLoader extends Loader<Location> implements ServiceConnection, GpsReceiver.OnGpsUpdateListener {

    LocationService mLocationService;
    /** Receives GPS updates from LocationService. */
    GpsReceiver mGpsReceiver;

    private void initGpsReceiver() {
        mGpsReceiver = new GpsReceiver(this);
        mGpsReceiver.doRegister(getContext(),"INTENT_FILTER_GPS");
    }

    public LocationLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        // The receiver is registered before binding, so it is already listening when the service
        // sends its first broadcast.
        initGpsReceiver();
        LocationService.bindAndStart(getContext(), this);
    }

    @Override
    protected void onForceLoad() {
        super.onForceLoad();
        // Relies on onServiceConnected having set mLocationService, which it does just before
        // calling forceLoad.
        mLocationService.startLoading();
    }

    @Override
    protected void onStopLoading() {
        mGpsReceiver.doUnregister(getContext());
        if (mLocationService != null) {
            mLocationService.stopLoading();
        }
        LocationService.unbind(getContext(), this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LocationService.LocalBinder binder = (LocationService.LocalBinder) service;
        mLocationService = binder.getService();
        forceLoad();
    }


    @Override
    public void onServiceDisconnected(ComponentName name) {
    }


    @Override
    public void onLocationReceived(Location location) {
        // Every broadcast, including a null location, becomes a new result for the loader's
        // callbacks.
        deliverResult(location);
    }
}
