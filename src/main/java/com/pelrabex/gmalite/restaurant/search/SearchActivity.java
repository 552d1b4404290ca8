package com.pelrabex.gmalite.restaurant.search;

import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.pelrabex.gmalite.base.GmaLiteBaseActivity;
import com.pelrabex.gmalite.restaurant.network.SearchService;
import com.ralnotra.app.R;

import java.util.ArrayList;

/**
 * Searches the place of the query through SearchService and returns the restaurant nearest to it
 * (result 2002, "RESTAURANT_EXTRAS"), or the place when there is no restaurant (result 1001,
 * "PLACE_EXTRAS"). A suggestion's restaurant id is returned at once.
 */
public class SearchActivity extends GmaLiteBaseActivity {

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ArrayList<Integer> restaurants = intent.getIntegerArrayListExtra("BUNDLE_RESTAURANTS");
            Parcelable[] places = intent.getParcelableArrayExtra("BUNDLE_SEARCH_RESULTS");
            Intent result = new Intent();
            if (restaurants != null && !restaurants.isEmpty()) {
                result.putExtra("RESTAURANT_EXTRAS", restaurants.get(0).intValue());
                SearchActivity.this.setResult(2002, result);
            } else if (places != null && places.length > 0) {
                result.putExtra("PLACE_EXTRAS", places[0]);
                SearchActivity.this.setResult(1001, result);
            } else {
                Toast.makeText(SearchActivity.this, getString(R.string.restaurant_search_no_result,
                        getIntent().getStringExtra(SearchManager.QUERY)), Toast.LENGTH_LONG).show();
            }
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String restaurantId = getIntent().getStringExtra(SearchManager.EXTRA_DATA_KEY);
        if (restaurantId != null) {
            setResult(2002, new Intent().putExtra("RESTAURANT_EXTRAS", Integer.parseInt(restaurantId)));
            finish();
            return;
        }
        String query = getIntent().getStringExtra(SearchManager.QUERY);
        setTitle(query);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("SEARCH_RESTAURANT_ACTION"));
        startService(new Intent(this, SearchService.class).putExtra("LOCATION_EXTRA", query));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
