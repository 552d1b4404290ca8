/*
 * Turns a place query into restaurant matches. onHandleIntent reads the "LOCATION_EXTRA" text,
 * takes the id list held in RestaurantsFragment.mRestaurants, and passes the text to the address
 * search provider. On success SearchHelper matches the first returned place against those ids, and
 * the matched ids plus every returned place are sent as a local "SEARCH_RESTAURANT_ACTION"
 * broadcast. No places, a null list and a provider failure send the same action with an empty id
 * list and an empty place array, so every callback gives receivers the same two extras.
 */
package com.pelrabex.gmalite.restaurant.network;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.pelrabex.gmalite.provider.AddressSearchDataProvider;
import com.pelrabex.gmalite.provider.DataProviderError;
import com.pelrabex.gmalite.provider.DataProviderListener;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.model.restaurant.google.Place;
import com.pelrabex.gmalite.restaurant.RestaurantsFragment;
import com.pelrabex.gmalite.restaurant.map.filter.MapFilter;
import com.pelrabex.gmalite.restaurant.search.SearchHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchService extends IntentService {


    /**
     * Replaced on each handled intent by the fragment's own list object; the initial empty list
     * applies only before that.
     */
    private ArrayList<Integer> mRestaurants = new ArrayList<Integer>();
    private MapFilter mMapFilter;

    public SearchService() {
        super("SearchService");
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void initService(String location) {
        Log.e("search service", "init service");
        // call google
        callGoogleService(location);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        Log.e("restaurant", intent.toString());

        // Intents without extras, or with an empty bundle, are dropped and no broadcast is sent
        // for them.
        if (extras != null && !extras.isEmpty()) {
            // Null if the key is absent; the value goes to searchPlaces unchanged.
            String position = extras.getString("LOCATION_EXTRA");
            // Shares the fragment's list rather than copying it, so matching sees whatever the
            // list holds when the callback runs.
            mRestaurants = RestaurantsFragment.mRestaurants;
            initFilters();
            initService(position);
        }
    }


    /**
     * Public so TopVicinityListener can rerun a search with the vicinity text of its top result.
     */
    public void callGoogleService(String locationtext) {
        AddressSearchDataProvider networkService = DataProviders.get(AddressSearchDataProvider.class);
        // Captured because inside the anonymous listener this names the listener, not the Context
        // that SearchHelper and LocalBroadcastManager need.
        final SearchService currentSearchService = this;
        networkService.searchPlaces(locationtext, this, new DataProviderListener<List<Place>>() {
            @Override
            public void onSuccess(List<Place> result) {
                Log.e("error", "list: " + (result != null ? result.size() : 0));
                if (result != null && result.size() > 0) {
                    // Only the first place decides which restaurants match; the rest travel only
                    // in the BUNDLE_SEARCH_RESULTS array.
                    Place topResultEntry = result.get(0);
                    ArrayList<Integer> matchedRestaurants = SearchHelper.getRestaurantsByPlace(currentSearchService, mRestaurants, topResultEntry);
                    Place[] searchResults = result.toArray(new Place[result.size()]);

                    Intent in = new Intent("SEARCH_RESTAURANT_ACTION");
                    in.putIntegerArrayListExtra("BUNDLE_RESTAURANTS", matchedRestaurants);
                    in.putExtra("BUNDLE_SEARCH_RESULTS", searchResults);
                    LocalBroadcastManager.getInstance(currentSearchService).sendBroadcast(in);
                } else {
                    // Empty values rather than absent extras, so receivers find both keys on every
                    // reply.
                    ArrayList<Integer> matchedRestaurants = new ArrayList<Integer>();
                    Place[] searchResults = new Place[0];

                    Intent in = new Intent("SEARCH_RESTAURANT_ACTION");
                    in.putIntegerArrayListExtra("BUNDLE_RESTAURANTS", matchedRestaurants);
                    in.putExtra("BUNDLE_SEARCH_RESULTS", searchResults);
                    LocalBroadcastManager.getInstance(currentSearchService).sendBroadcast(in);
                }
            }

            @Override
            public void onFail(DataProviderError error) {
                // The error details are discarded, so to receivers a failed search looks the same
                // as one that found no places.
                ArrayList<Integer> matchedRestaurants = new ArrayList<Integer>();
                Place[] searchResults = new Place[0];

                Intent in = new Intent("SEARCH_RESTAURANT_ACTION");
                in.putIntegerArrayListExtra("BUNDLE_RESTAURANTS", matchedRestaurants);
                in.putExtra("BUNDLE_SEARCH_RESULTS", searchResults);
                LocalBroadcastManager.getInstance(currentSearchService).sendBroadcast(in);
            }
        });
    }


    private void initFilters() {
        mMapFilter = MapFilter.getInstance(this);
        mMapFilter.removeAllFilterChangedListeners();
    }
}
