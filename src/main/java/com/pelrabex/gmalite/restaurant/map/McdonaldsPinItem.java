/*
 * Map marker item for one restaurant. It holds the restaurant's fixed position and id for the
 * clustering library, plus two mutable flags: whether the pin is clicked and whether the current
 * filter hides it. Both flags start false and change only through their setters.
 */
package com.pelrabex.gmalite.restaurant.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class McdonaldsPinItem implements ClusterItem {

    private final LatLng mPosition;
    private final int mRid;
    private boolean isClicked;
    private boolean isFilteredOut;

    public McdonaldsPinItem(LatLng latLng, int resId) {
        this.mPosition = latLng;
        this.mRid = resId;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    public int getRid() {
        return mRid;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setIsClicked(boolean click) {
        isClicked = click;
    }

    public boolean isFilteredOut() {
        return isFilteredOut;
    }

    public void setIsFiltered(boolean isFiltered) {
        isFilteredOut = isFiltered;
    }
}
