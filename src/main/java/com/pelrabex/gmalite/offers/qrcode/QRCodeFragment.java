/*
 * Shows a redemption code for an offer both as a scannable image and as plain text, switched by
 * tabs, above a countdown footer. onActivityCreated reads the offer from the activity intent. When
 * a loyalty card id is present, it first selects the reward through LoyaltyCardProvider, then
 * requests the code from OfferDataProvider. A successful request fills both views, starts the
 * countdown, plays the reveal animation and sets the activity result once to 2345. When the
 * countdown runs out, the activity finishes with result 2346.
 */
package com.pelrabex.gmalite.offers.qrcode;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.pelrabex.gmalite.base.ErrorViewFragment;
import com.pelrabex.gmalite.base.QrCodeTabWidget;
import com.pelrabex.gmalite.base.qr.QRCodeView;
import com.pelrabex.gmalite.base.util.GMALiteHelper;
import com.pelrabex.gmalite.base.util.TextHandler;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.LoyaltyCardProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.animation.AnimatorEndListener;
import com.ralnotra.app.util.AnalyticsUtils;

import java.util.Date;

public class QRCodeFragment extends ErrorViewFragment implements TabHost.OnTabChangeListener {

    private View mQrHolder;
    private QRCodeView mQrImage;
    private TextView mCodeText;
    private TextView mQrTitleText;
    private TextView mQrBodyText;
    /**
     * Records the chosen tab. Before any code arrives only this choice is stored, and setQrCode
     * applies it later.
     */
    private boolean mQrShowing = true;
    private ProgressBar mLoaderImage;
    private View mRevealView;
    private TimerActionSheet mTimerActionSheet;
    private QrCodeTabWidget mTabWidget;
    private OffersModelWrapper mOffer;

    private ObjectAnimator qrAnimator;
    private ObjectAnimator codeAnimator;
    /**
     * Set once a code has been received; until then showQrCode shows the loader instead of fading
     * views.
     */
    private boolean mQrCodeReterived;
    /**
     * Set only on the loyalty path and carries the selected reward back to the caller.
     */
    private Intent mReturnIntent;
    /**
     * Keeps the result from being set twice. On the loyalty path the result with the reward intent
     * is set first; without this flag, the later plain setResult(2345) would replace it with one
     * carrying no data.
     */
    private boolean mResultSetted = false;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {

        final View v = inflater.inflate(R.layout.fragment_offer_qr_code_tab, container, false);
        mLoaderImage = (ProgressBar) v.findViewById(R.id.qr_code_loader);


        mCodeText = (TextView) v.findViewById(R.id.qr_code_textview);
        mQrImage = (QRCodeView) v.findViewById(R.id.qr_image_view);
        mQrHolder = v.findViewById(R.id.qr_code_holder);
        mQrTitleText = (TextView) v.findViewById(R.id.qr_code_title);
        mQrBodyText = (TextView) v.findViewById(R.id.qr_code_body);
        mRevealView = v.findViewById(R.id.offer_reveal_animation);
        mTabWidget =  new QrCodeTabWidget(getActivity(), v, getString(R.string.gmalite_offer_qr_code_tab_qr), getString(R.string.gmalite_offer_qr_code_tab_code), this);

        // For string-only claims the tabs are hidden and the text tab is chosen up front. No code
        // exists yet, so showQrCode only records the choice and shows the loader.
        if(GMALiteHelper.getClaimType() == GMALiteHelper.ClaimType.ONLY_STRING_CODE){
            mTabWidget.getTabHost().setVisibility(View.GONE);
            selectCodeTab();
        }
        if(GMALiteHelper.getClaimType() == GMALiteHelper.ClaimType.SHOW_AND_GO_BAR_CODE){
            mQrImage.setBarCodeMode(true);
        }

        mTimerActionSheet = new TimerActionSheet(v, new TimerActionSheet.TimeOutCallBack() {
            @Override
            public void onTimeExpired() {
                // The callback can fire after the fragment is detached; a null activity leaves
                // nothing to finish.
                final FragmentActivity activity = getActivity();
                if (activity != null) {

                    if (mReturnIntent != null) {
                        URLNavigationHelper.getData(mReturnIntent);
                        mReturnIntent = null;
                    }
                    // setResult with only a code drops any earlier result data, including the
                    // reward intent sent with 2345.
                    activity.setResult(2346);
                    activity.finish();
                }
            }
        });

        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The offer comes packed in the launching intent and is dereferenced when the code
        // arrives, so it must be present.
        mOffer = (OffersModelWrapper) URLNavigationHelper.getData(getActivity().getIntent());
        String loyaltyCardInstanceId = getActivity().getIntent().getStringExtra("bundle_loyalty_id");
        if (loyaltyCardInstanceId != null) {
            // The provider's returned offer replaces mOffer before the code is requested, so the
            // code is fetched for the selected reward.
            DataProviders.get(LoyaltyCardProvider.class).selectReward(loyaltyCardInstanceId, mOffer, new GMALiteDataProvider.DataProviderCallBack<OffersModelWrapper>() {
                @Override
                public void onSuccess(OffersModelWrapper data) {
                    mOffer = data;
                    if (getActivity() != null && !mResultSetted) {
                        final Bundle bundle = URLNavigationHelper.setData(mOffer);
                        mReturnIntent = new Intent();
                        mReturnIntent.putExtras(bundle);
                        getActivity().setResult(2345, mReturnIntent);
                        mResultSetted = true;
                    }
                    getOfferQrCode();
                }

                @Override
                public void onError(GMALiteDataProvider.McDError error, String errorMessage) {
                    switch (error) {
                        case NOT_CONNECTED:
                            showErrorView(mNetworkErrorModel);
                            break;
                        default:
                            showErrorView(mGeneralErrorModel);
                            break;
                    }
                }
            });
        } else {
            getOfferQrCode();
        }
    }

    private void getOfferQrCode() {
        DataProviders.get(OfferDataProvider.class).getQrCode(mOffer, new OfferDataProvider.RetrieveOfferQrCode() {

            @Override
            public void onSuccess(String qrcode, Date expireDate) {
                // Counts this redemption on the shared offer object. An OfferViewModel wrapping a
                // non-respawnable offer then shows its clock.
                mOffer.setRedemptionCount(mOffer.getRedemptionCount() + 1);
                mQrCodeReterived = true;
                // The count and flag above change even when the fragment is detached; views and
                // the result are touched only while attached.
                if (getActivity() != null) {
                    setQrCode(qrcode, expireDate);
                    if (!mResultSetted) {
                        getActivity().setResult(2345);
                        mResultSetted = true;
                    }
                }
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String errorMessage) {
                switch (error) {
                    case NOT_CONNECTED:
                        // The retry button hides the error and reruns the whole request, so a
                        // later success takes the normal path.
                        mNetworkErrorModel.setOnClickButtonListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideErrorView();
                                getOfferQrCode();
                            }
                        });
                        showErrorView(mNetworkErrorModel);
                        break;
                    default:
                        showErrorView(mGeneralErrorModel);
                        break;
                }
            }
        });
    }


    /**
     * Both views get the same code so either tab can show it. The timer needs the date before it
     * starts. showQrCode then applies the tab chosen while loading.
     */
    private void setQrCode(String qrCode, Date expireDate) {

        mLoaderImage.setVisibility(View.GONE);
        mQrImage.setContents(qrCode);
        mCodeText.setText(qrCode);
        mTimerActionSheet.setExpiresDate(expireDate);
        mTimerActionSheet.startTimer(getActivity());
        showQrCode(mQrShowing);
        appearAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start no expiry date is set yet, so startTimer does nothing. On later
        // starts the countdown resumes from the stored date.
        mTimerActionSheet.startTimer(getActivity());
    }

    @Override
    public void onStop() {
        mTimerActionSheet.stopTimer();
        super.onStop();
    }


    @Override
    public void onTabChanged(String tabId) {
        // Ignore tab changes before the views are inflated
        if (mQrImage == null || mCodeText == null) {
            return;
        }
        if (tabId.equals("qr")) {
            selectQrTab();
        } else {
            selectCodeTab();
        }
    }

    private void selectQrTab() {
        showQrCode(true);
        TextHandler.setText(mQrTitleText, getResources().getString(R.string.gmalite_offer_qr_code_qr_title));

        // Hides the title line when the text is empty, leaving no blank gap.
        if (mQrTitleText.getText() == null || mQrTitleText.getText().equals("")) {
            mQrTitleText.setVisibility(View.GONE);
        } else {
            mQrTitleText.setVisibility(View.VISIBLE);
        }
        mQrBodyText.setText(R.string.gmalite_offer_qr_code_qr_body);
        AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_qr_tab));
    }

    private void selectCodeTab() {
        showQrCode(false);
        TextHandler.setText(mQrTitleText, getResources().getString(R.string.gmalite_offer_qr_code_code_title));

        if (mQrTitleText.getText() == null || mQrTitleText.getText().equals("")) {
            mQrTitleText.setVisibility(View.GONE);
        } else {
            mQrTitleText.setVisibility(View.VISIBLE);
        }
        mQrBodyText.setText(R.string.gmalite_offer_qr_code_code_body);
        // Also reports an analytics click when inflateView selects this tab for string-only
        // claims.
        AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_code_tab));
    }


    /**
     * Both running fades are cancelled first, so a quick second switch starts clean. The chosen
     * view then fades in while the other fades out. For example, show=false fades the text from 0
     * to 1 and the holder from 1 to 0, leaving the holder GONE.
     */
    private void showQrCode(boolean show) {
        mQrShowing = show;
        if (mQrCodeReterived) {
            if (qrAnimator != null) {
                qrAnimator.cancel();
            }
            if (codeAnimator != null) {
                codeAnimator.cancel();
            }
            if (show) {
                qrAnimator = fadeIn(mQrHolder);
                qrAnimator.start();
                codeAnimator = fadeOut(mCodeText);
                codeAnimator.start();
            } else {
                codeAnimator = fadeIn(mCodeText);
                codeAnimator.start();
                qrAnimator = fadeOut(mQrHolder);
                qrAnimator.start();
            }
            mLoaderImage.setVisibility(View.GONE);
        } else {
            mLoaderImage.setVisibility(View.VISIBLE);
        }
    }

    private ObjectAnimator fadeIn(View view) {
        // Made visible first, because a view left GONE by an earlier fade-out would not show the
        // alpha change.
        view.setVisibility(View.VISIBLE);
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
    }

    private ObjectAnimator fadeOut(final View view) {
        final ObjectAnimator fadeout = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        fadeout.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        return fadeout;
    }

    @Override
    protected String getAnalyticsTitle() {
        return getString(R.string.gmalite_analytic_screen_offer_redeem);
    }

    /**
     * Runs only while the QR tab is showing; the text tab appears through its fade alone.
     */
    private void appearAnimation() {
        if (mQrShowing) {
            AnimatorSet qrAnimation = new AnimatorSet();
            qrAnimation.playTogether(
                    ObjectAnimator.ofFloat(mQrHolder, View.SCALE_X, 0.0f, 1.0f),
                    ObjectAnimator.ofFloat(mQrHolder, View.SCALE_Y, 0.0f, 1.0f)
            );
            qrAnimation.setInterpolator(new DecelerateInterpolator());
            qrAnimation.setDuration(500);
            qrAnimation.start();

            mRevealView.setVisibility(View.VISIBLE);
            AnimatorSet revealAnim = new AnimatorSet();
            // The reveal view grows to three times its size over 1500 ms while fading out over
            // 1000 ms, so it vanishes before it stops growing.
            revealAnim.playTogether(
                    ObjectAnimator.ofFloat(mRevealView, View.SCALE_X, 0.0f, 3.0f),
                    ObjectAnimator.ofFloat(mRevealView, View.SCALE_Y, 0.0f, 3.0f)
            );
            revealAnim.setInterpolator(new DecelerateInterpolator());
            revealAnim.setDuration(1500);
            revealAnim.start();

            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(mRevealView, View.ALPHA, 1f, 0f);
            alphaAnim.setDuration(1000);
            alphaAnim.start();

            float evelaution = getResources().getDimension(R.dimen.GMA_lite_QR_shadow_elevation);
            // Raises the holder's shadow from zero to the dimension resource over 1000 ms.
            // ViewCompat applies elevation only on platforms that support it.
            ValueAnimator qrEvelation = ValueAnimator.ofFloat(0, evelaution);
            qrEvelation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (Float) animation.getAnimatedValue();
                    ViewCompat.setElevation(mQrHolder, progress);
                }
            });
            qrEvelation.setDuration(1000);
            qrEvelation.start();


        }
    }
}
