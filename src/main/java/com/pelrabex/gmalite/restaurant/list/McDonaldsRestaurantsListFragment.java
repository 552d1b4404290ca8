/*
 * Shows restaurants as a list built from ids that a parent fragment pushes in. The parent must
 * implement RestaurantLoaderCallbacks. This fragment registers with it in onCreate and unregisters
 * in onDestroy, and onDataUpdated stores the ids and rebuilds the list. Each rebuild looks up
 * every id in the restaurants Realm, keeps those the shared MapFilter does not filter out, and
 * hands that list to RestaurantsListAdapter. A tap maps the row position back to an id and passes
 * it to the registered RestaurantsListCallbacks.
 */
package com.pelrabex.gmalite.restaurant.list;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.restaurant.map.filter.MapFilter;
import com.pelrabex.gmalite.restaurant.util.OnRestaurantsLoadedCallbacks;
import com.pelrabex.gmalite.restaurant.util.RestaurantLoaderCallbacks;
import com.ralnotra.app.R;
import com.ralnotra.app.util.AnalyticsUtils;

import io.realm.Realm;

import java.util.ArrayList;

public class McDonaldsRestaurantsListFragment extends ListFragment implements
        OnRestaurantsLoadedCallbacks {

    /**
     * Receives the id of the restaurant the user tapped.
     */
    public interface RestaurantsListCallbacks {
        void onItemSelected(int rId);
    }

    private RestaurantsListCallbacks mRestaurantsListCallbacks;
    protected RestaurantsListAdapter mAdapter;
    private MapFilter mMapFilter;
    private RestaurantLoaderCallbacks mInterface;
    /**
     * mRestaurants holds every id from the loader. mFilteredResIds holds the ids that pass the
     * filter, in the same order, and is the list the adapter shows.
     */
    protected ArrayList<Integer> mRestaurants = new ArrayList<>();
    protected ArrayList<Integer> mFilteredResIds = new ArrayList<>();

    public void setRestaurantsListItemSelectedListener(
            RestaurantsListCallbacks mRestaurantsListCallbacks) {
        this.mRestaurantsListCallbacks = mRestaurantsListCallbacks;
    }

    public static McDonaldsRestaurantsListFragment newInstance() {
        McDonaldsRestaurantsListFragment listFragment = new McDonaldsRestaurantsListFragment();
        return listFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateList();
            hideKeyboard();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the parent fragment does not implement
        // RestaurantLoaderCallbacks. With no parent fragment at all, mInterface is null and
        // register throws NullPointerException.
        mInterface = (RestaurantLoaderCallbacks) getParentFragment();
        mInterface.register(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restaurants_list, null);
        initFilterButton(view);
        // updateFilteredRestaurants reads mMapFilter without a null check, so it relies on this
        // assignment having run.
        mMapFilter = MapFilter.getInstance(getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ListView exists only once the view is created, so the adapter, click listener and
        // animation are wired here rather than in onCreate.
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name on every resume. Subclasses change the name by overriding
        // getAnalyticName.
        URLNavigationHelper.trackScreen(getAnalyticName());
    }

    protected String getAnalyticName() {
        return getString(R.string.gmalite_analytic_screen_restaurant_list);
    }

    protected void initListView() {
        // Keeps any adapter that updateList has already built with data. Otherwise the list starts
        // empty until the next update.
        if (mAdapter == null) {
            mAdapter = new RestaurantsListAdapter(new ArrayList<Integer>(), getActivity());
        }
        getListView().setAdapter(mAdapter);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Starts from the unfiltered id at this position, then swaps in the filtered id at
                // the same position when a filtered list exists, because the adapter displays the
                // filtered list.
                int restaurantId = mRestaurants.get(position);
                ArrayList<Integer> filteredRestaurants = filterOutRestaurants();
                if (filteredRestaurants != null && !filteredRestaurants.isEmpty()) {
                    restaurantId = filteredRestaurants.get(position);
                }
                mRestaurantsListCallbacks.onItemSelected(restaurantId);
                AnalyticsUtils.trackOnClickEvent(getAnalyticName(),
                        getString(R.string.gmalite_analytic_label_restaurant_select));
            }
        });

        // Rows slide up from 2000 pixels below their final place. Each row waits a 100 ms start
        // offset and then moves for 300 ms.
        TranslateAnimation anim = new TranslateAnimation(0, 0, 2000, 0);
        anim.setStartOffset(100);
        anim.setDuration(300);

        LayoutAnimationController controller = new LayoutAnimationController(anim);

        getListView().setLayoutAnimation(controller);
    }

    protected void updateList() {
        updateFilteredRestaurants();
        // With no activity, no adapter is created, and updateAdapter does nothing while mAdapter
        // is null.
        if (mAdapter == null && getActivity() != null) {
            mAdapter = new RestaurantsListAdapter(filterOutRestaurants(), getActivity());
        } else {
            updateAdapter(filterOutRestaurants());
        }
    }

    private void updateAdapter(ArrayList<Integer> restaurants) {
        if (mAdapter != null) {
            mAdapter.setRestaurants(restaurants);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reapplies the current MapFilter to the stored ids without reloading any data.
     */
    public void filtersUpdated() {
        updateFilteredRestaurants();
        updateAdapter(filterOutRestaurants());
    }

    protected void updateFilteredRestaurants() {
        if (getActivity() != null) {
            // Opens the restaurants Realm for the lookups and closes it only after the loop, once
            // the result list is stored. Ids with no matching row are dropped. Each restaurant's
            // facility string is split on ';' into tokens for the filter check. Example: ids [3,
            // 7], where 7 has no row and 3 passes the filter, give [3].
            Realm realm = Realm.getInstance(getActivity(), "restaurants.realm");
            ArrayList<Integer> mIds = new ArrayList<>();
            for (Integer restaurantsIds
                    : mRestaurants) {
                RealmRestaurant restaurant = realm.where(RealmRestaurant.class)
                        .equalTo("rid", restaurantsIds.intValue())
                        .findFirst();
                if (restaurant != null) {
                    String[] split = restaurant.getFacility().split(";");

                    if (!mMapFilter
                            .shouldBeFilteredOut(split, restaurant.isOpennow(), false)) {
                        mIds.add(restaurantsIds);
                    }
                }
            }
            mFilteredResIds = mIds;
            realm.close();
        }
    }

    private ArrayList<Integer> filterOutRestaurants() {
        return mFilteredResIds;
    }

    private void initFilterButton(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the loader stops calling back a destroyed
        // fragment.
        mInterface.unregister(this);
    }

    protected void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when some view holds focus, because that view's window token
        // is needed for the call.
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onDataUpdated(ArrayList<Integer> restaurants) {
        // Stores the caller's list object itself, then refilters it and refreshes the adapter.
        mRestaurants = restaurants;
        updateList();
    }
}
