/*
 * Hosts the offer redemption screen. It hides the hamburger menu, sets the title on each resume
 * and makes the Up button act like Back. It also raises the window to full brightness and places a
 * QRCodeFragment in the container, passing the launching intent's extras as its arguments.
 */
package com.pelrabex.gmalite.offers.qrcode;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.WindowManager;

import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLBasketNavigationActivity;

public class QRCodeActivity extends URLBasketNavigationActivity {


    @Override
    protected boolean shouldShowHamburgerMenu() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitle(getString(R.string.gmalite_offer_qr_code_actionbar_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean returnValue = true;
        // The Up item is handled here and returns true; every other item falls through to the base
        // activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            returnValue = super.onOptionsItemSelected(item);
        }

        return returnValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full brightness so the code can be scanned
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.screenBrightness = 1.0f;
        getWindow().setAttributes(windowParams);

        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction transaction = fm.beginTransaction();
        // replace, not add, keeps a single fragment in the container when onCreate runs again
        // after recreation.
        transaction.replace(getContainerResource(), passIntentExtrasAsArgument(new QRCodeFragment()));
        transaction.commit();
    }
}
