/*
 * Base activity for detail screens. It postpones the enter transition and shows the hamburger
 * menu. Activity results are forwarded to the displayed fragment. On back it either finishes
 * straight away, when launched with a loyalty id extra, or lets the DetailFragment run its return
 * transition first.
 */
package com.pelrabex.gmalite.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.MenuItem;

import com.ralnotra.app.ui.URLBasketNavigationActivity;

/**
 * A base class to handle the DetailActivity transitions using ActivityCompat
 */
public class DetailActivity extends URLBasketNavigationActivity {

  @Override
  protected void onCreate(final Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // The enter transition stays paused until startPostponedEnterTransition is called for this
    // activity.
    ActivityCompat.postponeEnterTransition(this);
  }

  @Override protected boolean shouldShowHamburgerMenu() {
    return true;
  }

  /**
   * Override OnActivityResult to delegate it to the displayed fragment
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are forwarded only while a fragment is displayed.
    if(null != getDisplayedFragment()){
      getDisplayedFragment().onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    // The home item is routed through onBackPressed so it takes the same transition or finish path
    // as the back key.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      result = true;
    } else {
      result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  @Override
  public void onBackPressed() {
    // Screens launched with a loyalty id finish immediately, skipping the fragment's return
    // transition.
    if (getIntent().hasExtra("bundle_loyalty_id")) {
      finish();
    } else {
      // This requires that the displayed fragment is a DetailFragment; any other type fails the
      // cast.
      final DetailFragment fragment = (DetailFragment) getDisplayedFragment();
      fragment.onReturnActivityTransition();
      super.onBackPressed();
    }
  }
}
