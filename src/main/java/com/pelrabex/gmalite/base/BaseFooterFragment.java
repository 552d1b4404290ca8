package com.pelrabex.gmalite.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelrabex.gmalite.account.login.LoginActivity;
import com.pelrabex.gmalite.base.view.ExpireClock;
import com.pelrabex.gmalite.base.viewmodel.FooterViewModel;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.ui.animation.AnimatorEndListener;
import com.ralnotra.app.util.AnalyticsUtils;

/**
 * A base class for a fragment which has a bottom footer visible. All the logic to handle that is in
 * here. Subclasses need only care about the body, unless they want to handle buttons or such
 * themselves.
 */
public abstract class BaseFooterFragment extends URLNavigationFragment {

  protected View mFooterHolder;
  protected TextView mFooterTitle;
  protected Button mFooterButton;
  protected TextView mFooterBody;
  private FooterViewModel mFooterViewModel;
  protected ExpireClock mFooterClock;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    //Let each Fragment create its own view and return the RootView. Then let this View find
    //all the footer views in the layout.
    final View view = inflateView(inflater, container);
    // Every subclass layout must contain footer_holder and the other footer IDs. Otherwise these
    // fields stay null and updateFooterView throws.
    setUpFooterView(view);
    return view;
  }

  /**
   * @param inflater The inflater that can be used to inflate any required resources such as layouts
   * @param container The container that contain all other views
   * @return the inflated root view
   */
  public abstract View inflateView(final LayoutInflater inflater, final ViewGroup container);

  /**
   * A no-op. The login result for request 3333 reaches a subclass only if it overrides this;
   * DetailActivity forwards results here.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  /**
   * Sets up a footer view model that asks the user to log in
   */
  public void setupLoginFooterViewModel() {
    FooterViewModel loginFooterViewModel = new FooterViewModel();
    loginFooterViewModel.setTitle(getString(R.string.gmalite_footer_login_title));
    loginFooterViewModel.setBody(getString(R.string.gmalite_footer_login_body));
    loginFooterViewModel.setButtonTitle(getString(R.string.gmalite_footer_login_button_text));
    loginFooterViewModel.setOnClickButtonListener(new View.OnClickListener() {
      @Override public void onClick(final View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_account_after", false);
        // Request code 3333 is what a subclass must match in onActivityResult to see the login
        // result.
        getNavigationActivity().startActivityForResult(LoginActivity.class, bundle, 3333);
        AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_login));
    }
    });
    setFooterViewModel(loginFooterViewModel);
  }

  /**
   * Call only after onCreateView, since updateFooterView uses the footer views.
   */
  public void setFooterViewModel(final FooterViewModel footerViewModel) {
    mFooterViewModel = footerViewModel;
    updateFooterView();
  }

  protected void setUpFooterView(final View rootView) {
    mFooterHolder = rootView.findViewById(R.id.footer_holder);
    mFooterTitle = (TextView) rootView.findViewById(R.id.footer_login_title);
    mFooterBody = (TextView) rootView.findViewById(R.id.footer_login_body);
    mFooterButton = (Button) rootView.findViewById(R.id.footer_button);
    mFooterClock = (ExpireClock) rootView.findViewById(R.id.footer_expire_clock);
  }

  protected void updateFooterView() {
    // A null model hides the footer at once, with no animation.
    if (mFooterViewModel == null) {
      mFooterHolder.setVisibility(View.GONE);
    } else {
      mFooterHolder.setVisibility(View.VISIBLE);
      setText(mFooterTitle, mFooterViewModel.getTitle());
      setText(mFooterBody, mFooterViewModel.getBody());
      setText(mFooterButton, mFooterViewModel.getButtonTitle());
      mFooterButton.setOnClickListener(mFooterViewModel.getOnClickButtonListener());
      // Setting a model replays the slide-in even if the footer is already showing.
      showFooter();
    }
  }

  /**
   * Null or empty text hides the view, so a missing title, body or button label collapses it.
   */
  protected static void setText(final TextView textView, String text) {
    textView.setText(text);
    textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
  }

  public void showFooter() {

    // Posted so it runs after layout. With no view yet nothing animates, although updateFooterView
    // has already made the holder visible.
    if (getView() != null) {
      getView().post(new Runnable() {
        @Override
        public void run() {
          mFooterHolder.setVisibility(View.VISIBLE);
          ObjectAnimator animator =
              ObjectAnimator.ofFloat(mFooterHolder, View.TRANSLATION_Y, 1000, 0);
          animator.start();
        }
      });
    }
  }

  public void hideFooter() {
    // Without a view the footer is hidden directly. mFooterHolder must already be set.
    if (getView() == null) {
      mFooterHolder.setVisibility(View.GONE);
    } else {

      getView().post(new Runnable() {
        @Override
        public void run() {
          ObjectAnimator animator =
              ObjectAnimator.ofFloat(mFooterHolder, View.TRANSLATION_Y, 0, 1000);
          animator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
              // GONE only after the slide-out ends. The translation stays at 1000 until the next
              // showFooter.
              mFooterHolder.setVisibility(View.GONE);
            }
          });
          animator.start();
        }
      });
    }
  }

  public void showFooterClock() {
    // Elevation is set before the clock starts and becomes visible.
    ViewCompat.setElevation(mFooterClock, getResources().getDimension(R.dimen.GMA_lite_QR_shadow_elevation));
    mFooterClock.startClock();
    mFooterClock.setVisibility(View.VISIBLE);
  }
}
