package com.pelrabex.gmalite.provider.model.restaurant.google;

import com.google.gson.annotations.SerializedName;

/**
 * Where a geocoding result lies: {"location": {"lat": .., "lng": ..}}.
 */
public class Geometry {

    @SerializedName("location")
    private Coordinate location;

    public Geometry(Coordinate location) {
        this.location = location;
    }

    public Coordinate getLocation() {
        return location;
    }

    public static class Coordinate {

        @SerializedName("lat")
        private double latitude;

        @SerializedName("lng")
        private double longitude;

        public Coordinate(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        @Override
        public String toString() {
            return "Coordinate [latitude=" + latitude + ", longitude=" + longitude + "]";
        }
    }

    @Override
    public String toString() {
        return "Geometry [location=" + location + "]";
    }
}
