/*
 * Base screen for a swipeable tutorial: subclasses supply the pages through getPages, and this
 * class builds a pager, a page indicator and a skip button around them. The pager and indicator
 * stay in step both ways: swiping updates the indicator, and tapping the indicator moves the pager
 * with animation. The fragment arguments decide whether the skip button appears; when it does, the
 * action bar is hidden from onStart until onStop. Skipping records an analytics click under the
 * subclass's getAnalyticsTitle and finishes the host activity.
 */
package com.pelrabex.gmalite.tutorial;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelrabex.gmalite.base.view.PageIndicator;
import com.pelrabex.gmalite.tutorial.viewmodel.TutorialPageViewModel;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.util.AnalyticsUtils;

import java.util.ArrayList;

public abstract class BaseTutorialFragment extends URLNavigationFragment {

    private TutorialPageAdapter mAdapter;
    private ViewPager mPager;
    private PageIndicator mPageIndicator;
    private Button mSkipButton;
    /**
     * Set in onViewCreated, which runs before onStart, so both onStart and onStop see the final
     * value.
     */
    private boolean mShowSkipButton = false;

    @Override
    public void onStart() {
        super.onStart();

        getActivity().setTitle(R.string.gmalite_tutorial_actionbar_title);

        if (mShowSkipButton) { //Hide ActionBar while the skip button is shown
            getNavigationActivity().getSupportActionBar().hide();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_tutorial_pager, container, false);

        mAdapter = new TutorialPageAdapter(getChildFragmentManager());
        // getPages is called on every view creation, so a subclass may build its list fresh each
        // time.
        mAdapter.setPages(getPages());

        mPager = (ViewPager) v.findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(mOnPageChangeListener);

        mPageIndicator = (PageIndicator) v.findViewById(R.id.pager_radio_group);
        // The indicator is sized once from the adapter, so it matches however many pages the
        // subclass returned.
        mPageIndicator.setPageCount(mAdapter.getCount());
        mPageIndicator.setCurrentPage(0);
        mPageIndicator.setOnClickPageIndicator(mOnClickPageIndicator);

        mSkipButton = (Button) v.findViewById(R.id.tutorial_skip_button);
        mSkipButton.setOnClickListener(mOnClickSkipListener);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            // A missing key defaults to true. With no arguments Bundle at all, the field keeps
            // false: the button stays visible, but onStart leaves the action bar alone.
            mShowSkipButton = args.getBoolean("showSkipButton", true);
            if (!mShowSkipButton) {
                mSkipButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Uses the same flag as onStart, so the action bar is shown again only if onStart hid it.
        if (mShowSkipButton) { //Show ActionBar again when the skip button was shown
            getNavigationActivity().getSupportActionBar().show();
        }
    }

    /**
     * Defines the pages in swipe order; the first entry is the page the indicator marks on
     * creation.
     */
    public abstract ArrayList<TutorialPageViewModel> getPages();

    private final PageIndicator.OnClickPageIndicator mOnClickPageIndicator = new PageIndicator.OnClickPageIndicator() {
        @Override
        public void onClick(final PageIndicator pageIndicator, final int pos) {
            mPager.setCurrentItem(pos, true);
        }
    };

    private final ViewPager.SimpleOnPageChangeListener mOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            super.onPageSelected(position);
            // Keeps the indicator on the page the user swiped to.
            mPageIndicator.setCurrentPage(position);
        }
    };

    private final View.OnClickListener mOnClickSkipListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The click is tracked before finishing, while getString can still reach the
            // activity's resources.
            AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_skip));
            getActivity().finish();
        }
    };

}
