/*
 * Three GPS update speed levels, each tagged with an integer code.
 */
package com.pelrabex.gmalite.provider.location;

public enum GpsMode {

    GPS_MODE_FAST(0), GPS_MODE_MEDIUM(1), GPS_MODE_SLOW(2);
    private int mGpsMode;

    GpsMode(int gpsMode){
        this.mGpsMode = gpsMode;
    }

}
