package com.ralnotra.app;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow adds the tab indicators to the TabHost itself and looks for the
 * tab widget through the activity, so a TabHost in a fragment shows its tabs on top of each other
 * and, before it is attached, has no tab widget; its tab spec shadow keeps the indicator away from
 * the TabHost. This host fix and its tab spec part, set in robolectric.properties, shadow no method,
 * so the TabHost works as on a device.
 */
@Implements(TabHost.class)
public class TabHostShadow extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow {
    }
}
