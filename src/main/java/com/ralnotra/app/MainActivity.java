/*
 * Shows the home screen's content by reading the path string carried in an intent extra, looking
 * it up in a static map of fragment classes, creating the match by reflection and replacing the
 * container's content with it. The map starts with six built-in paths, and setFragmentMap can add
 * more. The launching intent (on first creation only) and any later intent sent to the running
 * activity both go through showPath. Tracking calls bracket each resume and pause.
 */
package com.ralnotra.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelrabex.gmalite.about.AboutFragment;
import com.pelrabex.gmalite.loyaltycard.list.LoyaltyCardListFragment;
import com.pelrabex.gmalite.news.NewsFragment;
import com.pelrabex.gmalite.offers.list.OfferListFragment;
import com.pelrabex.gmalite.provider.TrackingManager;
import com.ralnotra.app.ordering.alert.BasketChangedAlertFragment;
import com.ralnotra.app.ordering.alert.LargeOrderAlertFragment;
import com.ralnotra.app.ui.URLActionBarActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The home screen: shows in its container the fragment mapped to the path it was started with.
 */
public class MainActivity extends URLActionBarActivity {

    /**
     * Shared by every instance of the activity; a path that is not a key here makes showPath do
     * nothing.
     */
    private static final Map<String, Class<? extends Fragment>> sFragments = new HashMap<>();

    static {
        sFragments.put("gmalite-news", NewsFragment.class);
        sFragments.put("gmalite-offers", OfferListFragment.class);
        sFragments.put("gmalite-loyaltycard", LoyaltyCardListFragment.class);
        sFragments.put("about_app", AboutFragment.class);
        sFragments.put("fragment_large_order_alert", LargeOrderAlertFragment.class);
        sFragments.put("fragment_basket_changed_alert", BasketChangedAlertFragment.class);
    }

    /**
     * Merges the given entries into the shared map, and the new class replaces any class already
     * under that path. Entries added after an activity has shown its path affect only later
     * intents.
     */
    public static void setFragmentMap(Map<String, ? extends Class<? extends Fragment>> fragments) {
        sFragments.putAll(fragments);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the shown fragment itself, so replacing it
        // again would throw away the restored fragment and its state.
        if (savedInstanceState == null) {
            showPath(getIntent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingManager.trackMainActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackingManager.trackMainActivityPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first so that getIntent returns this intent from now on, rather than the one that
        // first started the activity.
        setIntent(intent);
        showPath(intent);
    }

    private void showPath(Intent intent) {
        Class<? extends Fragment> fragmentClass = sFragments.get(intent.getStringExtra(EXTRA_FRAGMENT));
        // A missing extra or an unmapped path leaves the container as it is.
        if (fragmentClass == null) {
            return;
        }
        // newInstance needs a public no-argument constructor; the new fragment goes through
        // passIntentExtrasAsArgument before it replaces the container's content.
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerResource(), passIntentExtrasAsArgument(fragmentClass.newInstance()))
                    .commit();
        } catch (InstantiationException | IllegalAccessException e) {
            // A mapped class that cannot be created is a programming error in the map, so it ends
            // in an unchecked crash rather than a silent no-op.
            throw new IllegalStateException(e);
        }
    }
}
