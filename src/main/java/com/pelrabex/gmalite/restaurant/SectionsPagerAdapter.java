package com.pelrabex.gmalite.restaurant;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TabHost;

import com.pelrabex.gmalite.restaurant.favourite.McDonaldsRestaurantsFavouritesFragment;
import com.pelrabex.gmalite.restaurant.list.McDonaldsRestaurantsListFragment;
import com.pelrabex.gmalite.restaurant.map.fragment.McDonaldsRestaurantsMapFragment;
import com.ralnotra.app.R;

/**
 * The map, list and favourites pages, kept in step with the tabs above them: a tab shows its page
 * and a swipe selects its tab.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter implements TabHost.OnTabChangeListener,
        ViewPager.OnPageChangeListener {

    private final Fragment[] mPages;
    private final Activity mActivity;
    private final TabHost mTabHost;
    private final ViewPager mViewPager;
    private int mTabCount;

    public SectionsPagerAdapter(McDonaldsRestaurantsMapFragment map, McDonaldsRestaurantsListFragment list,
                                McDonaldsRestaurantsFavouritesFragment favourites, Activity activity,
                                FragmentManager fragmentManager, TabHost tabHost, ViewPager viewPager) {
        super(fragmentManager);
        mPages = new Fragment[] {map, list, favourites};
        mActivity = activity;
        mTabHost = tabHost;
        mViewPager = viewPager;
        mTabHost.setOnTabChangedListener(this);
        // All three pages stay attached: the list pages act on becoming visible and need their
        // activity then.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(this);
        mViewPager.addOnPageChangeListener(this);
    }

    /** Adds the next page's tab; the page itself is the fragment given for its place. */
    public void addTab(TabHost.TabSpec tabSpec, Class<?> fragmentClass, Bundle args) {
        tabSpec.setContent(new TabHost.TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                return new View(mActivity);
            }
        });
        mTabCount++;
        notifyDataSetChanged();
        mTabHost.addTab(tabSpec);
    }

    public void setCurrentTab(int position) {
        mTabHost.setCurrentTab(position);
        mViewPager.setCurrentItem(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mPages[position];
    }

    @Override
    public int getCount() {
        return mTabCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int[] titles = {R.string.restaurant_tab_map, R.string.restaurant_tab_list, R.string.restaurant_tab_favourites};
        return mActivity.getString(titles[position]);
    }

    @Override
    public void onTabChanged(String tabId) {
        mViewPager.setCurrentItem(mTabHost.getCurrentTab());
    }

    @Override
    public void onPageSelected(int position) {
        mTabHost.setCurrentTab(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
