/*
 * Wraps the grid in a pull-to-refresh layout and registers itself as the refresh listener, leaving
 * onRefresh to subclasses; it also records the login state.
 */
package com.pelrabex.gmalite.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrabex.gmalite.account.LoginHelper;
import com.ralnotra.app.R;

public abstract class StaggedGridSwipeRefreshListFragment extends StaggedGridListFragment implements SwipeRefreshLayout.OnRefreshListener{

    protected SwipeRefreshLayout mRefreshLayout;
    protected boolean isLoggedIn =false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before super.onCreateView because that call runs setupAdapter and constructAdapter,
        // so a subclass's adapter can already read the flag.
        isLoggedIn = LoginHelper.isLoggedIn(inflater.getContext());
        View v = super.onCreateView(inflater, container, savedInstanceState);
        mRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_container);
        mRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these three colors while it is active.
        mRefreshLayout.setColorSchemeResources(R.color.GMA_Lite_primaly_brand,
                R.color.GMA_Lite_secondary_brand,
                R.color.GMA_Lite_Black);
        return v;
    }
}
