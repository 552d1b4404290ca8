package com.pelrabex.gmalite.loyaltycard.detail;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelrabex.gmalite.account.LoginHelper;
import com.pelrabex.gmalite.base.DetailFragment;
import com.pelrabex.gmalite.base.util.BlurTransformation;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.base.viewmodel.DetailContentOverlayViewModel;
import com.pelrabex.gmalite.base.viewmodel.DetailContentViewModel;
import com.pelrabex.gmalite.base.viewmodel.DetailProgressViewModel;
import com.pelrabex.gmalite.base.viewmodel.ErrorViewModel;
import com.pelrabex.gmalite.offers.detail.TermsAndConditionActivity;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.LoyaltyCardProvider;
import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.tutorial.TutorialHelper;
import com.ralnotra.app.MainActivity;
import com.ralnotra.app.R;
import com.ralnotra.app.util.AnalyticsUtils;
import com.ralnotra.app.util.UIUtils;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one loyalty card on the shared detail screen. The card comes from the launching activity's
 * intent; failing that, it is fetched by the "loyaltycardid" argument while a loading indicator
 * runs. Fetch errors lead to a network error view, a general error view, or a jump to the loyalty
 * card path. Once a card is known, updateViewModels turns it into content, overlay and progress
 * view models for the base DetailFragment. Login state decides whether a login footer appears, and
 * two click listeners open terms and conditions or the tutorial, logging analytics.
 */
public class LoyaltyCardDetailFragment extends DetailFragment {

    private LoyaltyCardModelWrapper mLoyaltyCard;

    @Override
    public void onStart() {
        super.onStart();
        //Set title
        getActivity().setTitle(getString(R.string.gmalite_loyaltycard_detail_actionbar_title));
        // Re-checked on every start, so logging in elsewhere removes the footer on return.
        loginStatusChanged(LoginHelper.isLoggedIn(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null when the intent carries no card, in which case the argument lookup below applies.
        this.mLoyaltyCard = (LoyaltyCardModelWrapper) URLNavigationHelper.getData(getActivity().getIntent());

        View view = super.onCreateView(inflater, container, savedInstanceState);

        if(mLoyaltyCard != null) {
            // The card is already known when the view is built, so nothing animates.
            updateViewModels(false);
        } else if(getArguments() != null) { // Try if fragment loaded with loyalty id
            // The indicator starts before the id is parsed. Success, provider error and parse
            // failure each stop it.
            try {
                UIUtils.startActivityIndicator(getContext(), R.string.gmalite_loader_loading);
                // Integer.parseInt throws NumberFormatException for both a missing and a
                // non-numeric id. The catch below turns either case into the not-found view.
                int id = Integer.parseInt(getArguments().getString("loyaltycardid"));

                DataProviders.get(LoyaltyCardProvider.class)
                        .getLoyaltyCard(id, new GMALiteDataProvider.DataProviderCallBack<LoyaltyCardModelWrapper>() {
                    @Override
                    public void onSuccess(LoyaltyCardModelWrapper data) {
                        LoyaltyCardDetailFragment.this.mLoyaltyCard = data;
                        // Animate is true because this card arrives after the view is already
                        // showing.
                        updateViewModels(true);
                        UIUtils.stopActivityIndicator();
                    }

                    @Override
                    public void onError(GMALiteDataProvider.McDError error, String errorMessage) {
                        switch(error) {
                            case NOT_CONNECTED:
                                showErrorView(mNetworkErrorModel);
                                break;

                            case NOT_EXIST:
                                // For a card that does not exist, this activity closes and
                                // navigation goes to the gmalite-loyaltycard path through
                                // MainActivity.
                                getActivity().finish();
                                URLNavigationHelper.navigateToPath(getNavigationActivity(), "mcdmobileapp://gmalite-loyaltycard", null, null, MainActivity.class);
                                break;

                            default:
                                showErrorView(mGeneralErrorModel);
                                break;
                        }
                        UIUtils.stopActivityIndicator();
                    }
                });
            } catch(NumberFormatException e) {
                UIUtils.stopActivityIndicator();
                showNotFoundView();
            }
        }

        // When logged out, the footer is set up here and again by loginStatusChanged in onStart.
        boolean isLoggedIn = LoginHelper.isLoggedIn(getActivity());
        if (!isLoggedIn) {
            setupLoginFooterViewModel();
        }

        // The progress shadow starts off and is turned on 600 ms later; onReturnActivityTransition
        // turns it off again.
        mProgress.setShadow(false);
        mProgress.postDelayed(new Runnable() {
            @Override
            public void run() {
                mProgress.setShadow(true);
            }
        }, 600);

        return view;
    }

    private void showNotFoundView() {
        ErrorViewModel emptyLoyaltyError = new ErrorViewModel();
        emptyLoyaltyError.setTitle(getString(R.string.gmalite_loyaltycard_empty_title));
        emptyLoyaltyError.setBody(getString(R.string.gmalite_loyaltycard_empty_body));
        emptyLoyaltyError.setImageAddress(R.drawable.loyalty_stack);
        emptyLoyaltyError.setErrorType(ErrorViewModel.ErrorType.Empty);

        showErrorView(emptyLoyaltyError);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TutorialHelper.showFirstTimeTutorial(TutorialHelper.TutorialType.Loyalty, getNavigationActivity());
    }

    //Creates the view models for content, overlay and progress and updates the views
    private void updateViewModels(boolean animate) {
        // Skipped when the fragment is no longer attached, for example when a provider callback
        // arrives after the screen was left.
        if(getActivity() != null) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            // The display width in pixels selects the image size; a 1080-pixel-wide screen
            // requests getImageUrl(1080).
            display.getSize(size);

            //Create content view model
            DetailContentViewModel detailViewModel = new DetailContentViewModel(getContext());
            detailViewModel.setTitle(mLoyaltyCard.getTitle());
            detailViewModel.setBody(mLoyaltyCard.getBody());
            detailViewModel.setImageUrl(mLoyaltyCard.getImageUrl(size.x));

            List<Transformation> transformations = new ArrayList<Transformation>();
            // The card image is loaded through a single BlurTransformation.
            transformations.add(new BlurTransformation(getContext(), 10));
            detailViewModel.setImageTransformations(transformations);
            detailViewModel.setOnClickTermsAndConditionsListener(mTermsAndConditionsClickListener);
            detailViewModel.setOnClickTutorialListener(mTutorialClickListener);
            detailViewModel.setAnimate(animate);
            detailViewModel.setExpirationDate(mLoyaltyCard.getEndDate());
            detailViewModel.setImageDescription(mLoyaltyCard.getImageDescription());

            //Create content overlay view model
            DetailContentOverlayViewModel contentOverlayViewModel = new DetailContentOverlayViewModel(getContext());
            // The overlay gets only the animate flag, so its title, times and days stay null and
            // its formatted getters return null.
            contentOverlayViewModel.setAnimate(animate);

            //Create progress view model
            DetailProgressViewModel progressViewModel = new DetailProgressViewModel();
            // The bar's maximum is the points required and its value is the balance; for example,
            // 3 points of 10 required shows the bar 3/10 full.
            progressViewModel.setMaxProgress((mLoyaltyCard.getPointsRequired()));
            progressViewModel.setProgress(mLoyaltyCard.getPointsBalance());

            //Update views
            setContentViewModel(detailViewModel);
            setContentOverlayViewModel(contentOverlayViewModel);
            setProgressViewModel(progressViewModel);
        }
    }

    /**
     * When logged in, the first-time tutorial is offered and the footer is removed by passing
     * null; when logged out, the login footer is installed.
     */
    public void loginStatusChanged(boolean loggedIn) {
        if (loggedIn) {
            TutorialHelper.showFirstTimeTutorial(TutorialHelper.TutorialType.Loyalty, getNavigationActivity());
            setFooterViewModel(null);
        } else {
            setupLoginFooterViewModel();
        }
    }

    @Override
    public void onReturnActivityTransition() {
        mProgress.setShadow(false);
    }

    //Listener for terms and conditions
    final View.OnClickListener mTermsAndConditionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(getNavigationActivity() != null) {
                // The current card is packed into the bundle that the terms and conditions screen
                // reads.
                Bundle bundle = URLNavigationHelper.setData(mLoyaltyCard);
                getNavigationActivity().startActivity(TermsAndConditionActivity.class, bundle);
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_terms_and_condition));
            }
        }
    };

    //Listener for tutorial
    final View.OnClickListener mTutorialClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(getNavigationActivity() != null) {
                // Opens the loyalty tutorial on demand, unlike the first-time call in
                // onActivityCreated, then logs the click.
                TutorialHelper.showTutorial(TutorialHelper.TutorialType.Loyalty, getNavigationActivity(), false);
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_tutorial));
            }
        }
    };

    @Override
    protected String getAnalyticsTitle() {
        // Screen name under which both listeners record their click events.
        return getString(R.string.gmalite_analytic_screen_loyalty_detail);
    }
}
