/*
 * Shows restaurants from the local "restaurants.realm" store as clustered pins on a MapView. The
 * parent fragment delivers restaurant ids through onDataUpdated, which reads every stored position
 * and filter result. Once the map has also loaded, a background thread builds one pin item per
 * restaurant in mVisibleMarkers. Each camera change then runs DynamicallyAddMarkerTask, which
 * refills the ClusterManager with just the pins inside the current bounds; only one such task runs
 * at a time. Tapping a pin or calling displayRestaurant selects it, swaps its icon, notifies
 * RestaurantsMapCallback and moves the camera. The callback must be set before taps or data
 * arrive, because those paths call it without a null check.
 */
package com.pelrabex.gmalite.restaurant.map.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.pelrabex.gmalite.base.util.GMALiteHelper;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.restaurant.CustomFloatingButton;
import com.pelrabex.gmalite.restaurant.map.McdonaldsClusterRenderer;
import com.pelrabex.gmalite.restaurant.map.McdonaldsPinItem;
import com.pelrabex.gmalite.restaurant.map.RestaurantsIdAndPosition;
import com.pelrabex.gmalite.restaurant.map.filter.MapFilter;
import com.pelrabex.gmalite.restaurant.map.util.MapCalculationsUtils;
import com.pelrabex.gmalite.restaurant.network.RestaurantService;
import com.pelrabex.gmalite.restaurant.util.OnRestaurantsLoadedCallbacks;
import com.pelrabex.gmalite.restaurant.util.RestaurantLoaderCallbacks;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.util.AnalyticsUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Pins are first built only once two things have happened, the restaurant data arriving and the
 * map finishing loading, whichever comes second.
 */
public class McDonaldsRestaurantsMapFragment extends URLNavigationFragment implements OnRestaurantsLoadedCallbacks, GoogleMap.OnMapLoadedCallback {

    /**
     * Set true by the first onMapLoaded. Until then onDataUpdated stores data but leaves the pins
     * alone.
     */
    private boolean mMapIsLoaded;

    // Custom Map
    private MapView mMapView;
    /**
     * Package-private, like mClusterManager, so that ClusterListenerSetter in the same package can
     * reach them. It stays null when Play services are unavailable.
     */
    GoogleMap mGoogleMap;
    ClusterManager<McdonaldsPinItem> mClusterManager;
    /**
     * Used to look up the Marker currently drawn for an item, so that its icon can be replaced in
     * place.
     */
    private McdonaldsClusterRenderer<McdonaldsPinItem> mClusterRenderer;
    /**
     * True while the selected pin is centred and false after moveUpSelectedPin has shifted it. The
     * two move methods alternate through this flag, so repeated calls to one of them do nothing.
     */
    private boolean mIsMovedDown = true;

    //Map filter functionality
    private MapFilter mMapFilter;
    private CustomFloatingButton mLocationActionButton;

    //Restaurant List variables
    private RestaurantsMapCallback mRestaurantsMapCallback;
    private RestaurantLoaderCallbacks mInterface;
    /**
     * Id of the pin drawn as selected, or -1 when nothing has been selected yet.
     */
    private int mCurrentRestaurant = -1;
    private Point mCurrentRestaurantPos;
    /**
     * Stays -1 when the argument is absent, so the argument is read again on every data update.
     */
    private int mRestaurantId = -1;

    //Restaurants containers
    private ArrayList<Integer> mRestaurants = new ArrayList<>();
    /**
     * Id and position of every stored restaurant, rebuilt on each onDataUpdated; updateMap turns
     * these into pin items.
     */
    private ArrayList<RestaurantsIdAndPosition> mRestaurantsIdAndPosition = new ArrayList<>();
    /**
     * Ids that MapFilter hides. Those pins stay on the map and are only drawn with the filtered
     * icon.
     */
    private ArrayList<Integer> mFilterOutRestaurants = new ArrayList<>();

    //Markers container
    private ConcurrentHashMap<Integer, McdonaldsPinItem> mVisibleMarkers = new ConcurrentHashMap<>();

    public void setRestaurantsMapCallback(RestaurantsMapCallback restaurantsMapCallback) {
        mRestaurantsMapCallback = restaurantsMapCallback;
    }

    /**
     * The id is stored as a string and later parsed with Integer.parseInt, so it must be a decimal
     * integer or null.
     */
    public static McDonaldsRestaurantsMapFragment newInstance(String restaurantId) {
        McDonaldsRestaurantsMapFragment f = new McDonaldsRestaurantsMapFragment();
        Bundle args = new Bundle();
        args.putString("RESTAURANT_BUNDLE_ARGUMENT", restaurantId);

        f.setArguments(args);
        return f;
    }

    @Override
    public void onResume() {
        // MapView needs its lifecycle calls forwarded by the host, which is why onResume, onPause
        // and onDestroy pass them on.
        mMapView.onResume();
        super.onResume();
        URLNavigationHelper.trackScreen(getString(R.string.gmalite_analytic_screen_restaurant_map));
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistering from the parent stops later loads from reaching this destroyed fragment.
        super.onDestroy();
        if (mGoogleMap != null)
            mGoogleMap.clear();

        if (mMapView != null)
            mMapView.onDestroy();
        mInterface.unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent fragment must implement RestaurantLoaderCallbacks, otherwise this cast
        // throws. Registering here pairs with the unregister call in onDestroy.
        mInterface = (RestaurantLoaderCallbacks) getParentFragment();
        mInterface.register(this);
        setHasOptionsMenu(true);
        initHandlers();
        super.onCreate(savedInstanceState);
    }

    private void showLoader() {
    }

    private void hideLoader() {
    }

    private void initHandlers() {
    }

    private void initMapView(View v, Bundle savedInstanceState) {
        mMapView = (MapView) v.findViewById(R.id.map_view);
        // MapView must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        int error = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
        // The map is configured only when Play services are available. Otherwise mGoogleMap stays
        // null and an error dialog is shown, and cancelling that dialog finishes the activity.
        if (error == ConnectionResult.SUCCESS) {
            // Gets to GoogleMap from the MapView and does initialization stuff
            mGoogleMap = mMapView.getMap();
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
            mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
            mGoogleMap.getUiSettings().setCompassEnabled(true);

            TypedValue topPadding = new TypedValue();
            TypedValue bottomPadding = new TypedValue();

            // Pads the top and bottom of the map by dimension resources, so the camera target and
            // the map controls keep clear of those bands.
            mGoogleMap.setPadding(0,
                    (int) TypedValue.applyDimension(topPadding.type, getResources().getDimension(R.dimen.google_map_padding_top), getResources().getDisplayMetrics()),
                    0,
                    (int) TypedValue.applyDimension(bottomPadding.type, getResources().getDimension(R.dimen.google_map_padding_bottom), getResources().getDisplayMetrics()));
            mGoogleMap.setMyLocationEnabled(true);
            // Acts only once: the first location fix is handed to RestaurantService and centres
            // the camera, then the listener removes itself so later fixes leave the camera alone.
            mGoogleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    RestaurantService.setMapLocation(location);
                    centerMap(new LatLng(location.getLatitude(), location.getLongitude()));
                    mGoogleMap.setOnMyLocationChangeListener(null);
                }
            });
            mGoogleMap.setOnMapLoadedCallback(this);

            mClusterManager = new ClusterManager<>(getActivity(), mGoogleMap);
            mClusterRenderer = new McdonaldsClusterRenderer<>(getActivity(), mGoogleMap, mClusterManager);
            mClusterManager.setRenderer(mClusterRenderer);

            mClusterManager.setAlgorithm(new NonHierarchicalDistanceBasedAlgorithm<>());
            // If ClusterListenerSetter runs later, it replaces these listeners with versions that
            // record no analytics.
            mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<McdonaldsPinItem>() {
                @Override
                public boolean onClusterItemClick(McdonaldsPinItem mcdonaldsPinItem) {
                    hideKeyboard();
                    displayRestaurant(mcdonaldsPinItem.getRid());
                    AnalyticsUtils.trackOnClickEvent(getString(R.string.gmalite_analytic_screen_restaurant_map), getString(R.string.gmalite_analytic_label_restaurant_pin));
                    return true;
                }
            });

            mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<McdonaldsPinItem>() {
                @Override
                public boolean onClusterClick(Cluster<McdonaldsPinItem> mcdonaldsPinItemCluster) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                            mcdonaldsPinItemCluster.getPosition(), mGoogleMap.getCameraPosition().zoom + 1));
                    AnalyticsUtils.trackOnClickEvent(getString(R.string.gmalite_analytic_screen_restaurant_map), getString(R.string.gmalite_analytic_label_restaurant_cluster_pin));
                    return true;
                }
            });


            // Marker taps go through the cluster manager, which passes them on to the item or
            // cluster listener above.
            mGoogleMap.setOnMarkerClickListener(mClusterManager);

            mGoogleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                    LatLngBounds bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
                    LatLng southwest = bounds.southwest;
                    LatLng northeast = bounds.northeast;

                    // Above zoom 12 the bounds grow by half their span on each side. For example,
                    // a visible latitude range of 10 to 12 (span 2) becomes 9 to 13, and longitude
                    // grows the same way, so pins just off screen are already in the cluster
                    // manager when a pan reveals them. At zoom 12 or below the exact visible
                    // bounds are used.
                    if (cameraPosition.zoom > 12) {
                        // Extend the visible bounds by half their span on every side
                        double doublePar = 2;
                        LatLng extendedSouthwest = new LatLng(southwest.latitude + (southwest.latitude - northeast.latitude) / doublePar, southwest.longitude + (southwest.longitude - northeast.longitude) / doublePar);
                        LatLng extendedNortheast = new LatLng(northeast.latitude + (northeast.latitude - southwest.latitude) / doublePar, northeast.longitude + (northeast.longitude - southwest.longitude) / doublePar);
                        mCurrentVisibleBounds = new LatLngBounds(extendedSouthwest, extendedNortheast);
                    } else {
                        mCurrentVisibleBounds = new LatLngBounds(southwest, northeast);
                    }
                    starMarkerAddTask();
                }
            });

            mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    mRestaurantsMapCallback.onClearSearchViewFocus();
                    hideKeyboard();
                }
            });

            // Runs before initCenterMap, which builds a CameraUpdate through CameraUpdateFactory.
            MapsInitializer.initialize(getActivity());
            initCenterMap();
        } else {
            Dialog googlePlayUpdateDialog = GooglePlayServicesUtil.getErrorDialog(error, getActivity(), 0);
            googlePlayUpdateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    getActivity().finish();
                }
            });
            googlePlayUpdateDialog.show();
        }
    }

    /**
     * Non-null while a marker task is running; onPostExecute sets it back to null.
     */
    private DynamicallyAddMarkerTask addTask;
    private LatLngBounds mCurrentVisibleBounds;

    private volatile boolean mAddTaskPending;

    /**
     * Only one marker task runs at a time. A start during a run (a camera change, or the pins of a
     * new load) is kept and runs with the newest bounds once onPostExecute clears addTask.
     */
    private void starMarkerAddTask() {
        if(addTask == null){
            addTask =new DynamicallyAddMarkerTask();
            addTask.execute(mCurrentVisibleBounds);
        } else {
            // Several starts during one run collapse into a single rerun, which reads
            // mCurrentVisibleBounds when it starts and so uses the newest bounds.
            mAddTaskPending = true;
        }
    }

    private class DynamicallyAddMarkerTask extends AsyncTask<LatLngBounds, Void, Void> {
        @Override
        protected Void doInBackground(LatLngBounds... params) {
            // Every item is removed, then only the pins in mVisibleMarkers that lie inside the
            // bounds are added back. If no camera change has set the bounds yet, they are null and
            // nothing is added.
            mClusterManager.clearItems();

            Iterator<Map.Entry<Integer, McdonaldsPinItem>> iterator = mVisibleMarkers.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Integer, McdonaldsPinItem> pairs = iterator.next();
                McdonaldsPinItem currentMarker = pairs.getValue();
                if(params[0]!= null && currentMarker != null &&  params[0].contains(currentMarker.getPosition()))
                    mClusterManager.addItem(currentMarker);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread and reclusters the items added in the background. addTask is
            // cleared before the pending check so that the rerun's start sees null and actually
            // executes.
            mClusterManager.cluster();
            addTask = null;
            if (mAddTaskPending) {
                mAddTaskPending = false;
                starMarkerAddTask();
            }
        }
    }

    private void initCenterMap() {
        LatLng locationLatLng;
        // The map often has no location fix this early, in which case GMALiteHelper's default
        // centre is used.
        Location myLocation = mGoogleMap.getMyLocation();
        if (myLocation != null) {
            locationLatLng = new LatLng(myLocation.getLatitude(),
                    myLocation.getLongitude());
        } else {
            locationLatLng = GMALiteHelper.getDefaultCenter();
        }
        centerMap(locationLatLng);
    }

    /**
     * With clearMap, all markers are dropped and the pins are rebuilt from the stored positions.
     * Without it, only the filtered flag and icon of existing pins are refreshed.
     */
    private void updatePins(boolean clearMap) {
        if (mGoogleMap != null) {
            if (clearMap) {
                clearMap();
                updateMap();
            } else {
                updatePinsIcon();
            }
        }
    }

    private void updateMap() {
        // Pins are built on a plain background thread. The task is then started through
        // mMapView.post, so starMarkerAddTask and addTask are only ever touched on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (RestaurantsIdAndPosition restaurant : mRestaurantsIdAndPosition) {
                    addPinToMap(restaurant);
                    boolean isFilteredOut = mFilterOutRestaurants.contains(restaurant.getrId());
                    updateMarker(restaurant.getrId(), isFilteredOut);
                }
                mMapView.post(new Runnable() {
                    @Override
                    public void run() {
                        starMarkerAddTask();
                    }
                });
            }
        }).start();
    }

    private void updatePinsIcon() {
        // Walks the ids delivered by the parent, not every stored restaurant.
        for (Integer rid : mRestaurants) {
            boolean isFilteredOut = mFilterOutRestaurants.contains(rid);
            updateMarker(rid, isFilteredOut);
        }
    }

    /**
     * An id of -1 is ignored. The previous selection is cleared first, so only one pin is drawn as
     * selected at a time.
     */
    private void handleMarkerClick(int id) {
        if (id != -1) {
            if (mCurrentRestaurant != -1) {
                updateSelectedMarker(mCurrentRestaurant, false);
            }
            updateSelectedMarker(id, true);
            mCurrentRestaurant = id;
        }
    }

    private void clearMap() {
        mGoogleMap.clear();
        mVisibleMarkers.clear();
    }

    private void addPinToMap(RestaurantsIdAndPosition restaurantsIdAndPosition) {
        // An id that already has a pin item keeps it, together with its selected and filtered
        // flags, so duplicate positions add nothing.
        if (!mVisibleMarkers.containsKey(restaurantsIdAndPosition.getrId())) {
            LatLng currentResPos = new LatLng(restaurantsIdAndPosition.getLat(), restaurantsIdAndPosition.getLng());
            McdonaldsPinItem pinItem = new McdonaldsPinItem(currentResPos, restaurantsIdAndPosition.getrId());
            mVisibleMarkers.put(restaurantsIdAndPosition.getrId(), pinItem);
        }
    }

    private void centerMap(LatLng location) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 14);
        mGoogleMap.animateCamera(cameraUpdate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The map is set up before the floating location button is added at the bottom right, so
        // the button is placed on top of the map.
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.fragment_map_restaurants, null);
        mMapFilter = MapFilter.getInstance(getActivity());
        initMapView(v, savedInstanceState);
        initFilterButton(v);
        showLoader();

        mLocationActionButton = (CustomFloatingButton) View.inflate(
                getActivity(), R.layout.restaurnat_map_direction_floationg_button, null);


        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        int marginRight = (int) getResources().getDimension(R.dimen.location_fab_margin_right);
        int marginBottom = (int) getResources().getDimension(R.dimen.location_fab_margin_bottom);
        mLocationActionButton.setImageResource(R.drawable.ic_action_device_gps);

        layoutParams.setMargins(0, 0, marginRight, marginBottom);
        v.addView(mLocationActionButton, layoutParams);
        mLocationActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera is re-centred only when a location fix is known; the tap is recorded
                // in analytics in every case.
                if (mGoogleMap != null && mGoogleMap.getMyLocation() != null) {
                    mGoogleMap.setMyLocationEnabled(true);
                    Location myLocation = mGoogleMap.getMyLocation();
                    LatLng locationLatLng = new LatLng(myLocation.getLatitude(),
                            myLocation.getLongitude());
                    centerMap(locationLatLng);
                }

                AnalyticsUtils.trackOnClickEvent(getString(R.string.gmalite_analytic_screen_restaurant_map), getString(R.string.gmalite_analytic_label_my_location));
            }
        });
        mLocationActionButton.setContentDescription(getString(R.string.restaurant_my_location));

        return v;
    }

    private void initFilterButton(View v) {
    }

    public void filtersUpdated() {
        // The filtered set is recomputed first, then updatePins(false) only refreshes icons, so no
        // pins are rebuilt.
        updateFilteredRestaurants();
        updatePins(false);
    }

    protected void updateFilteredRestaurants() {
        if (getActivity() != null) {
            Realm data = Realm.getInstance(getActivity(), "restaurants.realm");
            RealmResults<RealmRestaurant> restaurants = data.where(RealmRestaurant.class).findAll();

            ArrayList<Integer> restaurantNotShown = new ArrayList<>();

            for (RealmRestaurant restaurant : restaurants) {
                // Facilities are stored as one ';'-separated string; for example "a;b" becomes
                // ["a","b"], which is passed to MapFilter together with the open-now flag.
                String[] facility = restaurant.getFacility().split(";");

                if (mMapFilter.shouldBeFilteredOut(facility, restaurant.isOpennow(), false)) {
                    restaurantNotShown.add(restaurant.getRid());
                }
            }
            data.close();
            mFilterOutRestaurants = restaurantNotShown;
        }
    }

    public void moveUpSelectedPin() {
        // Scrolls the camera so that the selected pin ends up 100dp above the centre of the
        // screen. For example, with the centre at (540,960), the pin at (600,900) and 100dp equal
        // to 300px: x = 60 and y = -60 + 300 = 240, so the new centre is (600,1200) and the pin
        // sits 300px above it.
        if (mIsMovedDown && mCurrentRestaurant != -1) {
            Realm data = Realm.getInstance(getActivity(), "restaurants.realm");
            RealmRestaurant selectedRestaurant = data.where(RealmRestaurant.class).equalTo("rid", mCurrentRestaurant).findFirst();
            LatLng currentResPos = new LatLng(selectedRestaurant.getLat(), selectedRestaurant.getLng());
            data.close();

            mCurrentRestaurantPos = mGoogleMap.getProjection().toScreenLocation(currentResPos);
            Point windowPos = mGoogleMap.getProjection().toScreenLocation(mGoogleMap.getCameraPosition().target);

            float x = -(windowPos.x - mCurrentRestaurantPos.x);
            float y = mCurrentRestaurantPos.y - windowPos.y + MapCalculationsUtils.convertDpToPixel(100, getActivity());

            CameraUpdate cameraUpdate = CameraUpdateFactory.scrollBy(x, y);
            mGoogleMap.animateCamera(cameraUpdate);
            mIsMovedDown = false;
        }
    }

    public void moveDownSelectedPin() {
        // Centres the camera back on the selected pin. The flag can only be false after
        // moveUpSelectedPin, which requires a selection.
        if (!mIsMovedDown) {
            Realm data = Realm.getInstance(getActivity(), "restaurants.realm");
            RealmRestaurant selectedRestaurant = data.where(RealmRestaurant.class).equalTo("rid", mCurrentRestaurant).findFirst();
            LatLng currentResPos = new LatLng(selectedRestaurant.getLat(), selectedRestaurant.getLng());
            data.close();

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(currentResPos);
            mGoogleMap.animateCamera(cameraUpdate);
            mIsMovedDown = true;
        }
    }

    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused, no window token is available and the keyboard is left as it is.
        if (getActivity().getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    //Public methode which can be access from parent fragment
    public void displayRestaurant(int resId) {

        // Does nothing once the fragment is detached. Otherwise it selects the pin, tells the
        // callback the restaurant id together with the current location (which may be null), moves
        // the camera and hides the location button. The id must exist in the store, because the
        // coordinates of the lookup result are read directly.
        if (getActivity() != null) {
            mRestaurantsMapCallback.onClearSearchViewFocus();
            hideKeyboard();

            Realm data = Realm.getInstance(getActivity(), "restaurants.realm");
            RealmRestaurant selectedRestaurant = data.where(RealmRestaurant.class).equalTo("rid", resId).findFirst();

            handleMarkerClick(resId);
            mRestaurantsMapCallback.onMarkerClicked(mGoogleMap.getMyLocation(), resId);

            LatLng newResPos = new LatLng(selectedRestaurant.getLat(), selectedRestaurant.getLng());
            animateCamera(newResPos);
            data.close();
            mLocationActionButton.disappearAnimation();
        }
    }

    public void animateCamera(LatLng pos) {
        CameraUpdate cameraUpdate;
        // Zooms in only when needed. At zoom 10 the camera moves to the restaurant at zoom 14,
        // while at zoom 16 it pans and keeps zoom 16.
        CameraPosition camera = mGoogleMap.getCameraPosition();
        float newZoom = 14;
        if (camera.zoom <= newZoom) {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(pos, newZoom);
        } else {
            cameraUpdate = CameraUpdateFactory.newLatLng(pos);
        }
        mGoogleMap.animateCamera(cameraUpdate);
    }

    private void updateSelectedMarker(int restaurantId, boolean isSelected) {
        // The selected flag is always stored on the item. The icon is swapped only when the
        // renderer returns a marker drawn for that item; otherwise only the flag changes.
        McdonaldsPinItem item = mVisibleMarkers.get(restaurantId);
        if (item != null) {
            item.setIsClicked(isSelected);
            Marker marker = mClusterRenderer.getMarker(item);
            if (marker != null) {
                marker.setIcon(MapCalculationsUtils.getBitmapDescriptor(item));
            }
        }
    }

    private void updateMarker(int restaurantId, boolean isFilteredOut) {
        // Works like updateSelectedMarker, but sets the filtered flag instead.
        McdonaldsPinItem item = mVisibleMarkers.get(restaurantId);
        if (item != null) {
            item.setIsFiltered(isFilteredOut);
            Marker marker = mClusterRenderer.getMarker(item);
            if (marker != null) {
                marker.setIcon(MapCalculationsUtils.getBitmapDescriptor(item));
            }
        }
    }

    @Override
    public void onMapLoaded() {
        // Markers are only loaded here the first time the map finishes loading
        if (!mMapIsLoaded && mRestaurants.size() > 0) {
            updatePins(true);
        }
        mMapIsLoaded = true;
    }

    public void unselectPins() {

        // Restores the default map padding, which setGoogleMapPadding may have changed.
        // mCurrentRestaurant keeps its value here.
        if (getActivity() != null) {
            TypedValue topPadding = new TypedValue();

            mGoogleMap.setPadding(0,
                    (int) TypedValue.applyDimension(topPadding.type, getResources().getDimension(R.dimen.google_map_padding_top), getResources().getDisplayMetrics()),
                    0,
                    (int) TypedValue.applyDimension(topPadding.type, getResources().getDimension(R.dimen.google_map_padding_bottom), getResources().getDisplayMetrics()));
        }

        if (mCurrentRestaurant != -1) {
            updateSelectedMarker(mCurrentRestaurant, false);
        }

        if (mLocationActionButton != null) {
            mLocationActionButton.appearAnimation();
        }
    }

    @Override
    public void onDataUpdated(ArrayList<Integer> restaurants) {
        // True only on the first delivery, while mRestaurants is still empty. That delivery builds
        // the pins, and later deliveries only refresh the icons.
        boolean clearMap = mRestaurants.size() == 0;
        mRestaurants = restaurants;
        Realm data = Realm.getInstance(getActivity(), "restaurants.realm");
        RealmResults<RealmRestaurant> realmRest = data.where(RealmRestaurant.class).findAll();

        ArrayList<RestaurantsIdAndPosition> mIds = new ArrayList<>();
        ArrayList<Integer> restaurantNotShown = new ArrayList<>();

        // Positions and filter results are taken from every stored restaurant, not only from the
        // ids passed in.
        for (RealmRestaurant realmRestaurant : realmRest) {
            mIds.add(new RestaurantsIdAndPosition(realmRestaurant.getRid(),
                    realmRestaurant.getLat(),
                    realmRestaurant.getLng()));

            String[] facility = realmRestaurant.getFacility().split(";");
            if (mMapFilter.shouldBeFilteredOut(facility, realmRestaurant.isOpennow(), false)) {
                restaurantNotShown.add(realmRestaurant.getRid());
            }
        }
        mRestaurantsIdAndPosition = mIds;
        mFilterOutRestaurants = restaurantNotShown;

        data.close();

        // Before the map has loaded, onMapLoaded builds the pins instead.
        if (mMapIsLoaded) {
            updatePins(clearMap);
        }

        // On the first delivery the bundle argument is read, and a restaurant id found there is
        // shown straight away.
        if (mRestaurantId == -1) {
            Bundle b = getArguments();
            String resIdString = b.getString("RESTAURANT_BUNDLE_ARGUMENT");
            mRestaurantId = resIdString != null ? Integer.parseInt(resIdString) : -1;
            if (mRestaurantId != -1) {
                displayRestaurant(mRestaurantId);
            }
        }
        hideLoader();
    }

    /**
     * Implemented by the host. It is told which restaurant was selected and when the search view
     * should lose focus.
     */
    public interface RestaurantsMapCallback {
        void onMarkerClicked(Location myLocation, int restaurantId);
        void onClearSearchViewFocus();
    }

    /**
     * The bottom padding is the caller's panel height in pixels, while the top padding comes from
     * a dimension resource.
     */
    public void setGoogleMapPadding(int topPanelHeight) {
        if (mGoogleMap != null) {
            mGoogleMap.setPadding(0,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.google_map_padding_top), getResources().getDisplayMetrics()),
                    0, topPanelHeight);
        }
    }
}
