/*
 * Downloads restaurant ids and filters from the restaurant data provider, orders the ids by
 * distance from a sort point, and sends them as a local "RESTAURANT_ACTION" broadcast, or an error
 * code as "ERROR_ACTION". Clients bind through bindAndStart and then call startLoading. Binding
 * also binds LocationService and registers a GpsReceiver, whose fixes arrive in
 * onLocationReceived. The last download is cached in mResult, so a later startLoading call, or a
 * move of more than 50 metres, rebroadcasts it re-sorted without asking the provider again. The
 * sort point is the first GPS fix if one came before the download, else the static map location,
 * else a default center.
 */
package com.pelrabex.gmalite.restaurant.network;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.pelrabex.gmalite.base.util.GMALiteHelper;
import com.pelrabex.gmalite.base.util.McdonaldsErrorDialog;
import com.pelrabex.gmalite.provider.DataProviderError;
import com.pelrabex.gmalite.provider.DataProviderListener;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.RestaurantDataProvider;
import com.pelrabex.gmalite.provider.location.GpsReceiver;
import com.pelrabex.gmalite.provider.location.LocationService;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.provider.model.restaurant.RestaurantsIdsAndFilters;
import com.pelrabex.gmalite.provider.model.restaurant.google.Geometry;
import com.pelrabex.gmalite.restaurant.map.filter.MapFilter;
import com.pelrabex.gmalite.restaurant.map.util.MapCalculationsUtils;
import com.pelrabex.gmalite.restaurant.search.SearchHelper;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Acts as its own ServiceConnection for the LocationService binding made in initLocationService,
 * and as the listener for the GPS receiver registered in initGpsReceiver.
 */
public class RestaurantService extends IntentService implements ServiceConnection,
        GpsReceiver.OnGpsUpdateListener {

    private LocalBinder mLocalBinder = new LocalBinder();
    /**
     * Set only by a successful non-null download; while it is null, startLoading goes to the
     * provider and GPS fixes just update mLocation.
     */
    private RestaurantsIdsAndFilters mResult;
    private LocationService mLocationService;
    private GpsReceiver mGpsReceiver;
    private Location mLocation;
    private MapFilter mMapFilter;
    /**
     * Static, so every instance in the process reads the value last passed to setMapLocation; it
     * is consulted only when a download succeeds before any GPS fix.
     */
    private static Location mMapLocation;

    /**
     * Returned from onBind so clients in the same process can call startLoading and stopLoading on
     * this instance directly.
     */
    public class LocalBinder extends Binder {
        public RestaurantService getService() {
            return RestaurantService.this;
        }
    }

    public RestaurantService() {
        super("RestaurantService");
    }

    /**
     * initFilters must run first because sendResult calls initAvailableFilters on mMapFilter; a
     * cached result is resent at once, otherwise a download starts.
     */
    public void startLoading() {
        initFilters();
        if (mResult != null) {
            sendResult(mResult);
        } else {
            initService();
        }
    }

    /**
     * Only halts the bound location service; nothing here touches a provider request already under
     * way.
     */
    public void stopLoading() {
        if (mLocationService != null) {
            mLocationService.stopLoading();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast relies on this connection being the one passed to LocationService.bindAndStart
        // in initLocationService; updates begin only once that binding is up.
        mLocationService = ((LocationService.LocalBinder) service).getService();
        mLocationService.startLoading();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * BIND_AUTO_CREATE creates the service when needed, which runs onBind and therefore starts
     * location tracking before the client receives the LocalBinder.
     */
    public static void bindAndStart(Context context, ServiceConnection serviceConnection) {
        Intent i = new Intent(context, RestaurantService.class);
        context.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Must receive the same connection object that was given to bindAndStart, or Android rejects
     * the unbind.
     */
    public static void unbind(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Location tracking is set up only here, so a service started solely through
        // onHandleIntent has no GPS receiver and sorts from the map location or the default
        // center.
        initLocationService();
        return mLocalBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Drops the LocationService binding made in onBind; the GPS receiver stays registered
        // until onDestroy.
        LocationService.unbind(this, this);
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void initService() {
        loadRestaurants();
    }

    private void initLocationService() {
        initGpsReceiver();
        LocationService.bindAndStart(this, this);
    }

    /**
     * The receiver is kept in mGpsReceiver so onDestroy can unregister it.
     */
    private void initGpsReceiver() {
        mGpsReceiver = new GpsReceiver(this);
        mGpsReceiver.doRegister(this, "INTENT_FILTER_GPS");

    }

    public static void setMapLocation(Location location) {
        mMapLocation = location;
    }

    /**
     * Runs on the IntentService worker thread and, unlike startLoading, always asks the provider
     * even when mResult is already cached.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        initFilters();
        initService();
    }

    /**
     * First download the restaurants
     */

    private void loadRestaurants() {
        RestaurantDataProvider dataProvider = DataProviders.get(RestaurantDataProvider.class);
        dataProvider.getRestaurantsIds(this, new DataProviderListener<RestaurantsIdsAndFilters>() {

            @Override
            public void onSuccess(RestaurantsIdsAndFilters result) {
                // A null result is reported as UNKNOWN_ERROR, while a provider failure becomes
                // NETWORK_ERROR.
                if (result != null) {
                    mResult = result;
                    // An existing mLocation is never overwritten here, so a GPS fix that came
                    // during the download wins over both fallbacks.
                    if (mLocation == null) {
                        if (mMapLocation != null) {
                            mLocation = mMapLocation;
                        } else {
                            mLocation = getDefaultLocation();
                        }
                    }
                    sendResult(result);
                } else {
                    sendFailure(McdonaldsErrorDialog.ErrorCode.UNKNOWN_ERROR);
                }
            }

            // NETWORK_PROVIDER is only the provider label stored on the new Location; no location
            // lookup is made.
            private Location getDefaultLocation() {
                LatLng locationLatLng = GMALiteHelper.getDefaultCenter();
                Location location = new Location(LocationManager.NETWORK_PROVIDER);
                location.setLatitude(locationLatLng.latitude);
                location.setLongitude(locationLatLng.longitude);
                return location;
            }

            @Override
            public void onFail(DataProviderError error) {
                sendFailure(McdonaldsErrorDialog.ErrorCode.NETWORK_ERROR);
            }
        });
    }

    /**
     * LocalBroadcastManager delivers only to receivers in this process, which read the code from
     * "BUNDLE_ERROR_CODE".
     */
    private void sendFailure(McdonaldsErrorDialog.ErrorCode errorCode) {
        Intent in = new Intent("ERROR_ACTION");
        in.putExtra("BUNDLE_ERROR_CODE", errorCode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(in);
    }

    /**
     * Distance updates and the sort read the database, so they run on a new thread; each call
     * starts a separate thread.
     */
    private void sendResult(final RestaurantsIdsAndFilters result) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                Intent in = new Intent("RESTAURANT_ACTION");
                ArrayList<Integer> restaurantsId = result.getRestaurantsIds();
                // mLocation is read when the thread runs, not when sendResult was called, so a fix
                // stored in between is the one used.
                MapCalculationsUtils.updateRestaurantDistances(getApplicationContext(),
                        mLocation);
                restaurantsId = sortRestaurantsByLocation(mLocation.getLatitude(),
                        mLocation.getLongitude(), restaurantsId);
                in.putIntegerArrayListExtra("BUNDLE_RESTAURANTS", restaurantsId);
                in.putExtra("BUNDLE_FILTERS", result.getRestaurantsFilters());
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(in);
            }
        });

        thread.start();
        // Runs on the calling thread just after the worker starts, so the filters may be set
        // before or after the broadcast goes out.
        mMapFilter.initAvailableFilters(result.getRestaurantsFilters());
    }

    /**
     * Loads every stored RealmRestaurant, keeps those whose rid is in the list, and lets
     * SearchHelper order them around the coordinate; ids with no stored row are never passed to
     * SearchHelper. With 3 ids and 100 rows, contains makes up to 300 comparisons.
     */
    private ArrayList<Integer> sortRestaurantsByLocation(double latitude, double longitude, ArrayList<Integer> restaurants) {
        // Realm instances belong to the thread that opens them, so this one is opened on the
        // sendResult worker thread and closed once sorting is done.
        Realm realm = Realm.getInstance(getApplicationContext(), "restaurants.realm");
        RealmResults<RealmRestaurant> realmRestaurants = realm.where(RealmRestaurant.class).findAll();
        ArrayList<RealmRestaurant> restaurantArrayList = new ArrayList<RealmRestaurant>();
        for (RealmRestaurant restaurant : realmRestaurants) {
            if (restaurants.contains(restaurant.getRid())) {
                restaurantArrayList.add(restaurant);
            }
        }
        Geometry.Coordinate coordinate = new Geometry.Coordinate(latitude, longitude);
        ArrayList<Integer> returnRestaurants = SearchHelper.getSortedRestaurants(this, coordinate, restaurantArrayList);
        realm.close();
        return returnRestaurants;
    }

    /**
     * Clears the filter-changed listeners on the instance returned by MapFilter.getInstance before
     * this service uses it.
     */
    private void initFilters() {
        mMapFilter = MapFilter.getInstance(this);
        mMapFilter.removeAllFilterChangedListeners();
    }

    @Override
    public void onDestroy() {
        // Null only when onBind never ran; setting it to null makes a repeated unregister a no-op.
        if (mGpsReceiver != null) {
            mGpsReceiver.doUnregister(this);
            mGpsReceiver = null;
        }

        if (mLocationService != null) {
            mLocationService.stopLoading();
        }

        cancelLoading();

        super.onDestroy();
    }


    @Override
    public void onLocationReceived(Location location) {
        if (location != null) {
            if (mResult == null) {
                // No result yet: this is the existing fix the first result is sorted from.
                mLocation = location;
            } else {
                // distanceTo returns metres: a fix 30 m from mLocation is ignored, while one 80 m
                // away replaces it and resends the cached result re-sorted.
                boolean distanceLargeEnough = location.distanceTo(mLocation) > 50;
                if (distanceLargeEnough) {
                    mLocation = location;
                    sendResult(mResult);
                }
            }
        }
    }

    private void cancelLoading() {
    }
}
