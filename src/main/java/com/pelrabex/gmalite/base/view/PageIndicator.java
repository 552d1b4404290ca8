/*
 * Shows one radio button per page in a row and lets one of them be checked as the current page.
 * setPageCount grows or shrinks the list of buttons to match the count. setCurrentPage clamps a
 * position into range and checks that button. A shared click listener reports the index of the
 * tapped button to the registered callback.
 */
package com.pelrabex.gmalite.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralnotra.app.R;

public class PageIndicator extends RadioGroup {

    public interface OnClickPageIndicator {

        /**
         * Called when user clicks a page indicator.
         *
         * @param currentPage Position of the clicked indicator.
         */
        void onClick(PageIndicator pageIndicator, int currentPage);
    }

    private OnClickPageIndicator mOnClickPageIndicator;
    /**
     * Stays -1 until setCurrentPage checks a button, so the first such call always checks one.
     */
    private int mCurrentPage = -1;
    private int mPageCount;

    /**
     * Every button shares this listener. The position comes from indexOfChild at click time, so it
     * stays correct after buttons are removed or added. It does not update mCurrentPage.
     */
    private final OnClickListener mIndicatorClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = indexOfChild(v);
            if (mOnClickPageIndicator != null) {
                mOnClickPageIndicator.onClick(PageIndicator.this, pos);
            }
        }
    };

    public PageIndicator(Context context) {
        super(context);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int pages) {
        mPageCount = pages;
        updateNumberOfIndicators();
    }

    public OnClickPageIndicator getOnClickPageIndicator() {
        return mOnClickPageIndicator;
    }

    public void setOnClickPageIndicator(OnClickPageIndicator onClickPageIndicator) {
        mOnClickPageIndicator = onClickPageIndicator;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        // Clamps into [0, childCount - 1]: with 3 buttons, 5 becomes 2 and -4 becomes 0. With no
        // buttons the result is 0 and getChildAt returns null, so nothing changes.
        currentPage = Math.max(Math.min(currentPage, getChildCount() - 1), 0);

        if (mCurrentPage != currentPage) {
            RadioButton indicatorAtCurrentPage = (RadioButton) getChildAt(currentPage);
            if (indicatorAtCurrentPage != null) {
                mCurrentPage = currentPage;
                indicatorAtCurrentPage.setChecked(true);
            }
        }
    }

    /**
     * Removes surplus buttons from the end, or inflates new ones after the existing ones, so
     * earlier buttons and their checked state are kept. For example, going from 5 to 3 removes
     * indexes 3 and 4.
     */
    private void updateNumberOfIndicators() {
        if (getChildCount() > mPageCount) {
            removeViews(mPageCount, getChildCount() - mPageCount);
        }
        else {
            LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (int i = getChildCount(); i < mPageCount; i++) {
                final RadioButton button = (RadioButton) li.inflate(R.layout.page_indicator_button, null);
                button.setOnClickListener(mIndicatorClickListener);
                LayoutParams params = new LayoutParams(getContext(), null);
                int buttonMargin = (int)getResources().getDimension(R.dimen.GMA_lite_PageIndicator_button_margin);
                params.setMargins(buttonMargin, 0, buttonMargin, 0);
                addView(button, params);
            }
        }
    }
}
