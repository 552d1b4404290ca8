/*
 * Loads restaurants when the activity is created and each time it gets a new intent, then decides
 * what to show once the load finishes. Both paths use loader id 0: creating the loader also
 * empties the fragment back stack. When the load finishes, the callback reads the current intent.
 * It then either replaces the content with a RestaurantsFragment, possibly preselected by an item
 * id, or forwards view and search intents to SearchActivity. The loader is destroyed after every
 * finished load.
 */
package com.pelrabex.gmalite.restaurant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.pelrabex.gmalite.base.GmaLiteBaseActivity;
import com.pelrabex.gmalite.restaurant.RestaurantsFragment;
import com.pelrabex.gmalite.restaurant.network.loader.LoaderResult;
import com.pelrabex.gmalite.restaurant.network.loader.RestaurantsLoader;
import com.pelrabex.gmalite.restaurant.search.SearchActivity;

import java.util.ArrayList;

public class RestaurantDetailsActivity extends GmaLiteBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // initLoader reuses a loader with id 0 if one is still alive; otherwise onCreateLoader
        // builds a new one.
        getSupportLoaderManager().initLoader(0, null, new RestaurantsLoaderCallback());
    }

    @Override
    protected void onNewIntent(Intent intent){
        // Stores the intent and restarts the loader. onLoadFinished reads getIntent(), so the
        // newest intent is used when that load finishes.
        setIntent(intent);
        getSupportLoaderManager().restartLoader(0, null, new RestaurantsLoaderCallback());
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
     */
    private void emptyBackStack(){
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Custom loader callback class.
     */
    private class RestaurantsLoaderCallback implements LoaderManager.LoaderCallbacks<LoaderResult<ArrayList<Integer>>>{
        /** The loader. */
        private RestaurantsLoader mLoader;

        @Override
        public Loader<LoaderResult<ArrayList<Integer>>> onCreateLoader(int id, Bundle args){
            mLoader = new RestaurantsLoader(RestaurantDetailsActivity.this);
            // Clearing here means each new load starts from an empty fragment history before
            // replaceFragment puts the next fragment in.
            emptyBackStack();
            return mLoader;
        }

        @Override
        public void onLoadFinished(Loader<LoaderResult<ArrayList<Integer>>> loader,
                                   LoaderResult<ArrayList<Integer>> loaderResult){
            // A null result counts as a failed load and falls to the else branch, which shows the
            // restaurants with none selected.
            if(loaderResult.getResult() != null){

                Intent activityIntent = getIntent();
                // An explicit item id takes priority over a view or search action; without either
                // the restaurants show with none selected.
                if(activityIntent.hasExtra("INTENT_KEY_RESTAURANT_ITEM_ID") || !(Intent.ACTION_VIEW.equals(activityIntent.getAction())
                        || Intent.ACTION_SEARCH.equals(activityIntent.getAction()))){
                    // Null when the branch was taken only because the action is neither view nor
                    // search; newInstance then gets null.
                    String restaurantId = activityIntent.getStringExtra("INTENT_KEY_RESTAURANT_ITEM_ID");
                    replaceFragment(RestaurantsFragment.newInstance(restaurantId));
                }else if(Intent.ACTION_VIEW.equals(activityIntent.getAction()) || Intent.ACTION_SEARCH.equals(activityIntent.getAction())){
                    //When started from search, launch SearchActivity instead

                    Intent searchIntent = new Intent(RestaurantDetailsActivity.this, SearchActivity.class);
                    // The suggestion extra is copied only when present, while the query is always
                    // put, even if null.
                    String restId = getIntent().getStringExtra("intent_extra_data_key");
                    if(restId != null){
                        searchIntent.putExtra("intent_extra_data_key", restId);
                    }

                    String query = getIntent().getStringExtra("query");
                    searchIntent.putExtra("query", query);
                    startActivityForResult(searchIntent, 101);
                }
            }else{
                replaceFragment(RestaurantsFragment.newInstance(null));
            }
            // Destroying the loader means its result is handled once; a later onNewIntent restarts
            // it and onCreate's initLoader builds a fresh one.
            getSupportLoaderManager().destroyLoader(0);
        }

        @Override
        public void onLoaderReset(Loader<LoaderResult<ArrayList<Integer>>> loader){
            // Do nothing.
        }
    }
}
