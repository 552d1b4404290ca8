/*
 * Shows a DriveThruConfirmationFragment as the screen's content, inside the container view that
 * the base activity supplies.
 */
package com.ralnotra.app.ordering.instorepickup;

import android.os.Bundle;

import com.ralnotra.app.ui.URLActionBarActivity;

public class DriveThruConfirmationActivity extends URLActionBarActivity {
    private DriveThruConfirmationFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = new DriveThruConfirmationFragment();
        // Uses replace, not add, so any fragment already in that container is removed before this
        // new one goes in.
        getSupportFragmentManager().beginTransaction().replace(getContainerResource(), mFragment).commit();
    }
}
