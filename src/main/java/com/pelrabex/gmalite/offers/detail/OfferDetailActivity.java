/*
 * Hosts the offer detail screen. On creation it picks the show-and-go fragment or the standard
 * offer fragment depending on the claim type, gives it the activity's intent extras as arguments
 * and puts it in the detail container.
 */
package com.pelrabex.gmalite.offers.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.pelrabex.gmalite.base.DetailActivity;
import com.pelrabex.gmalite.base.util.GMALiteHelper;

public class OfferDetailActivity extends DetailActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Fragment contentFragment;

        if (GMALiteHelper.getClaimType() == GMALiteHelper.ClaimType.SHOW_AND_GO) {
            contentFragment = new OfferDetailShowAndGoFragment();
        } else {
            contentFragment = new OfferDetailFragment();
        }

        transaction.replace(getContainerResource(), passIntentExtrasAsArgument(contentFragment));
        transaction.commit();
    }
}
