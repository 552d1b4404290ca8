package com.pelrabex.gmalite.offers.detail;

import android.os.Bundle;
import android.view.MenuItem;

import com.ralnotra.app.ui.URLBasketNavigationActivity;

/**
 * Hosts the terms and conditions of an offer or a loyalty card, handed over in the intent.
 */
public class TermsAndConditionActivity extends URLBasketNavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerResource(), passIntentExtrasAsArgument(new TermsAndConditionFragment()))
                    .commit();
        }
    }

    @Override
    protected boolean shouldShowHamburgerMenu() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
