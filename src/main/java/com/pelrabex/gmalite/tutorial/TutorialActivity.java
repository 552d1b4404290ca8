/*
 * Host activity that picks a tutorial fragment from the "fragment" intent extra and puts it in the
 * navigation container, with the hamburger menu turned off.
 */
package com.pelrabex.gmalite.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ralnotra.app.ui.URLBasketNavigationActivity;

public class TutorialActivity extends URLBasketNavigationActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

		Fragment fragment;

		// Comparing from the literal means a missing extra is simply null and falls to the loyalty
		// branch.
		String tutorial = getIntent().getStringExtra("fragment");

		if("gmalite-tutorial-offer".equals(tutorial)) {
		    fragment = new OfferTutorialFragment();
		} else {
		    //LoyaltyTutorial is default as well for the else condition above.
		    fragment = new LoyaltyTutorialFragment();
		}

        // There is no savedInstanceState check, so each onCreate, including after recreation,
        // commits a new fragment that replaces whatever the container held.
        transaction.replace(getContainerResource(), passIntentExtrasAsArgument(fragment));
		transaction.commit();
	}

	@Override
	protected boolean shouldShowHamburgerMenu() {
		return false;
	}
}
