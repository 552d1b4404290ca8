/*
 * Stand-in for Google Play services' maps (the Play services app is not on these machines): a marker
 * on the map; with no icon the map draws a circle with its title.
 */
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.List;

public final class Marker {

    private final LatLng mPosition;
    private final String mTitle;
    private volatile BitmapDescriptor mIcon;
    private final List<Marker> mMap;
    private final View mView;

    /** A marker of the map whose markers are given, drawn by the view. */
    public Marker(MarkerOptions options, List<Marker> map, View view) {
        mPosition = options.mPosition;
        mTitle = options.mTitle;
        mIcon = options.mIcon;
        mMap = map;
        mView = view;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        mView.postInvalidate();
    }

    public void remove() {
        mMap.remove(this);
        mView.postInvalidate();
    }
}
