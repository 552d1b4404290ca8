/*
 * Shows one offer's detail and drives its claim flow. The offer comes ready-made from the activity
 * intent or, failing that, from an id string in the fragment arguments that is fetched from the
 * offer data provider; each route ends in updateViewModels, which builds the content model plus
 * either an availability overlay over a blurred image or a footer. The footer offers login, or
 * redeem, which opens the QR code screen directly or after confirming in
 * ClaimConfirmDialogFragment. Results from the QR code screen under request code 3456 either
 * refresh the offer or close this screen with the same result code.
 */
package com.pelrabex.gmalite.offers.detail;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.pelrabex.gmalite.base.viewmodel.ErrorViewModel;
import com.pelrabex.gmalite.base.viewmodel.FooterViewModel;
import com.pelrabex.gmalite.offers.qrcode.QRCodeActivity;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.pelrabex.gmalite.tutorial.TutorialHelper;
import com.ralnotra.app.R;
import com.ralnotra.app.util.AnalyticsUtils;
import com.ralnotra.app.util.UIUtils;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

public class OfferDetailFragment extends DetailFragment {
    /**
     * Read by the view-model builders and click listeners below, most without a null check, so
     * they rely on it being set by the intent, the fetch or a QR code result first.
     */
    protected OffersModelWrapper mOffer;
    static int sLoggedIn = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // An offer attached to the intent wins; the argument id is used only when the intent
        // carries none.
        mOffer = (OffersModelWrapper) URLNavigationHelper.getData(getActivity().getIntent());
        if (mOffer != null) {
            updateViewModels(false);
        } else if (getArguments() != null) {
            try {
                // The indicator started here is stopped in either fetch callback or in the catch
                // below.
                UIUtils.startActivityIndicator(getContext(), R.string.gmalite_loader_loading);
                // The id is stored as a string under "offerid"; a non-numeric value such as "abc"
                // shows the empty-offer view instead of fetching, and a missing key lands there
                // too because parsing null throws NumberFormatException.
                int offerId = Integer.parseInt(getArguments().getString("offerid"));
                getOffer(offerId);
            } catch (NumberFormatException e) {
                showNotFoundView();
                UIUtils.stopActivityIndicator();
            }
        }
        return view;
    }

    /**
     * Fetches the offer asynchronously. Success rebuilds the view models with animation. NOT_EXIST
     * sets result 2346 on the activity and finishes it; any other error shows the network error
     * view, whose button repeats this fetch with the same captured id.
     */
    private void getOffer(final int offerId) {
        DataProviders.get(OfferDataProvider.class).getOffer(offerId,
                new GMALiteDataProvider.DataProviderCallBack<OffersModelWrapper>() {
                    @Override
                    public void onSuccess(final OffersModelWrapper offer) {
                        mOffer = offer;
                        updateViewModels(true);
                        UIUtils.stopActivityIndicator();
                    }

                    @Override
                    public void onError(final GMALiteDataProvider.McDError error, final String message) {
                        switch (error) {
                            case NOT_EXIST:
                                getActivity().setResult(2346);
                                getActivity().finish();
                                break;
                            default:
                                mNetworkErrorModel.setOnClickButtonListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(final View view) {
                                        getOffer(offerId);
                                    }
                                });
                                showErrorView(mNetworkErrorModel);
                                break;
                        }

                        // Placed after the switch so the indicator stops on both the finishing
                        // path and the error-view path.
                        UIUtils.stopActivityIndicator();
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TutorialHelper.showFirstTimeTutorial(TutorialHelper.TutorialType.Offer, getNavigationActivity());
    }

    private void showNotFoundView() {
        ErrorViewModel emptyOfferError = new ErrorViewModel();
        emptyOfferError.setTitle(getString(R.string.gmalite_offer_empty_title));
        emptyOfferError.setBody(getString(R.string.gmalite_offer_empty_body));
        emptyOfferError.setImageAddress(R.drawable.offer_stack);
        emptyOfferError.setErrorType(ErrorViewModel.ErrorType.Empty);
        showErrorView(emptyOfferError);
    }

    /**
     * Chooses overlay or footer. Example: inactive offer with redemption count 0 gives the overlay
     * and blurred image and no footer; inactive, count 2, not respawnable gives the footer; any
     * active offer gives the footer whatever its count.
     */
    private void updateViewModels(boolean animate) {
        DetailContentViewModel detailView = getDetailViewModel();
        DetailContentOverlayViewModel contentOverlayViewModel = null;

        if (!mOffer.isActive() &&
                (mOffer.getRedemptionCount() <= 0 || mOffer.isRespawnable())) {

            contentOverlayViewModel = getOverlayModel();

            ArrayList<Transformation> transformations = new ArrayList<>();
            // The blur is attached only to this detail model's image; the footer branch leaves the
            // image untransformed.
            transformations.add(new BlurTransformation(getContext(), 15));
            detailView.setImageTransformations(transformations);
        } else {
            updateFooterViewModel();
        }

        detailView.setAnimate(animate);
        setContentViewModel(detailView);
        setContentOverlayViewModel(contentOverlayViewModel);

    }

    /**
     * Builds the content model from mOffer; the image URL is asked for at the display width in
     * pixels, so a screen 1080 pixels wide calls getImageUrl(1080). With no activity the model
     * comes back with none of these fields set.
     */
    private DetailContentViewModel getDetailViewModel() {
        Activity activity = getActivity();

        DetailContentViewModel detailViewModel = new DetailContentViewModel(getContext());
        if (activity != null) {
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);

            detailViewModel.setTitle(mOffer.getTitle());
            detailViewModel.setBody(mOffer.getBody());
            detailViewModel.setImageUrl(mOffer.getImageUrl(point.x));
            detailViewModel.setExpirationDate(mOffer.getExpiresDate());
            detailViewModel.setOnClickTermsAndConditionsListener(mTermsAndConditionsClickListener);
            detailViewModel.setOnClickTutorialListener(mTutorialClickListener);
            detailViewModel.setImageDescription(mOffer.getImageDescription());
        }
        return detailViewModel;
    }

    /**
     * Returns null when detached; otherwise describes when the offer can be used from its daily
     * start and end times and its day list.
     */
    private DetailContentOverlayViewModel getOverlayModel() {
        Activity activity = getActivity();
        DetailContentOverlayViewModel contentOverlayViewModel = null;
        if (activity != null) {
            contentOverlayViewModel = new DetailContentOverlayViewModel(getContext());
            contentOverlayViewModel.setTitle(getString(R.string.gmalite_offer_available_title));
            contentOverlayViewModel.setDailyStartTime(mOffer.getDailyStartTime());
            contentOverlayViewModel.setDailyEndTime(mOffer.getDailyEndTime());
            contentOverlayViewModel.setAvailableDays(mOffer.getAvailableDays());
        }
        return contentOverlayViewModel;
    }


    /**
     * The clock appears only for a logged-in user whose offer has a count above zero and is not
     * respawnable, the same test that lets the redeem button skip the confirmation dialog.
     */
    private void updateFooterViewModel() {
        boolean loggedIn = LoginHelper.isLoggedIn(getActivity());

        if (loggedIn) {
            setupRedeemFooterViewModel();
        } else {
            setupLoginFooterViewModel();
        }

        if (mOffer.getRedemptionCount() > 0 && !mOffer.isRespawnable() && loggedIn) {
            showFooterClock();
        }
    }

    private void setupRedeemFooterViewModel() {
        FooterViewModel footerViewModel = new FooterViewModel();
        footerViewModel.setButtonTitle(getString(R.string.gmalite_offer_redeem_button_text));
        footerViewModel.setOnClickButtonListener(mRedeemClickListener);
        setFooterViewModel(footerViewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The inherited isLoggedIn flag is compared with the current login state on every start,
        // so logging in or out elsewhere is noticed on return; it is updated before the callback
        // so the change is handled once.
        if (isLoggedIn != LoginHelper.isLoggedIn(getContext())) {
            isLoggedIn = LoginHelper.isLoggedIn(getContext());
            loginStatusChanged(isLoggedIn);
        }
    }

    /**
     * Logging in shows the tutorial and reloads the offer so the footer reflects the user; logging
     * out only puts the login footer back.
     */
    public void loginStatusChanged(boolean isLoggedIn) {
        if (isLoggedIn) {
            TutorialHelper.showFirstTimeTutorial(TutorialHelper.TutorialType.Offer, getNavigationActivity());
            UIUtils.startActivityIndicator(getContext(), "Load offer...");
            // Requires an offer already loaded. An id that is not a number (the mock provider's)
            // can't be fetched again, so the offer shown is kept.
            try {
                getOffer(Integer.parseInt(mOffer.getId()));
            } catch (NumberFormatException e) {
                updateViewModels(false);
                UIUtils.stopActivityIndicator();
            }
        } else {
            setupLoginFooterViewModel();
        }
    }

    @Override
    protected void showImageOverlay(boolean animate){
        super.showImageOverlay(animate);

        mImageOverlay.setBackgroundColor(getResources().getColor(R.color.GMA_lite_White_50_opacity));

        ObjectAnimator overlayAnim = ObjectAnimator.ofInt(mImageOverlay, "backgroundColor", getResources().getColor(R.color.GMA_lite_White_50_opacity),
                getResources().getColor(R.color.GMA_lite_Black_50_opacity));

        // ArgbEvaluator blends each colour channel; without it the packed colour ints would be
        // interpolated as plain numbers, giving wrong in-between colours.
        overlayAnim.setEvaluator(new ArgbEvaluator());
        overlayAnim.setDuration(1000L);
        overlayAnim.start();

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mOverlayTextHolder, View.ALPHA, 0.0f, 1.0f);
        animator1.setDuration(1000L);
        animator1.start();
    }

    @Override
    public void onReturnActivityTransition() {
        ObjectAnimator overlayAnim = ObjectAnimator.ofInt(mImageOverlay, "backgroundColor", getResources().getColor(R.color.GMA_lite_Black_50_opacity),
                getResources().getColor(R.color.GMA_lite_White_50_opacity));
        overlayAnim.setEvaluator(new ArgbEvaluator());
        overlayAnim.setDuration(400L);
        overlayAnim.start();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3456) {

            if (resultCode == 2345) {
                getActivity().setResult(2345);
                // With the extra removed, later redeems from this screen send no loyalty id.
                getActivity().getIntent().removeExtra("bundle_loyalty_id");

                if (data != null) {
                    mOffer = (OffersModelWrapper) URLNavigationHelper.getData(data);
                    updateViewModels(false);
                } else {
                    showFooterClock();
                }

            } else if (resultCode == 2346) {
                getActivity().setResult(2346);
                getActivity().getIntent().removeExtra("bundle_loyalty_id");
                getActivity().finish();
            }
        }
    }

    /**
     * When the offer has a count above zero and is not respawnable, the QR code screen opens at
     * once; otherwise the confirmation time is fetched and the dialog shown, whose confirm leads
     * to onRedeemButtonClicked. Only that dialog route logs the redeem analytics event.
     */
    final View.OnClickListener mRedeemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (mOffer.getRedemptionCount() > 0 && !mOffer.isRespawnable()) {
                Bundle bundle = URLNavigationHelper.setData(mOffer);
                String loyaltyCardInstanceId = getLoyaltyCardInstanceId();
                if (loyaltyCardInstanceId != null) {
                    bundle.putString("bundle_loyalty_id", loyaltyCardInstanceId);
                }
                getNavigationActivity().startActivityForResult(QRCodeActivity.class, bundle, 3456);
            } else {
                final String timeExtension = getString(R.string.gmalite_offer_confirmation_time_extension);
                DataProviders.get(OfferDataProvider.class).getOfferConfirmationDialogTime(new GMALiteDataProvider.DataProviderCallBack<String>() {
                    @Override
                    public void onSuccess(final String time) {
                        // A fetched time "5" becomes "5" plus one space plus the extension string.
                        String timeText = time + " " + timeExtension;
                        ClaimConfirmDialogFragment dialogFragment = ClaimConfirmDialogFragment.newInstance(timeText, new ClaimConfirmDialogFragment.ConfirmListener() {
                            @Override
                            public void onConfirmed() {
                                onRedeemButtonClicked();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        // The dialog's onCancel is empty, so cancelling leaves the screen as it
                        // was.
                        dialogFragment.show(getFragmentManager(), "ConfirmDialog");
                    }

                    // On error no dialog is shown; the network error view offers a retry that
                    // hides the error and repeats the click.
                    @Override
                    public void onError(final GMALiteDataProvider.McDError error, final String message) {
                        switch (error) {
                            case NOT_CONNECTED:
                                mNetworkErrorModel.setOnClickButtonListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View retryView) {
                                        hideErrorView();
                                        mRedeemClickListener.onClick(retryView);
                                    }
                                });
                                showErrorView(mNetworkErrorModel);
                                break;
                            default:
                                // The general error view gets no retry listener here.
                                showErrorView(mGeneralErrorModel);
                                break;
                        }
                    }
                });
            }
        }
    };

    /**
     * Same QR code launch as the direct path in the redeem listener, plus the redeem analytics
     * event; reached only from the dialog's confirm.
     */
    protected void onRedeemButtonClicked() {
        Bundle bundle = URLNavigationHelper.setData(mOffer);
        String loyaltyCardInstanceId = getLoyaltyCardInstanceId();
        if (loyaltyCardInstanceId != null) {
            bundle.putString("bundle_loyalty_id", loyaltyCardInstanceId);
        }
        getNavigationActivity().startActivityForResult(QRCodeActivity.class, bundle, 3456);
        AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_redeem));
    }

    final View.OnClickListener mTermsAndConditionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Does nothing while the fragment has no navigation activity.
            if (getNavigationActivity() != null) {
                Bundle bundle = URLNavigationHelper.setData(mOffer);
                getNavigationActivity().startActivity(TermsAndConditionActivity.class, bundle);
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_terms_and_condition));
            }
        }
    };

    final View.OnClickListener mTutorialClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (getNavigationActivity() != null) {
                TutorialHelper.showTutorial(TutorialHelper.TutorialType.Offer, getNavigationActivity(), false);
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_tutorial));
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getString(R.string.gmalite_offer_actionbar_title));
    }

    @Override
    protected String getAnalyticsTitle() {
        return getString(R.string.gmalite_analytic_screen_offer_detail);
    }

    /**
     * Null when the fragment is detached, the intent is missing, or the extra is absent or was
     * removed after a QR code result.
     */
    protected String getLoyaltyCardInstanceId(){
        String loyaltyCardInstanceId = null;

        if(getActivity()!= null && getActivity().getIntent()!=null){
            loyaltyCardInstanceId = getActivity().getIntent().getStringExtra("bundle_loyalty_id");
        }

        return loyaltyCardInstanceId;
    }
}
