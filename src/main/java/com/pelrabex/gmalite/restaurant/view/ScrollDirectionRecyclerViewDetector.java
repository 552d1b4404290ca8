/*
 * Turns RecyclerView scroll events into up/down notifications for a ScrollDirectionListener,
 * ignoring small movements. Each onScrolled estimates a vertical offset from the first visible
 * item and the top child's geometry. It notifies only when a listener is set, the first visible
 * item is the same as on the previous event, and the offset has moved more than a threshold since
 * the last accepted change. The threshold is read from a dimension resource in
 * onScrollStateChanged, so it stays zero until the first scroll-state change. Only a
 * LinearLayoutManager is accepted.
 */
package com.pelrabex.gmalite.restaurant.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnotra.app.R;

public abstract class ScrollDirectionRecyclerViewDetector extends RecyclerView.OnScrollListener {

    private int mMinSignificantScroll;
    private int mPreviousFirstVisibleItem;
    private int mPreviousScrollY;
    /**
     * Offset at the last event that passed the threshold; the distance for the next
     * significant-movement test is measured from here.
     */
    public int mLastChangeY;
    private RecyclerView mRecyclerView;
    private ScrollDirectionListener mScrollDirectionListener;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        super.onScrollStateChanged(recyclerView, newState);
        // Re-read on every state change. Until then mMinSignificantScroll is 0, so any nonzero
        // movement counts as significant.
        mMinSignificantScroll = recyclerView.getContext().getResources().getDimensionPixelOffset(R.dimen.fab_min_significant_scroll);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);
        mRecyclerView = recyclerView;

        int scrollY = estimateScrollY();

        // The short-circuit order matters because isSameRow and isSignificantDelta both update
        // tracking fields. With no listener, neither runs. When the first visible item changed,
        // the delta baseline is left untouched and only this event is skipped.
        if (mScrollDirectionListener == null ||
                !isSameRow(getFirstVisibleItem()) ||
                !isSignificantDelta(scrollY)) {
            return;
        }

        if (isScrollUp(scrollY)) {

            mScrollDirectionListener.onScrollUp();

        } else {

            mScrollDirectionListener.onScrollDown();
        }
    }

    public void setScrollDirectionListener(ScrollDirectionListener scrollDirectionListener) {

        mScrollDirectionListener = scrollDirectionListener;
    }

    private boolean isScrollUp(int scrollY) {

        // A larger estimate than at the last reported event gives onScrollUp. mPreviousScrollY
        // advances only on events that reach this point.
        boolean isScrollUp = scrollY > mPreviousScrollY;
        mPreviousScrollY = scrollY;
        return isScrollUp;
    }

    private boolean isSignificantDelta(int scrollY) {

        // Strictly greater than the threshold. With a threshold of 20, moving from 100 to 121
        // passes and resets the baseline to 121, while 100 to 120 does not.
        boolean isSignificantDelta = Math.abs(mLastChangeY - scrollY) > mMinSignificantScroll;

        if (isSignificantDelta) {
            mLastChangeY = scrollY;
        }

        return isSignificantDelta;
    }

    private boolean isSameRow(int firstVisibleItem) {

        // Always records the current item, so a row change blocks a single event and the next
        // event in the new row can pass.
        boolean isSameRow = firstVisibleItem == mPreviousFirstVisibleItem;
        mPreviousFirstVisibleItem = firstVisibleItem;
        return isSameRow;
    }

    private int estimateScrollY() {

        if (mRecyclerView == null || mRecyclerView.getChildAt(0) == null) {
            return 0;
        }

        View topChild = mRecyclerView.getChildAt(0);
        // Assumes every row has the top child's height. For example, first visible item 3, height
        // 200 and top -50 give 3*200+50 = 650.
        return getFirstVisibleItem() * topChild.getHeight() - topChild.getTop();
    }

    private int getFirstVisibleItem() {

        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

        if (layoutManager == null) {

            // Fails fast instead of returning a position, so the detector cannot be used on a list
            // without a layout manager or with a different one.
            throw new IllegalStateException("Your RecyclerView does not have a LayoutManager.");

        } else if (!(layoutManager instanceof LinearLayoutManager)) {

            throw new RuntimeException("Currently only LinearLayoutManager is supported for the RecyclerView.");

        } else {

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            return linearLayoutManager.findFirstVisibleItemPosition();
        }
    }
}
