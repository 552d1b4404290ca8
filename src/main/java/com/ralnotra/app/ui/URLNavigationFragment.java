package com.ralnotra.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of every screen's fragment: it names the screen for the action bar and for analytics, and
 * starts other screens through its URLNavigationActivity.
 */
public class URLNavigationFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        String title = getTitle();
        if (title != null && getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    /**
     * The action bar title, or null to leave the activity's title as it is.
     */
    protected String getTitle() {
        return null;
    }

    /**
     * The screen name sent to analytics, or null when the screen is not tracked.
     */
    protected String getAnalyticsTitle() {
        return null;
    }

    public URLNavigationActivity getNavigationActivity() {
        return (URLNavigationActivity) getActivity();
    }

    public void startActivity(Class<? extends Activity> activityClass) {
        getNavigationActivity().startActivity(activityClass);
    }

    public void startActivity(Class<? extends Activity> activityClass, String path) {
        getNavigationActivity().startActivity(activityClass, path);
    }

    /**
     * The result comes back to this fragment's onActivityResult.
     */
    public void startActivityForResult(Class<? extends Activity> activityClass, String path, Bundle extras,
                                       int requestCode) {
        startActivityForResult(URLNavigationActivity.newIntent(getContext(), activityClass, path, extras),
                requestCode);
    }
}
