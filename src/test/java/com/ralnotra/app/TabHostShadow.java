package com.ralnotra.app;

import android.widget.TabHost;
import android.widget.TabWidget;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Robolectric's TabHost looks for its tab widget through the activity, so a TabHost in a fragment
 * view that is not attached yet has none; on a device it is the TabHost's own child. This host
 * fix, set in robolectric.properties, looks inside the TabHost as a device does.
 */
@Implements(TabHost.class)
public class TabHostShadow extends ShadowTabHost {

    @Implementation
    @Override
    protected TabWidget getTabWidget() {
        return (TabWidget) realView.findViewById(android.R.id.tabs);
    }
}
