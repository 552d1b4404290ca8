/*
 * Hosts the terms-update screen. onCreate places the fragment in the container and passes the
 * intent extras to it as arguments. The back key and the toolbar home item both lead to
 * onBackPressed, which asks the account provider to log out and then closes the screen. Leaving by
 * accepting the terms goes through the fragment's finish call instead, so no logout happens on
 * that path.
 */
package com.pelrabex.gmalite.account.tnc;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLBasketNavigationActivity;

/**
 * Activity that shows the TermsAndConditionUpdateFragment. When user press back we should issue an
 * logout of the user
 */
public class TermsAndConditionUpdateActivity extends URLBasketNavigationActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs on every create, including recreation, so any restored fragment is replaced by a
    // new one built from the current intent extras.
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    final TermsAndConditionUpdateFragment termsAndConditionUpdateFragment =
        new TermsAndConditionUpdateFragment();
    transaction.replace(getContainerResource(),
        passIntentExtrasAsArgument(termsAndConditionUpdateFragment));
    transaction.commit();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    // The up arrow goes through onBackPressed so that it also triggers the logout.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      result = true;
    } else {
      result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  @Override
  protected void onResume() {
    super.onResume();
    setTitle(R.string.gmalite_account_tnc_update_action_bar_title);
  }

  @Override public void onBackPressed() {
    AccountProvider accountProvider = DataProviders.get(AccountProvider.class);
    // The logout is fire-and-forget: both callbacks are empty, and super.onBackPressed closes the
    // activity straight away without waiting for the result.
    accountProvider.logout(this, new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
      @Override public void onSuccess(AccountModelWrapper userAccount) { }

      @Override public void onError(GMALiteDataProvider.McDError error, String friendlyMessage) { }
    });
    super.onBackPressed();
  }
}
