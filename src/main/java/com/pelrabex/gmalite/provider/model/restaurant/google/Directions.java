/*
 * Plain data holder for a route result: attribution and warning texts plus the route's map
 * coordinates.
 */
package com.pelrabex.gmalite.provider.model.restaurant.google;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class Directions {
    public String copyrightText;
    public List<LatLng> route;
    public String warningText;
}
