/*
 * Stand-in for Google Play services' fused location (the Play services app is not on these
 * machines): how often updates are wanted.
 */
package com.google.android.gms.location;

public final class LocationRequest {

    private long mInterval = 5000;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() {
        return mInterval;
    }
}
