/*
 * Helpers for the restaurant map: dp-to-pixel conversion, straight-line distances from a search
 * location to restaurants, either returned as a list or written into the restaurants Realm file,
 * distance formatting, and choosing a pin icon from a pin's state.
 */
package com.pelrabex.gmalite.restaurant.map.util;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.util.DisplayMetrics;

import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.restaurant.map.McdonaldsPinItem;
import com.pelrabex.gmalite.restaurant.util.RestaurantUtils;
import com.google.android.gms.maps.model.BitmapDescriptor;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MapCalculationsUtils {

    /**
     * Pairs a restaurant's position and distance with its index in the input list, so results can
     * be reordered and still mapped back to their restaurant.
     */
    public static class RestaurantLocation {
        public Location mLocation;
        public float mDistance;
        public int mIndex;
    }

    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi divided by 160 gives pixels per dp; example: 10 dp at 480 dpi gives 10 × 3 =
        // 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /** Calculate and return distances from location to all restaurants. */
    public static List<RestaurantLocation> getDistancesFromLocation(Context context, Location searchLocation,
                                                                     ArrayList<RealmRestaurant> restaurants) {
        List<RestaurantLocation> locations = new ArrayList<>();
        // Calculate distances
        for (int i = 0; i < restaurants.size(); i++) {
            RestaurantLocation location = new RestaurantLocation();
            // The index is the position in the restaurants argument, not a database id.
            location.mIndex = i;

            location.mLocation = new Location("poi");
            location.mLocation.setLatitude(restaurants.get(i).getLat());
            location.mLocation.setLongitude(restaurants.get(i).getLng());

            // Location.distanceTo returns the distance in meters.
            float distanceToRestaurant = searchLocation.distanceTo(location.mLocation);
            location.mDistance = distanceToRestaurant;
            locations.add(location);
        }
        return locations;
    }

    public static void updateRestaurantDistances(Context context, Location searchLocation) {
        // Opens the named restaurants.realm file; the instance is closed after the commit below.
        Realm realm = Realm.getInstance(context, "restaurants.realm");
        RealmResults<RealmRestaurant> allRestaurants = realm.where(RealmRestaurant.class).findAll();
        // Every row gets its new distance inside one write transaction, committed once after the
        // loop.
        realm.beginTransaction();
        for (int i = 0; i < allRestaurants.size(); i++) {
            RealmRestaurant realmRestaurant = allRestaurants.get(i);
            Location restaurantLocation = new Location("poi");
            restaurantLocation.setLatitude(realmRestaurant.getLat());
            restaurantLocation.setLongitude(realmRestaurant.getLng());

            float distanceToRestaurant = searchLocation.distanceTo(restaurantLocation);
            realmRestaurant.setmDistanceInMetersAsFloat(distanceToRestaurant);
        }
        realm.commitTransaction();
        realm.close();
    }

    public static String getDistanceString(Context context, float distanceToRestaurant) {
        // Formatting is delegated to RestaurantUtils with the application context and false as its
        // flag.
        return RestaurantUtils.convertDistance(distanceToRestaurant, context.getApplicationContext(), false);
    }

    /** Return correct google maps bitmap descriptor based on the state of restaurant (Clicked and filtered out). */
    public static BitmapDescriptor getBitmapDescriptor(McdonaldsPinItem restaurant) {
        BitmapDescriptor iconBitmapDescriptor;
        // The clicked state picks the selected icon family and the filtered-out state picks its
        // faded variant, giving four combinations.
        if (restaurant.isClicked()) {
            if(restaurant.isFilteredOut()) {
                iconBitmapDescriptor = BitmapDescriptors.ACTIVEFILTEREDOUT.getBitmapDescriptor();
            }else {
                iconBitmapDescriptor = BitmapDescriptors.ACTIVE.getBitmapDescriptor();
            }
        }else {
            if(restaurant.isFilteredOut()) {
                iconBitmapDescriptor = BitmapDescriptors.ENABLEFILTEREDOUT.getBitmapDescriptor();
            }else {
                iconBitmapDescriptor = BitmapDescriptors.ENABLE.getBitmapDescriptor();
            }

        }
        return iconBitmapDescriptor;
    }

}
