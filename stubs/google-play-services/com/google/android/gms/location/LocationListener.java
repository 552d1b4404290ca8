/*
 * Stand-in for Google Play services' fused location (the Play services app is not on these
 * machines): hears location updates.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
