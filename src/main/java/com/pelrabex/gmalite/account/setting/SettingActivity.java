/*
 * Hosts the account settings screen: on first creation it places a SettingFragment, handed this
 * activity's intent extras as arguments, in the navigation container, and it shows an up arrow
 * that acts as back instead of the hamburger menu.
 */
package com.pelrabex.gmalite.account.setting;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.ralnotra.app.ui.URLBasketNavigationActivity;

public class SettingActivity extends URLBasketNavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment it already holds, so
        // replacing again would build a second, fresh SettingFragment.
        if (savedInstanceState != null) return;
        // Begin the transaction
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Replace the contents of the container with the new fragment
        ft.replace(this.getContainerResource(), passIntentExtrasAsArgument(new SettingFragment()));
        ft.commit();

    }

    @Override
    protected boolean shouldShowHamburgerMenu() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow is handled as a back press, so it returns to the previous screen
                // rather than a fixed parent.
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



}
