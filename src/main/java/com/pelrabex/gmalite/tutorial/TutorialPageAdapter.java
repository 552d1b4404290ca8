/*
 * Feeds tutorial page models to a ViewPager, creating one TutorialPageFragment per position.
 * setPages must run before the pager asks for a count, because getCount reads the list directly.
 */
package com.pelrabex.gmalite.tutorial;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelrabex.gmalite.tutorial.viewmodel.TutorialPageViewModel;

import java.util.List;

public class TutorialPageAdapter extends FragmentPagerAdapter {

	private List<TutorialPageViewModel> mPages;

	public TutorialPageAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs
		// only for a position that has no fragment yet.
		return TutorialPageFragment.newInstance(mPages.get(position));
	}

	@Override
	public int getCount() {
		return mPages.size();
	}

	public void setPages(List<TutorialPageViewModel> pages) {
		mPages = pages;
		notifyDataSetChanged();
	}
}
