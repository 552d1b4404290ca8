package com.pelrabex.gmalite.restaurant.search;

import android.content.Context;
import android.location.Location;

import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.provider.model.restaurant.google.Geometry;
import com.pelrabex.gmalite.provider.model.restaurant.google.Place;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders restaurants by their distance from a point.
 */
public class SearchHelper {

    /** The ids of the restaurants, the closest to the coordinate first. */
    public static ArrayList<Integer> getSortedRestaurants(Context context, Geometry.Coordinate coordinate,
                                                          ArrayList<RealmRestaurant> restaurants) {
        final HashMap<Integer, Float> distances = new HashMap<>();
        ArrayList<Integer> ids = new ArrayList<>();
        for (RealmRestaurant restaurant : restaurants) {
            float[] result = new float[1];
            Location.distanceBetween(coordinate.getLatitude(), coordinate.getLongitude(),
                    restaurant.getLat(), restaurant.getLng(), result);
            distances.put(restaurant.getRid(), result[0]);
            ids.add(restaurant.getRid());
        }
        Collections.sort(ids, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return Float.compare(distances.get(a), distances.get(b));
            }
        });
        return ids;
    }

    /** The given restaurants (all when null), the closest to the place first. */
    public static ArrayList<Integer> getRestaurantsByPlace(Context context, ArrayList<Integer> restaurantIds, Place place) {
        Realm realm = Realm.getInstance(context, "restaurants.realm");
        ArrayList<RealmRestaurant> restaurants = new ArrayList<>();
        for (RealmRestaurant restaurant : realm.where(RealmRestaurant.class).findAll()) {
            if (restaurantIds == null || restaurantIds.contains(restaurant.getRid())) {
                restaurants.add(restaurant);
            }
        }
        ArrayList<Integer> sorted = getSortedRestaurants(context, place.getGeometry().getLocation(), restaurants);
        realm.close();
        return sorted;
    }
}
