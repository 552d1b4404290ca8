/*
 * Lets OnRestaurantsLoadedCallbacks listeners be registered with, and removed from, an
 * implementing object.
 */
package com.pelrabex.gmalite.restaurant.util;

public interface RestaurantLoaderCallbacks {

    void register(OnRestaurantsLoadedCallbacks callbacks);

    void unregister(OnRestaurantsLoadedCallbacks callbacks);
}
