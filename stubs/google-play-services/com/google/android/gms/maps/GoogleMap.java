/*
 * Stand-in for Google Play services' maps (the Play services app is not on these machines): the map
 * of a MapView, kept in memory. It holds the camera, the markers and the listeners, moves the camera
 * at once and then reports the change, and takes the device's location from Android's
 * LocationManager for the my-location layer. The MapView draws the markers and passes taps on.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GoogleMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new CopyOnWriteArrayList<>();
    private volatile CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 2);
    private final int[] mPadding = new int[4];
    private OnMapLoadedCallback mMapLoadedCallback;
    private OnMyLocationChangeListener mMyLocationChangeListener;
    private OnCameraChangeListener mCameraChangeListener;
    private OnMapClickListener mMapClickListener;
    private OnMarkerClickListener mMarkerClickListener;
    private android.location.LocationListener mLocationListener;
    private Location mMyLocation;

    GoogleMap(MapView view) {
        mView = view;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * The padding is stored but the projection never uses it, whereas Google Maps shifts the
     * camera centre and its controls inward by the padding.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        mPadding[0] = left;
        mPadding[1] = top;
        mPadding[2] = right;
        mPadding[3] = bottom;
    }

    /** Shows the device's location: the last known fix at once, then each update. */
    public void setMyLocationEnabled(boolean enabled) {
        LocationManager manager = (LocationManager) mView.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Passing false does nothing here, whereas Google Maps turns the my-location layer off.
        if (!enabled || mLocationListener != null || manager == null) {
            return;
        }
        mLocationListener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                mMyLocation = location;
                if (mMyLocationChangeListener != null) {
                    mMyLocationChangeListener.onMyLocationChange(location);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (mMyLocation == null || location.getTime() > mMyLocation.getTime())) {
                    mMyLocation = location;
                }
            }
            String provider = manager.getBestProvider(new Criteria(), true);
            if (provider != null) {
                manager.requestLocationUpdates(provider, 0, 0, mLocationListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // A missing location permission returns quietly here, where Google Maps throws
            // SecurityException.
            return;
        }
        if (mMyLocation != null) {
            final Location first = mMyLocation;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mMyLocationChangeListener != null) {
                        mMyLocationChangeListener.onMyLocationChange(first);
                    }
                }
            });
        }
    }

    public Location getMyLocation() {
        return mMyLocation;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mMyLocationChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mMapLoadedCallback = callback;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public Projection getProjection() {
        return new Projection(mCamera, mView.getWidth(), mView.getHeight(), mView.getResources().getDisplayMetrics().density);
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void animateCamera(CameraUpdate update) {
        // The camera jumps at once and the change is reported on a later turn of the main loop,
        // where Google Maps animates the move over time before reporting it.
        mCamera = update.apply(mCamera, getProjection());
        mView.postInvalidate();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                cameraChanged();
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mMarkers, mView);
        mMarkers.add(marker);
        mView.postInvalidate();
        return marker;
    }

    public void clear() {
        mMarkers.clear();
        mView.postInvalidate();
    }

    List<Marker> getMarkers() {
        return mMarkers;
    }

    void loaded() {
        if (mMapLoadedCallback != null) {
            mMapLoadedCallback.onMapLoaded();
        }
        cameraChanged();
    }

    private void cameraChanged() {
        if (mCameraChangeListener != null) {
            mCameraChangeListener.onCameraChange(mCamera);
        }
    }

    /** A tap on the view: the marker drawn there (an icon stands above its point), or else the map. */
    void tap(float x, float y, float reach) {
        Projection projection = getProjection();
        for (Marker marker : mMarkers) {
            Point point = projection.toScreenLocation(marker.getPosition());
            if (Math.abs(point.x - x) <= reach && y >= point.y - 2 * reach && y <= point.y + reach) {
                if (mMarkerClickListener != null) {
                    // The listener's return value is ignored here; Google Maps, on false, centres
                    // the camera on the marker and opens its info window.
                    mMarkerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        if (mMapClickListener != null) {
            mMapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    void release() {
        LocationManager manager = (LocationManager) mView.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationListener != null && manager != null) {
            manager.removeUpdates(mLocationListener);
            mLocationListener = null;
        }
    }
}
