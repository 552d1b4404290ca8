package com.pelrabex.gmalite.account.register;

import android.os.Bundle;
import android.view.MenuItem;

import com.ralnotra.app.ui.URLBasketNavigationActivity;

/**
 * Hosts the registration form, built from the configuration's fields.
 */
public class RegisterActivity extends URLBasketNavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerResource(), passIntentExtrasAsArgument(new RegisterFormFragment()))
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
