/*
 * Shows a full-screen force-update screen with the action bar and hamburger menu hidden; its body
 * is a fragment that opens the store address read from the shared configuration.
 */
package com.pelrabex.gmalite.base.forceupdate;

import android.os.Bundle;

import com.pelrabex.gmalite.base.GmaLiteBaseActivity;
import com.ralnotra.sdk.services.configuration.Configuration;

public class ForceUpdateActivity extends GmaLiteBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        // Whatever the configuration holds for this key, including null, is passed on unchanged.
        String url = Configuration.getSharedInstance()
                .getStringForKey("gmalite.interface.forceUpdate.appStoreAddress");
        replaceFragment(ForceUpdateFragmentDialog.newInstance(url));
    }

    @Override
    protected boolean shouldShowHamburgerMenu() {
        return false;
    }
}
