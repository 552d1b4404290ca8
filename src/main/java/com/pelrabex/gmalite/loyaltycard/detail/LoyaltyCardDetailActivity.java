package com.pelrabex.gmalite.loyaltycard.detail;

import android.os.Bundle;

import com.pelrabex.gmalite.base.DetailActivity;

/**
 * Hosts the detail of a loyalty card, from the list or from
 * mcdmobileapp://gmalite-loyaltycard-detail?loyaltycardid=N.
 */
public class LoyaltyCardDetailActivity extends DetailActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerResource(), passIntentExtrasAsArgument(new LoyaltyCardDetailFragment()))
                    .commit();
        }
    }
}
