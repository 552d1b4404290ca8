/*
 * Base activity for the app's screens. onCreate sets the layout a subclass picks and enables the
 * action bar's home button, using a menu icon when shouldShowHamburgerMenu says so. Fragments live
 * in the container returned by getContainerResource, and passIntentExtrasAsArgument gives a
 * fragment the extras this activity was started with. Every startActivity and
 * startActivityForResult overload ends in newIntent, which stores the path under EXTRA_FRAGMENT
 * and copies the extras onto the intent.
 */
package com.ralnotra.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.ralnotra.app.R;

/**
 * Base of every screen: a fragment container under the action bar, and starters that hand a path
 * (extra "fragment") and a Bundle of extras to the next screen.
 */
public class URLNavigationActivity extends AppCompatActivity {

    /**
     * Intent extra key under which newIntent stores the path for the started screen.
     */
    public static final String EXTRA_FRAGMENT = "fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The home button shows whenever there is an action bar; only its icon depends on
            // shouldShowHamburgerMenu.
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (shouldShowHamburgerMenu()) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
            }
        }
    }

    /**
     * A layout returned here must contain a view with getContainerResource's id; otherwise
     * getDisplayedFragment finds no fragment there.
     */
    protected int getLayoutResource() {
        return R.layout.activity_url_navigation;
    }

    public int getContainerResource() {
        return R.id.url_navigation_container;
    }

    public Fragment getDisplayedFragment() {
        return getSupportFragmentManager().findFragmentById(getContainerResource());
    }

    /**
     * Hands this screen's intent extras to the fragment as its arguments.
     */
    public <T extends Fragment> T passIntentExtrasAsArgument(T fragment) {
        Bundle extras = getIntent().getExtras();
        // An empty Bundle is used when the intent has no extras, so fragments can read their
        // arguments without a null check.
        fragment.setArguments(extras != null ? extras : new Bundle());
        return fragment;
    }

    protected boolean shouldShowHamburgerMenu() {
        return false;
    }

    /**
     * Package-private so that URLNavigationFragment can build the same intent. A null path or null
     * extras is simply left out. putExtras runs after putExtra, so an extras entry named
     * "fragment" replaces the path: path "/a" with extras holding "fragment" = "/b" starts the
     * screen with "/b".
     */
    static Intent newIntent(Context context, Class<? extends Activity> activityClass, String path, Bundle extras) {
        Intent intent = new Intent(context, activityClass);
        if (path != null) {
            intent.putExtra(EXTRA_FRAGMENT, path);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    public void startActivity(Class<? extends Activity> activityClass) {
        startActivity(activityClass, null, null);
    }

    public void startActivity(Class<? extends Activity> activityClass, Bundle extras) {
        startActivity(activityClass, null, extras);
    }

    public void startActivity(Class<? extends Activity> activityClass, String path) {
        startActivity(activityClass, path, null);
    }

    /**
     * The shorter overloads above pass null for whatever they omit, and newIntent skips those
     * nulls.
     */
    public void startActivity(Class<? extends Activity> activityClass, String path, Bundle extras) {
        startActivity(newIntent(this, activityClass, path, extras));
    }

    public void startActivityForResult(Class<? extends Activity> activityClass, int requestCode) {
        startActivityForResult(activityClass, null, null, requestCode);
    }

    public void startActivityForResult(Class<? extends Activity> activityClass, Bundle extras, int requestCode) {
        startActivityForResult(activityClass, null, extras, requestCode);
    }

    public void startActivityForResult(Class<? extends Activity> activityClass, String path, int requestCode) {
        startActivityForResult(activityClass, path, null, requestCode);
    }

    public void startActivityForResult(Class<? extends Activity> activityClass, String path, Bundle extras,
                                       int requestCode) {
        startActivityForResult(newIntent(this, activityClass, path, extras), requestCode);
    }
}
