/*
 * Runs a restaurant finder screen: a tabbed pager holding a map, a list and a favourites list, a
 * hidden detail panel, a floating filter button and a search view in the options menu.
 * onCreateView builds the tabs, attaches the detail fragment hidden and starts a loader; a
 * successful result is stored in the static mRestaurants and passed to every registered
 * OnRestaurantsLoadedCallbacks. The child fragments call back into this class for marker clicks,
 * list selections, panel states and filter changes, and it relays them to the map fragment, the
 * tab bar and the filter button. Searches launch SearchActivity with request code 101, and
 * onActivityResult then either displays a restaurant on the map or moves the camera to a place.
 * mIsRestarted is set in onStart and onActivityResult and cleared on each resume, and it decides
 * whether a search intent on the host activity launches SearchActivity again.
 */
package com.pelrabex.gmalite.restaurant;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.pelrabex.gmalite.base.util.McdonaldsErrorDialog;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.provider.model.restaurant.google.Geometry;
import com.pelrabex.gmalite.provider.model.restaurant.google.Place;
import com.pelrabex.gmalite.restaurant.detail.RestaurantDetailViewFragment;
import com.pelrabex.gmalite.restaurant.favourite.McDonaldsRestaurantsFavouritesFragment;
import com.pelrabex.gmalite.restaurant.list.McDonaldsRestaurantsListFragment;
import com.pelrabex.gmalite.restaurant.map.filter.MapFilter;
import com.pelrabex.gmalite.restaurant.map.fragment.FilterFragment;
import com.pelrabex.gmalite.restaurant.map.fragment.McDonaldsRestaurantsMapFragment;
import com.pelrabex.gmalite.restaurant.network.RestaurantService;
import com.pelrabex.gmalite.restaurant.network.loader.LoaderResult;
import com.pelrabex.gmalite.restaurant.network.loader.RestaurantsLoader;
import com.pelrabex.gmalite.restaurant.search.SearchActivity;
import com.pelrabex.gmalite.restaurant.util.OnRestaurantsLoadedCallbacks;
import com.pelrabex.gmalite.restaurant.util.RestaurantLoaderCallbacks;
import com.google.android.gms.maps.model.LatLng;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.ui.animation.AnimatorEndListener;
import com.ralnotra.app.util.AnalyticsUtils;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Each child created here gets this instance as its listener: the map, list, favourites, detail
 * and filter fragments. The loader listener registry is exposed through register and unregister.
 */
public class RestaurantsFragment extends URLNavigationFragment implements SearchView.OnQueryTextListener,
        RestaurantDetailViewFragment.RestaurantDetailCallback,
        McDonaldsRestaurantsListFragment.RestaurantsListCallbacks,
        FilterFragment.FilterCallback,
        McDonaldsRestaurantsMapFragment.RestaurantsMapCallback,
        RestaurantLoaderCallbacks {


    /**
     * Holds the last successful load result. It is set in onLoadFinished and nulled in
     * onDestroyView, and because it is static there is one value shared by all instances.
     */
    public static ArrayList<Integer> mRestaurants;

    /**
     * Added hidden in onCreateView, then shown or popped through the parent fragment manager as
     * markers are clicked and requests finish.
     */
    private RestaurantDetailViewFragment mRestaurantDetailViewFragment;
    private McDonaldsRestaurantsMapFragment mRestaurantsMapFragment;
    private McDonaldsRestaurantsListFragment mRestaurantsListFragment;
    private McDonaldsRestaurantsFavouritesFragment mFavouritesListFragment;
    /**
     * Set when the filter dialog is created and reset by the dialog's dismiss listener, so only
     * one dialog is opened at a time.
     */
    private FilterFragment mFilterFragment;
    private TabHost mTabHost;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private View mLoadingHolder;
    private SearchView mSearchView;
    private MapFilter mMapFilter;
    private FilterActionButton mFilterBtn;
    /**
     * Set true by onStart and by a result for request 101, and reset at the end of every
     * handleSearchIntent; while it is true, the next onResume does not forward the activity's
     * search intent.
     */
    private boolean mIsRestarted;


    /**
     * Listeners added through register, notified in insertion order after each successful load.
     */
    private ArrayList<OnRestaurantsLoadedCallbacks> mOnRestaurantsLoadedCallbacks = new ArrayList<>();


    /**
     * Sets no arguments, so initTabHost falls back to its default restaurant id.
     */
    public static RestaurantsFragment newInstance() {
        return new RestaurantsFragment();
    }


    /**
     * Bridges the LoaderManager to this fragment. A null result opens the error dialog with a
     * retry; any other result updates mRestaurants, the listeners and the filter button.
     */
    private class RestaurantsLoaderCallback implements LoaderManager.LoaderCallbacks<LoaderResult<ArrayList<Integer>>> {

        private RestaurantsLoader mLoader;

        @Override
        public Loader<LoaderResult<ArrayList<Integer>>> onCreateLoader(int i, Bundle bundle) {
            mLoader = new RestaurantsLoader(getActivity());
            return mLoader;
        }

        @Override
        public void onLoadFinished(Loader<LoaderResult<ArrayList<Integer>>> loader, LoaderResult<ArrayList<Integer>> restaurantLoaderResult) {
            // The loading overlay fades out whether the load succeeded or failed.
            hideLoader();
            // Kept so that the dialog's refresh action below reaches the loader that delivered
            // this result.
            mLoader = (RestaurantsLoader) loader;
            if(restaurantLoaderResult.getResult() == null){
                McdonaldsErrorDialog dialog = McdonaldsErrorDialog.getInstance(getActivity(), new McdonaldsErrorDialog.OnMcdonaldsErrorListener() {
                    @Override
                    public void onRefresh() {
                        // On a started loader, onContentChanged forces a new load, and its outcome
                        // arrives through onLoadFinished again.
                        mLoader.onContentChanged();
                    }

                    @Override
                    public void onCanceled(boolean onBackPressed) {

                    }
                });
                dialog.setErrorCode(restaurantLoaderResult.getErrorCode());
                dialog.show();
            }else {
                mRestaurants = restaurantLoaderResult.getResult();
                for (OnRestaurantsLoadedCallbacks callbacks : mOnRestaurantsLoadedCallbacks) {
                    callbacks.onDataUpdated(mRestaurants);
                }
                // Same button update as in onOk: with at least one active filter, the button shows
                // their summary and its filter-on state; with none, that state is removed.
                if(mMapFilter.getActiveFilters().size()>0){
                    mFilterBtn.mFilterText.setText(mMapFilter.getActiveFiltersString());
                    mFilterBtn.appearAnimationFilterOn(false);
                } else {
                    mFilterBtn.dissappearAnimationFilterOff();
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<LoaderResult<ArrayList<Integer>>> loader) {

        }
    }

    //LIFECYCLE

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both calls run before super.onCreate; initFilters needs getActivity(), which is already
        // attached at this point.
        setHasOptionsMenu(true);
        initFilters();
        super.onCreate(savedInstanceState);
    }

    /**
     * Test if the activity was re-start after search action to avoid to fire
     * an activity and loop.
     */
    private void handleSearchIntent(Intent intent) {
        // Only view and search actions are considered; a missing or different action just resets
        // the flag.
        if (intent != null && intent.getAction() != null
                && (Intent.ACTION_VIEW.equals(intent.getAction()) || Intent.ACTION_SEARCH.equals(intent.getAction()))) {
            // onStart sets the flag before every onResume that follows it. This branch therefore
            // runs only when a resume follows a pause with no onStart and no search result since
            // the last resume.
            if (!mIsRestarted) {
                Intent searchIntent = new Intent(getActivity(), SearchActivity.class);

                // The suggestion's extra data, when present, is forwarded together with the query.
                String restId = intent.getStringExtra(SearchManager.EXTRA_DATA_KEY);
                if (restId != null) {
                    searchIntent.putExtra(SearchManager.EXTRA_DATA_KEY, restId);
                }

                String query = intent.getStringExtra(SearchManager.QUERY);
                searchIntent.putExtra(SearchManager.QUERY, query);
                startActivityForResult(searchIntent, 101);
            }
        }

        // Cleared in every case, so the next resume that comes without onStart evaluates the
        // intent again.
        mIsRestarted = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity's intent is checked on every resume, not only at creation.
        handleSearchIntent(getActivity().getIntent());

        getNavigationActivity().setTitle("");
    }

    @Override
    public void onStart() {
        // Set before super.onStart so that the onResume that follows does not relaunch the search.
        mIsRestarted = true;
        super.onStart();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the filter button and the loading overlay are added to it by
        // hand below.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_restaurants, null);

        mFilterBtn = new FilterActionButton(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Anchors the filter button to the bottom-right corner with zero margins.
        lp.gravity = Gravity.BOTTOM| Gravity.RIGHT;
        lp.setMargins(0
                ,0,0,0);

        rootView.addView(mFilterBtn.getView(),lp);
        // The main button opens the filter dialog, and the clear button resets all filters through
        // onFiltersRemoved.
        mFilterBtn.setOnFilterButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFilterButtonClicked();
            }
        });

        mFilterBtn.setOnClearButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFiltersRemoved();
            }
        });


        // Creates the map, list and favourites fragments that later callbacks such as onOk,
        // onItemSelected and onMarkerClicked use.
        initTabHost(rootView);

        addRestaurantDetail();

        // The overlay is added last, so it draws above the tabs and the filter button, and it
        // stays visible until hideLoader fades it out.
        mLoadingHolder = inflater.inflate(R.layout.layout_loader, null);
        rootView.addView(mLoadingHolder);
        showLoader();

        // Uses loader id 0. If this LoaderManager already holds that loader with data,
        // onLoadFinished is called again with the existing result instead of waiting for a new
        // load.
        getLoaderManager().initLoader(0, null, new RestaurantsLoaderCallback());
        return rootView;
    }


    private void showLoader() {
        mLoadingHolder.setVisibility(View.VISIBLE);
    }

    private void hideLoader() {
        // Fades alpha from 1 to 0 over 200 ms, then sets GONE so the overlay stops taking space
        // and touches.
        ObjectAnimator animation = ObjectAnimator.ofFloat(mLoadingHolder, View.ALPHA, 1f, 0f);
        animation.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mLoadingHolder.setVisibility(View.GONE);
            }
        });
        animation.setDuration(200);
        animation.start();
    }

    private void initFilters() {
        // Gets the filter state from MapFilter.getInstance and drops its change listeners before
        // onCreateView creates the child fragments.
        mMapFilter = MapFilter.getInstance(getActivity());
        mMapFilter.removeAllFilterChangedListeners();
    }

    private void initTabHost(View rootView) {
        // The ViewPager that will host the section contents.
        mViewPager = (ViewPager) rootView.findViewById(R.id.pager);

        // Set up the full tab view (Map, List, Favourites)
        mTabHost = (TabHost) rootView.findViewById(android.R.id.tabhost);
        mTabHost.setup();
        // A non-null tag on the tab widget marks the tabs as shown. showTabs and hideTabs flip it
        // so that each animation starts once per change of state.
        mTabHost.getTabWidget().setTag(new Object());
        mTabHost.getTabWidget().setDividerDrawable(null);

        // Used when no arguments were set; newInstance(String) supplies the value read below,
        // which goes to the map fragment.
        String restaurantId = "-1";
        // Load RestaurantBundleArgument if value exist
        if (getArguments() != null) {
            restaurantId = getArguments().getString("RESTAURANT_BUNDLE_ARGUMENT");
        }

        // Setup the Fragments
        mRestaurantsMapFragment = McDonaldsRestaurantsMapFragment.newInstance(restaurantId);
        // This wiring is how marker clicks reach onMarkerClicked and list selections from either
        // list reach onItemSelected.
        mRestaurantsMapFragment.setRestaurantsMapCallback(this);
        mRestaurantsListFragment = McDonaldsRestaurantsListFragment.newInstance();
        mRestaurantsListFragment.setRestaurantsListItemSelectedListener(this);
        mFavouritesListFragment = McDonaldsRestaurantsFavouritesFragment.newInstance();
        mFavouritesListFragment.setRestaurantsListItemSelectedListener(this);

        // Create the adapter that will return a fragment for each of
        // the three primary sections of the app.
        mSectionsPagerAdapter = new SectionsPagerAdapter(mRestaurantsMapFragment, mRestaurantsListFragment, mFavouritesListFragment, getActivity(),
                getChildFragmentManager(), mTabHost, mViewPager);

        // Map tab
        mSectionsPagerAdapter.addTab(mTabHost.newTabSpec((String) mSectionsPagerAdapter.getPageTitle(0))
                        .setIndicator(getTabIndicator((String) mSectionsPagerAdapter.getPageTitle(0))),
                McDonaldsRestaurantsMapFragment.class, null);

        // List tab
        mSectionsPagerAdapter.addTab(mTabHost.newTabSpec((String) mSectionsPagerAdapter.getPageTitle(1))
                        .setIndicator(getTabIndicator((String) mSectionsPagerAdapter.getPageTitle(1))),
                McDonaldsRestaurantsListFragment.class, null);

        // Favourites tab
        mSectionsPagerAdapter.addTab(mTabHost.newTabSpec((String) mSectionsPagerAdapter.getPageTitle(2))
                        .setIndicator(getTabIndicator((String) mSectionsPagerAdapter.getPageTitle(2))),
                McDonaldsRestaurantsListFragment.class, null);
    }

    /**
     * Builds a tab view from tab_layout showing the given title. initTabHost uses the same title
     * string as the tab spec tag.
     */
    private View getTabIndicator(String title) {
        View view = View.inflate(getActivity(), R.layout.tab_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.textView);
        tv.setText(title);
        return view;
    }


    // Fragment Support

    public static RestaurantsFragment newInstance(String restaurant) {
        // Stores the id under the key that initTabHost reads and passes to the map fragment.
        RestaurantsFragment rf = new RestaurantsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("RESTAURANT_BUNDLE_ARGUMENT", restaurant);
        rf.setArguments(bundle);
        return rf;
    }


    private void addRestaurantDetail() {
        mRestaurantDetailViewFragment = RestaurantDetailViewFragment.newInstance();
        mRestaurantDetailViewFragment.setRestaurantDetailCallback(this);
        // Uses getFragmentManager() rather than the child manager, so the detail fragment belongs
        // to the same manager as this fragment.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.restaurant_content_view, mRestaurantDetailViewFragment, RestaurantDetailViewFragment.class.toString());
        // Adding and hiding in one transaction keeps the panel attached but invisible until the
        // first marker click shows it.
        transaction.hide(mRestaurantDetailViewFragment);
        // commitAllowingStateLoss avoids the exception a plain commit throws after the state has
        // been saved; the price is that this change can be lost if the state is restored.
        transaction.commitAllowingStateLoss();
    }


    private void removeDetailFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Called from onDestroyView because the detail fragment lives in the parent manager and is
        // not removed together with this fragment's children.
        transaction.remove(mRestaurantDetailViewFragment);
        transaction.commitAllowingStateLoss();
    }

    // RestaurantsMapCallback

    @Override
    public void onMarkerClicked(Location myLocation, int restaurantId) {
        // The restaurant is set on every click, so a panel that is already visible just switches
        // content without another transaction.
        mRestaurantDetailViewFragment.setRestaurant(restaurantId);
        if (mRestaurantDetailViewFragment.isHidden()) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // The first and last arguments are the enter and pop-exit animations: the panel slides
            // in from below and slides back down when the entry is popped.
            transaction.setCustomAnimations(R.anim.slide_in_from_down_anim, R.anim.slide_out_to_up_anim,
                    -1, R.anim.slide_out_to_down_anim);
            transaction.show(mRestaurantDetailViewFragment);
            // The "popable" entry lets the back key or onFinishRequest undo this show, which hides
            // the panel again.
            transaction.addToBackStack("popable");
            transaction.commitAllowingStateLoss();

            // The filter button is hidden while the panel is shown.
            mFilterBtn.dissappearAnimation();
        }
    }

    public void onFilterButtonClicked() {
        // Lowers the selected pin before the dialog opens.
        mRestaurantsMapFragment.moveDownSelectedPin();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Prevents a second dialog from stacking up when the button is pressed again before
        // dismissal.
        if (mFilterFragment == null) {
            mFilterFragment = FilterFragment.newInstance();
            mFilterFragment.setFilterCallback(this);

            mFilterFragment.setDismissCallback(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mFilterFragment = null;
                }
            });
            mFilterFragment.show(ft, "dialog");
        }
    }

    public void onFiltersRemoved() {
        // Clears the filters and then reuses onOk, so the children and the button refresh exactly
        // as after the dialog's OK.
        mMapFilter.resetFilters();
        onOk();
    }

    @Override
    public void onClearSearchViewFocus() {
        mSearchView.clearFocus();
    }

    @Override
    public void onFinishRequest() {
        // Pops only while the panel is visible. POP_BACK_STACK_INCLUSIVE also removes the
        // "popable" entry itself, so the show is reversed with its slide-down animation.
        if (mRestaurantDetailViewFragment != null && !mRestaurantDetailViewFragment.isHidden()) {
            getFragmentManager().popBackStack("popable", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // Returns the map pins, tab bar and filter button to the state they had before the marker
        // click.
        mRestaurantsMapFragment.unselectPins();
        mRestaurantsMapFragment.moveDownSelectedPin();
        showTabs();
        mFilterBtn.appearAnimation();
        if(mMapFilter.getActiveFilters().size()>0){
            // With active filters, the button also regains its filter-on state; the argument here
            // is true, while onOk and onLoadFinished pass false.
            mFilterBtn.appearAnimationFilterOn(true);
        }
    }

    @Override
    public void onPanelCollapsed() {
        // Collapsing brings the tabs back and lowers the pin; anchoring hides them and raises it;
        // full expansion only hides them.
        showTabs();
        mRestaurantsMapFragment.moveDownSelectedPin();
    }

    @Override
    public void onPaneExpanded() {
        hideTabs();
    }

    @Override
    public void onPanelAnchored() {
        hideTabs();
        mRestaurantsMapFragment.moveUpSelectedPin();
    }

    @Override
    public void onPanelHeightListener(int topPanelHeight) {
        // The panel height is forwarded as map padding; the call is skipped if the map fragment
        // has not been created yet.
        if (mRestaurantsMapFragment != null) {
            mRestaurantsMapFragment.setGoogleMapPadding(topPanelHeight);
        }
    }

    private void showTabs() {
        // Runs only when the widget is GONE and its tag is null, that is, after a hideTabs has
        // finished. During the hide animation the widget is still VISIBLE, so this call does
        // nothing.
        if (mTabHost.getTabWidget().getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_up_anim);

            if (mTabHost.getTabWidget().getTag() == null) {
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Made visible when the animation starts so that the tabs slide in instead
                        // of appearing at the end.
                        mTabHost.getTabWidget().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                mTabHost.getTabWidget().startAnimation(animation);
                // The tag is set at once, so a second call during the animation is ignored.
                mTabHost.getTabWidget().setTag(new Object());
            }
        }
    }

    private void hideTabs() {
        // Requires the tag as well as visibility. A repeated call during the slide-out, while the
        // widget is still VISIBLE but its tag is already null, does nothing.
        if (mTabHost.getTabWidget().getVisibility() == View.VISIBLE && mTabHost.getTabWidget().getTag() != null) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_up_anim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // GONE is set only after the slide-out finishes, so the animation stays
                    // visible.
                    mTabHost.getTabWidget().setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            mTabHost.getTabWidget().startAnimation(animation);
            mTabHost.getTabWidget().setTag(null);
        }
    }

    // FILTER_CALLBACK

    @Override
    public void onOk() {
        // The active filters are recomputed before any child is notified and before the button
        // reads getActiveFilters.
        mMapFilter.updateActiveFilters();
        mRestaurantsMapFragment.filtersUpdated();
        mRestaurantsListFragment.filtersUpdated();
        mFavouritesListFragment.filtersUpdated();
        // Example: with two active filters, the button text becomes getActiveFiltersString() and
        // the filter-on animation plays; with zero, the filter-on state is removed.
        if(mMapFilter.getActiveFilters().size()>0){
            mFilterBtn.mFilterText.setText(mMapFilter.getActiveFiltersString());
            mFilterBtn.appearAnimationFilterOn(false);
        } else {
            mFilterBtn.dissappearAnimationFilterOff();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onItemSelected(int resId) {
        // Tab 0 is the map tab, the first one added in initTabHost, so a selection from either
        // list jumps to the map before the restaurant is displayed.
        mSectionsPagerAdapter.setCurrentTab(0);
        mRestaurantsMapFragment.displayRestaurant(resId);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.restaurants, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        int screenwidth = getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080 px wide screen at density 3.0 gives an offset of 204 px, so the search
        // view may grow to 876 px.
        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68f, getResources().getDisplayMetrics());
        mSearchView.setMaxWidth(screenwidth - offset);
        // Shown expanded rather than as an icon; clearFocus keeps the keyboard from opening when
        // the menu is built.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.clearFocus();
        if (null != mSearchView) {
            mSearchView.setOnQueryTextListener(this);
            // Selecting and clicking both go to suggestionClicked and return true, which tells
            // SearchView the event was handled so it does not launch its own intent.
            mSearchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
                @Override
                public boolean onSuggestionSelect(int position) {
                    Cursor item = (Cursor) mSearchView.getSuggestionsAdapter().getItem(position);
                    suggestionClicked(item);
                    return true;
                }
                @Override
                public boolean onSuggestionClick(int position) {
                    Cursor item = (Cursor) mSearchView.getSuggestionsAdapter().getItem(position);
                    suggestionClicked(item);
                    return true;
                }
            });
        }
        mSearchView.setQueryHint(getString(R.string.restaurant_search_restaurant_hint));
        //You can get an instance of this class by calling android.app.Activity.getSystemService().
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        // You can use this class to:
        //      Retrieve the currently active Searchable (via getSearchableInfo) for a given Activity
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        // Small settings in order to customize searchview
        customizeSearchView(mSearchView);
        super.onCreateOptionsMenu(menu, inflater);
    }


    private void suggestionClicked(Cursor item) {
        mSearchView.clearFocus();
        // Rows whose format column equals "1" carry a restaurant id in the intent extra data
        // column; any other row is treated as a free-text query.
        if (item.getString(item.getColumnIndex(SearchManager.SUGGEST_COLUMN_FORMAT)).equals("1")) {
            String rIdString = item.getString(item.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA));

            try {
                // Example: "42" selects restaurant 42 on the map; a non-numeric value only prints
                // a stack trace and changes nothing.
                Integer rId = Integer.parseInt(rIdString);
                hideKeyboard();
                onItemSelected(rId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            String displayText = item.getString(item.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
            // Submitted like typed text, so SearchActivity is launched with the row's display
            // text.
            onQueryTextSubmit(displayText);
        }
    }


    private void customizeSearchView(SearchView searchView) {
        // Resolves the internal view ids by name at runtime; getIdentifier returns 0 when a name
        // is not found, and the null checks below handle views that are not found.
        int searchEditTextId = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        View searchEditText = searchView.findViewById(searchEditTextId);
        int searchCloseButtonId = searchView.getContext().getResources().getIdentifier("id/search_close_btn", null, null);
        ImageView closeButton = (ImageView) searchView.findViewById(searchCloseButtonId);

        if(searchEditText != null) {
            ((TextView) searchEditText).setTextColor(getResources().getColor(R.color.GMA_Lite_Black));
            ((TextView) searchEditText).setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        }

        // If the id lookup finds no close button, reflection reads the private mCloseButton field
        // of the SearchView class; any failure is logged and the button is left unchanged.
        if (closeButton == null) {
        	try {
	            Field searchField = SearchView.class.getDeclaredField("mCloseButton");
	            searchField.setAccessible(true);
	            closeButton = (ImageView) searchField.get(mSearchView);
        	} catch(Exception e) {
        		Log.e("RESTAURANTS_FRAGMENT", "Error finding close button", e);
        	}
        }
        if(closeButton != null) {
	        closeButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                // Empties the query without submitting it, so no SearchActivity is launched,
	                // and removes focus from the field.
	                mSearchView.setQuery("", false);
	                mSearchView.clearFocus();
	            }
	        });
        }
    }




    @Override
    public boolean onQueryTextSubmit(String s) {
        hideKeyboard();
        Intent i = new Intent(getActivity(), SearchActivity.class);
        i.putExtra(SearchManager.QUERY, s);
        startActivityForResult(i, 101);

        SparseArray<String> custom = new SparseArray<String>();
        // The query is sent as the custom value under key 19, together with the search screen name
        // and label.
        custom.put(19, s);
        AnalyticsUtils.trackOnClickEvent(getString(R.string.gmalite_analytic_screen_restaurant_search),
                getString(R.string.gmalite_analytic_label_search), custom);

        // true marks the submit as handled, so SearchView does not fire its own search intent.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // false keeps SearchView's default handling of typed text, such as refreshing suggestions.
        return false;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A focused view is needed because hideSoftInputFromWindow takes a window token; with
        // nothing focused, the keyboard is left as it is.
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        hideKeyboard();
        if (requestCode == 101) {
            // Records that a search result arrived, so the onResume that follows does not relaunch
            // SearchActivity from the activity's intent.
            mIsRestarted = true;
            switch (resultCode) {
                case 2002:
                    // -1 is the default when the extra is absent, and that case is skipped.
                    int closestRestaurantId = data.getIntExtra("RESTAURANT_EXTRAS", -1);
                    if(closestRestaurantId!=-1) {
                        // Opens the realm file restaurants.realm and takes the first restaurant
                        // whose rid matches; the realm is closed after the map has received the
                        // id.
                        Realm realm = Realm.getInstance(getActivity(), "restaurants.realm");
                        RealmRestaurant restaurant = realm.where(RealmRestaurant.class).equalTo("rid", closestRestaurantId).findFirst();
                        mSectionsPagerAdapter.setCurrentTab(0);
                        mRestaurantsMapFragment.displayRestaurant(restaurant.getRid());
                        realm.close();
                    }
                    break;
                case 1001:
                    Place place = data.getParcelableExtra("PLACE_EXTRAS");

                    // The camera moves only when the place has geometry. Other result codes, such
                    // as a cancel, change nothing.
                    if (place != null && place.getGeometry() != null) {
                        Geometry.Coordinate location = place.getGeometry().getLocation();
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        mRestaurantsMapFragment.animateCamera(latLng);
                    }
                    break;
            }
        } else {
            // Other request codes go to the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onDestroyView() {
        // Clears the shared static list and the service's map location so that neither outlives
        // this view.
        mRestaurants = null;
        RestaurantService.setMapLocation(null);

        // The detail fragment is removed from the parent manager only while it is resumed.
        if (mRestaurantDetailViewFragment != null && mRestaurantDetailViewFragment.isResumed()) {
            removeDetailFragment();
        }
        super.onDestroyView();
    }

    @Override
    public void register(OnRestaurantsLoadedCallbacks onRestaurantsLoadedCallbacks) {
        // There is no duplicate check, so registering the same listener twice makes onLoadFinished
        // notify it twice.
        mOnRestaurantsLoadedCallbacks.add(onRestaurantsLoadedCallbacks);
    }

    @Override
    public void unregister(OnRestaurantsLoadedCallbacks onRestaurantsLoadedCallbacks) {
        // ArrayList.remove drops only the first matching entry, so a listener registered twice
        // stays registered once.
        mOnRestaurantsLoadedCallbacks.remove(onRestaurantsLoadedCallbacks);
    }
}
