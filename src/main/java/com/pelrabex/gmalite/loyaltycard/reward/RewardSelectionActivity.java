/*
 * Hosts RewardSelectionFragment and passes the launching intent's extras to it as arguments. It
 * shows no hamburger menu and sets the reward title on each resume.
 */
package com.pelrabex.gmalite.loyaltycard.reward;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLBasketNavigationActivity;

public class RewardSelectionActivity extends URLBasketNavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The enter transition waits until the fragment's RecyclerView reports its first layout,
        // where the fragment starts it.
        ActivityCompat.postponeEnterTransition(this);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction tansaction = supportFragmentManager.beginTransaction();

        RewardSelectionFragment rewardSelectionFragment = new RewardSelectionFragment();
        tansaction.replace(getContainerResource(), passIntentExtrasAsArgument(rewardSelectionFragment));
        tansaction.commit();
    }

    @Override
    protected boolean shouldShowHamburgerMenu() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitle(getString(R.string.gmalite_loyaltycard_reward_actionbar_title));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment launches the detail screen through ActivityCompat with this activity, so
        // the result arrives here and must be forwarded to the displayed fragment.
        if (getDisplayedFragment() != null) {
            getDisplayedFragment().onActivityResult(requestCode, resultCode, data);
        }
    }
}
