/*
 * Stand-in for Google Play services' maps (the Play services app is not on these machines): a camera
 * move, applied to the map's camera at once.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {

    abstract CameraPosition apply(CameraPosition camera, Projection projection);
}
