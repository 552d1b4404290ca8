/*
 * Sets up a two-column vertical staggered grid RecyclerView during onCreateView. The grid gets an
 * outer-spacing decoration and an adapter that the subclass supplies through constructAdapter; the
 * error panel comes from the superclass.
 */
package com.pelrabex.gmalite.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrabex.gmalite.base.util.StaggedGridOuterSpaceItemDecoration;
import com.ralnotra.app.R;

public abstract class StaggedGridListFragment extends ErrorViewFragment {

    protected RecyclerView mRecyclerView;
    protected StaggeredGridLayoutManager mStaggedManager;
    protected StaggedGridOuterSpaceItemDecoration mItemDecoration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        mRecyclerView = (RecyclerView) v.findViewById(R.id.stagged_recycler_view);

        // Runs inside onCreateView, so constructAdapter is called before any subclass code that
        // follows its own super.onCreateView call.
        setupAdapter();
        return v;
    }

    protected void setupAdapter() {
        mStaggedManager = new StaggeredGridLayoutManager(2 /*columns*/,StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mStaggedManager);

        // getDimension returns pixels as a float and the cast truncates, so 12.75 becomes 12.
        int padding = (int)getResources().getDimension(R.dimen.GMA_lite_RecyclerView_outer_padding);
        BaseRecyclerViewAdapter adapter = constructAdapter();
        mItemDecoration = new StaggedGridOuterSpaceItemDecoration(padding, false);
        // The decoration's flag starts false in the constructor and is switched on through
        // set(true) when the adapter is a header adapter.
        if(adapter instanceof BaseHeaderRecyclerViewAdapter){
            mItemDecoration.set(true);
        }
        mRecyclerView.addItemDecoration(mItemDecoration);
        mRecyclerView.setAdapter(adapter);
    }

    public abstract BaseRecyclerViewAdapter constructAdapter();


}
