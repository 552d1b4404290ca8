/*
 * Adds outer spacing to a two-column staggered grid. Span 0 gets left space and other spans right
 * space; the first two item positions get top space and the last two get bottom space. An optional
 * header at position 0 gets none.
 */
package com.pelrabex.gmalite.base.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggedGridOuterSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mVerticalSpaceHeight;
    private int mHeaderIndex = 0;

    public StaggedGridOuterSpaceItemDecoration(int verticalSpaceHeight, boolean includeHeader) {
        mVerticalSpaceHeight = verticalSpaceHeight;
        set(includeHeader);
    }

    public void set(boolean includeHeader) {
        if (includeHeader) {
            mHeaderIndex = 1;
        } else {
            mHeaderIndex = 0;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();

        final StaggeredGridLayoutManager.LayoutParams param = (StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams();

        // Example with a header and 11 items: position 0 gets no offsets, 1 and 2 get top space, 9
        // and 10 get bottom space, and the rest get only side space.
        if(!(mHeaderIndex != 0 && pos == 0)) {
            if(param.getSpanIndex() == 0) {
                outRect.left = mVerticalSpaceHeight;
            } else {
                outRect.right = mVerticalSpaceHeight;
            }

            // Add bottom for last two items
            if(pos == count - 1 || pos == count - 2) {
                outRect.bottom = mVerticalSpaceHeight;
            }

            // Add top for first two items
            if(pos == mHeaderIndex || pos == mHeaderIndex + 1) {
                outRect.top = mVerticalSpaceHeight;
            }
        }
    }
}
