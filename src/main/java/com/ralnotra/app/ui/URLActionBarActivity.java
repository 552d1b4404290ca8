/*
 * Uses the layout that holds the side menu and asks for the menu icon in place of the up arrow. A
 * tap on the action bar's home button then opens the drawer fragment found at
 * R.id.navigation_drawer.
 */
package com.ralnotra.app.ui;

import android.view.MenuItem;

import com.ralnotra.app.R;

/**
 * A navigation screen with the side menu: the action bar's home button opens the drawer.
 */
public class URLActionBarActivity extends URLNavigationActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_url_action_bar;
    }

    @Override
    protected boolean shouldShowHamburgerMenu() {
        return true;
    }

    public NavigationDrawerFragment getNavigationDrawerFragment() {
        return (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getNavigationDrawerFragment().openDrawer();
            // Returning true marks the home tap as handled, so the default handling in super is
            // skipped.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
