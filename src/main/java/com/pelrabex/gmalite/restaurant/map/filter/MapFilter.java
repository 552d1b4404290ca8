/*
 * Keeps the shared set of restaurant map filters: an alphabetical list of available filters built
 * from names, the subset switched on, and their saved on/off states. initAvailableFilters loads
 * saved states, rebuilds the active subset and notifies listeners, and shouldBeFilteredOut then
 * tests each restaurant against that subset. The filter and listener lists are static, so every
 * caller shares them, while the two special filter labels belong to the single lazily created
 * instance. After changing items through getAvailableFilters, updateActiveFilters must run before
 * the active list or its string reflects the change.
 */
package com.pelrabex.gmalite.restaurant.map.filter;

import android.content.Context;

import com.pelrabex.gmalite.restaurant.RestaurantHelper;
import com.pelrabex.gmalite.restaurant.util.OnFilterChangedListener;
import com.ralnotra.app.McDonaldsApplication;
import com.ralnotra.app.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class MapFilter {
    private static MapFilter sMapFilter;
    /**
     * Subset of mAvailableFilters whose items are on, in the same alphabetical order; each rebuild
     * replaces it with a new list, so lists returned earlier by getActiveFilters stop changing.
     */
    private static ArrayList<MapFilterItem> mActiveFilters = new ArrayList<>();
    private static ArrayList<MapFilterItem> mAvailableFilters = new ArrayList<>();

    private static ArrayList<OnFilterChangedListener> mOnFilterChangedListeners = new ArrayList<>();
    /**
     * Localized label of the open-now filter; shouldBeFilteredOut matches it against filter text
     * to test the isOpen flag instead of the facilities.
     */
    private String mFilterOpen;

    /**
     * Localized label of the favourites filter; shouldBeFilteredOut matches it against filter text
     * to test the isFavorite flag instead of the facilities.
     */
    private String mFilterFavorite;

    /**
     * Lazily creates the instance without synchronization; the Context is read only on the first
     * call, to resolve the two labels, and later contexts are ignored.
     */
    public static MapFilter getInstance(Context context) {
        if (sMapFilter == null) {
            sMapFilter = new MapFilter(context);
        }

        return sMapFilter;
    }

    private MapFilter(Context context) {
        mFilterOpen = context.getString(R.string.restaurant_filters_dialog_filter_open_now);
        mFilterFavorite = context.getString(R.string.restaurant_filters_dialog_filter_favourites);
    }

    public void initAvailableFilters(String[] filterNames) {
        // A fresh list replaces the old one, so lists obtained earlier from getAvailableFilters no
        // longer follow it.
        mAvailableFilters = new ArrayList<>();

        // Sort the filters alphabetically
        Arrays.sort(filterNames);

        for (int i = 0; i < filterNames.length; i++) {
            MapFilterItem filter = new MapFilterItem(filterNames[i]);
            mAvailableFilters.add(filter);
        }

        // Saved states must be applied before the active subset is rebuilt; reportFilterChange
        // then writes every state back after notifying listeners.
        applySavedFilters();
        updateActiveFilters();
        reportFilterChange();
    }

    private void applySavedFilters() {
        for (int i = 0; i < mAvailableFilters.size(); i++) {
            MapFilterItem filter = mAvailableFilters.get(i);
            // Each state is read from the PREFERENCE_FILTER store with the filter text as key, so
            // two filters with the same text share one value.
            boolean filterSaved = RestaurantHelper.getBoolean(McDonaldsApplication.getInstance(), "PREFERENCE_FILTER", filter.getFilterText(), false);
            filter.setIsOn(filterSaved);
        }
    }

    public void updateActiveFilters() {
        mActiveFilters = new ArrayList<>();
        for (int i = 0; i < mAvailableFilters.size(); i++) {
            if (mAvailableFilters.get(i).isOn()) {
                mActiveFilters.add(mAvailableFilters.get(i));
            }
        }
    }

    /**
     * Return a string ready to be presented by the UI.
     */
    public String getActiveFiltersString() {
        // Example: active filters A and B build "A, B, " and the cut removes the trailing comma
        // and space to give "A, B"; with none the string stays empty and the length check skips
        // the cut.
        String filtersString = "";
        for (int i = 0; i < mActiveFilters.size(); i++) {
            filtersString += mActiveFilters.get(i).getReadableFilterText() + ", ";
        }

        if (filtersString.length() > 1) {
            filtersString = filtersString.substring(0, filtersString.length() - 2);
        }

        return filtersString;
    }

    /**
     * Should the restaurant be hidden from the map?
     *
     * @param facilities The restaurants facilities
     * @param isOpen     Is it open?
     * @param isFavorite Is it a favorite?
     */
    public boolean shouldBeFilteredOut(String[] facilities, boolean isOpen, boolean isFavorite) {
        // Diff between facilities and active filters
        boolean toBeFilteredOut = false;
        // A restaurant is hidden if any active filter fails: open-now needs isOpen, favourites
        // needs isFavorite, and any other filter needs one facility exactly equal to its text.
        // With no active filters the result is false. Example: open-now and X active, restaurant
        // open with facilities [Y], gives true because X is absent.
        for (int i = 0; i < mActiveFilters.size(); i++) {
            if (mActiveFilters.get(i).getFilterText().equals(mFilterOpen)) {
                if (!isOpen) {
                    toBeFilteredOut = true;
                }
            } else if (mActiveFilters.get(i).getFilterText().equals(mFilterFavorite)) {
                if (!isFavorite) {
                    toBeFilteredOut = true;
                }
            } else {
                boolean supported = false;
                for (String facility : facilities) {
                    if (facility.equals(mActiveFilters.get(i).getFilterText())) {
                        supported = true;
                    }
                }
                if (!supported) {
                    toBeFilteredOut = true;
                }
            }

        }
        return toBeFilteredOut;
    }

    /**
     * Clean up listeners
     */
    public void removeAllFilterChangedListeners() {
        // Clears the static list shared by every caller, not just one screen's listeners.
        mOnFilterChangedListeners.clear();
    }

    /**
     * Report filter change to all listeners
     */
    public static void reportFilterChange() {
        // Listeners run before saveFilters, so the states they see are not yet written.
        for (OnFilterChangedListener listener : mOnFilterChangedListeners) {
            listener.filterChanged();
        }
        saveFilters();
    }

    private static void saveFilters() {
        for (int i = 0; i < mAvailableFilters.size(); i++) {
            RestaurantHelper.putBoolean(McDonaldsApplication.getInstance(), "PREFERENCE_FILTER", mAvailableFilters.get(i).getFilterText() , mAvailableFilters.get(i).isOn());
        }
    }

    public ArrayList<MapFilterItem> getActiveFilters() {
        return mActiveFilters;
    }

    public ArrayList<MapFilterItem> getAvailableFilters() {
        return mAvailableFilters;
    }

    /**
     * Saves the cleared states and rebuilds the active subset, but unlike reportFilterChange it
     * does not notify listeners.
     */
    public void resetFilters() {
        for (int i = 0; i < mAvailableFilters.size(); i++) {
            mAvailableFilters.get(i).setIsOn(false);
        }
        updateActiveFilters();
        saveFilters();
    }
}
