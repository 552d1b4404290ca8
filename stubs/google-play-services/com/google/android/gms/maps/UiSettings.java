/*
 * Stand-in for Google Play services' maps (the Play services app is not on these machines): the
 * map's controls, which the stand-in map does not draw.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    boolean mMyLocationButtonEnabled = true;
    boolean mZoomControlsEnabled = true;
    boolean mCompassEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        mCompassEnabled = enabled;
    }
}
