/*
 * Pairs a restaurant id with its latitude and longitude. The values are set once in the
 * constructor and are only read afterwards.
 */
package com.pelrabex.gmalite.restaurant.map;

public class RestaurantsIdAndPosition {

    private int rId;
    private double lat;
    private double lng;

    public RestaurantsIdAndPosition(int rId, double lat, double lng) {
        this.rId = rId;
        this.lat = lat;
        this.lng = lng;
    }

    public int getrId() {
        return rId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
