/*
 * Callback contract that hands implementers a list of restaurant ids through onDataUpdated.
 */
package com.pelrabex.gmalite.restaurant.util;

import java.util.ArrayList;

public interface OnRestaurantsLoadedCallbacks {

    void onDataUpdated(ArrayList<Integer> restaurantIds);
}
