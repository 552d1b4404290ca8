/*
 * Bound service that gets a location from Google Play services' fused provider and broadcasts it
 * locally under "INTENT_FILTER_GPS", with the Location in extra "INTENT_EXTRA_GPS_LOCATION".
 * startLoading resends mLocation when it is set; otherwise it builds and connects a
 * GoogleApiClient. onConnected broadcasts the last known location, and if a non-passive provider
 * is enabled it also requests updates and schedules a stop message for two seconds later. Updates
 * are broadcast until that message removes them and disconnects the client. A failed connection
 * broadcasts null.
 */
package com.pelrabex.gmalite.provider.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;
    private LocalBinder mLocalBinder = new LocalBinder();

    private GpsMode mRequestLocationUpdatesMode = null;
    private int mRequestLocationUpdatesAccuracy;

    /**
     * Set by every sendLocation; the stop message reads it to decide whether a null broadcast is
     * still needed.
     */
    private boolean mLocationSent;
    /** Static flag set once the service has been bound, so that unbinding only happens after binding. */
    private static boolean mServiceConnected;

    Location mLocation;

    /**
     * Handles message 0, which startGps posts with a 2000 ms delay. If nothing has been broadcast
     * yet, it sends null so listeners are not left waiting. It then removes updates and
     * disconnects the client.
     */
    Handler mGpsHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                if (!mLocationSent) {
                    sendLocation(null);
                }
                stopGps();
            }
            super.handleMessage(message);
        }
    };

    public void startLoading() {
        if (mLocation != null) {
            sendLocation(mLocation);
        } else {
            initService();
        }
    }

    public void stopLoading() {

    }


    /** Binds to LocationService, implicitly creates the service (startService is not to be called). */
    public static void bindAndStart(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, LocationService.class);
        context.bindService(intent, connection, BIND_AUTO_CREATE);
        // The flag is set as soon as the bind is requested, whatever bindService returns.
        mServiceConnected = true;
    }

    /** Unbinds from LocationService. */
    public static void unbind(Context context, ServiceConnection connection) {
        // Skips unbindService when no bind was requested, because unbinding a connection that was
        // never bound throws IllegalArgumentException.
        if (mServiceConnected) {
            context.unbindService(connection);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("LocationService", "onBind()");
        return mLocalBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Missing extras leave accuracy at -1 and the mode null.
        mRequestLocationUpdatesAccuracy = intent.getIntExtra("INTENT_ACTION_GPS_ACCURACY", -1);
        mRequestLocationUpdatesMode = (GpsMode) intent.getSerializableExtra("INTENT_ACTION_GPS_MODE");
        initService();
        // START_NOT_STICKY: if the system kills the service, it is not recreated to redeliver this
        // start.
        return START_NOT_STICKY;
    }

    private void initService() {
    	startLocationClient();
    }
    
    private boolean hasLocationEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria crit = new Criteria();
        // Picks the best provider among enabled ones only, using an empty Criteria. A null result
        // or the passive provider counts as location being disabled.
        String provider = lm.getBestProvider(crit, true);
        if (provider != null && !provider.equals(LocationManager.PASSIVE_PROVIDER)) {
            return lm.isProviderEnabled(provider);
        }

        return false;
    }


    private void startLocationClient() {

        // While a client exists, repeated startLoading or initService calls do nothing.
        // stopLocationClient clears it, so the next call builds a fresh client and request.
        if (mGoogleApiClient == null) {
        	initLocationRequest();
        	mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            mGoogleApiClient.connect();
        }
    }

    private void stopLocationClient() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
    }
    
    private void initLocationRequest() {
        // Uses the default LocationRequest settings; stopGps nulls this, and the next
        // startLocationClient recreates it.
        mLocationRequest = LocationRequest.create();
    }

    private void startGps() {
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            // Opens a two-second update window that ends when the handler receives message 0.
            mGpsHandler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    private void stopGps() {
        // Fused location calls need a connected client, so updates are only removed while
        // connected; the client is disconnected either way.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, LocationService.this);
        }
        stopLocationClient();
        mLocationRequest = null;
    }

    private void sendLocation(Location location) {
        Intent intent = new Intent("INTENT_FILTER_GPS");
        intent.putExtra("INTENT_EXTRA_GPS_LOCATION", location);
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.sendBroadcast(intent);
        mLocationSent = true;
    }

    @Override
    public void onConnected(Bundle bundle) {
		if (hasLocationEnabled()) {
            // getLastLocation may return null, in which case null is broadcast before updates
            // start.
            sendLocation(LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient));
			startGps();
		} else {
			// With no usable provider, only the last known location (possibly null) is sent, and
			// no update window or stop message is scheduled.
			sendLocation(LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient));
		}
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.e("location","GoogleApiClient connection has been suspend");
    }

    public class LocalBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Broadcasts null so the loader still gets a result when Play services cannot connect.
        sendLocation(null);
        Log.e("location", "onConnectionFailed " + connectionResult.toString());
    }

    @Override
    public void onDestroy() {
        // Ends any active updates and drops the client when the service is destroyed.
        stopGps();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            //TODO reconsider is it needed, we sendLocation in onConnected;
            if (LocationHelper.isBetterLocation(location, LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient))) {
                sendLocation(location);
            } else {
                sendLocation(LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient));
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
