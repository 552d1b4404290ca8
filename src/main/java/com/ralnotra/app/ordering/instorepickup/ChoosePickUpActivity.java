/*
 * Shows a ChoosePickUpFragment as the screen's content, inside the container view that the base
 * activity supplies.
 */
package com.ralnotra.app.ordering.instorepickup;

import android.os.Bundle;

import com.ralnotra.app.ui.URLActionBarActivity;

public class ChoosePickUpActivity extends URLActionBarActivity {
    private ChoosePickUpFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = new ChoosePickUpFragment();
        // Uses replace, not add, so any fragment already in that container is removed first and
        // only this one remains.
        getSupportFragmentManager().beginTransaction().replace(getContainerResource(), mFragment).commit();
    }
}
