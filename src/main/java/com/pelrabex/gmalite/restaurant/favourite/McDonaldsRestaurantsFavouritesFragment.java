/*
 * Narrows the restaurant list to favourites. The parent class first applies the map filter to the
 * loaded ids, and this class then keeps only those that RestaurantHelper reports as favourite, so
 * the shared adapter shows that subset. It also attaches an empty view to the list and reports a
 * separate analytics screen name when the resulting list is empty.
 */
package com.pelrabex.gmalite.restaurant.favourite;

import android.view.View;

import com.pelrabex.gmalite.restaurant.RestaurantHelper;
import com.pelrabex.gmalite.restaurant.list.McDonaldsRestaurantsListFragment;
import com.ralnotra.app.R;

import java.util.ArrayList;

public class McDonaldsRestaurantsFavouritesFragment extends McDonaldsRestaurantsListFragment {

    /**
     * Refreshes the list and hides the soft keyboard each time the page becomes visible, so
     * favourites changed elsewhere show up when the user returns.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateList();
            hideKeyboard();
        }
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    protected void updateFilteredRestaurants() {
        // The map filter runs first, so mFilteredResIds already holds the filtered ids, and
        // favourites are picked from it in the same order. Example: filtered ids [4, 9, 12] with
        // only 9 a favourite give [9].
        super.updateFilteredRestaurants();
        ArrayList<Integer> favoriteRestaurant = new ArrayList<>();
        for (Integer mFilteredResId : mFilteredResIds) {
            if (RestaurantHelper.isFavorite(getContext(), mFilteredResId)) {
                favoriteRestaurant.add(mFilteredResId);
            }
        }
        mFilteredResIds = favoriteRestaurant;
    }

    @Override
    protected void initListView() {
        super.initListView();
        // The ListView shows this view whenever the adapter has no rows. getView() is available
        // here because the parent calls initListView from onActivityCreated.
        View emptyView = getView().findViewById(R.id.empty_view);
        getListView().setEmptyView(emptyView);
    }

    public static McDonaldsRestaurantsFavouritesFragment newInstance() {
        McDonaldsRestaurantsFavouritesFragment favouritesFragment = new McDonaldsRestaurantsFavouritesFragment();
        return favouritesFragment;
    }

    @Override
    protected String getAnalyticName() {
        // The empty-list screen name is used only when the list is non-null and empty. A null list
        // falls through to the normal list screen name.
        return mFilteredResIds != null && mFilteredResIds.isEmpty() ? getString(R.string.gmalite_analytic_screen_restaurant_favorite_empty)
                : getString(R.string.gmalite_analytic_screen_restaurant_favorite_list);
    }
}
