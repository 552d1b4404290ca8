/*
 * Pairs a list of restaurant ids with an array of filter strings so both pass between callers as
 * one value.
 */
package com.pelrabex.gmalite.provider.model.restaurant;

import java.util.ArrayList;

public class RestaurantsIdsAndFilters {
    private ArrayList<Integer> restaurantsIds;
    private String[] restaurantsFilters;

    /**
     * Stores the given list and array themselves, not copies, so later changes by the caller show
     * through the getters.
     */
    public RestaurantsIdsAndFilters(ArrayList<Integer> restaurantsIds, String[] restaurantsFilters) {
        this.restaurantsIds = restaurantsIds;
        this.restaurantsFilters = restaurantsFilters;
    }

    public ArrayList<Integer> getRestaurantsIds() {
        return restaurantsIds;
    }

    public void setRestaurantsIds(ArrayList<Integer> restaurantsIds) {
        this.restaurantsIds = restaurantsIds;
    }

    public String[] getRestaurantsFilters() {
        return restaurantsFilters;
    }

    public void setRestaurantsFilters(String[] restaurantsFilters) {
        this.restaurantsFilters = restaurantsFilters;
    }
}
