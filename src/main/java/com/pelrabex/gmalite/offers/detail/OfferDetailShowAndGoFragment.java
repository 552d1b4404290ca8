/*
 * Adds the redeem flow to the offer detail screen. When a loyalty card instance id is present,
 * redeeming first selects that card's reward. It then asks OfferDataProvider for a QR code. After
 * a successful fetch and a 500 ms delay, it shows a claim badge dated today. That badge is tilted
 * by fused accelerometer, gyroscope and magnetometer readings, and a timer is given the QR code's
 * expiry date. mSensorManager stays null until that success, so onPause and onResume only touch
 * sensors after a QR code has arrived. When the action sheet reports time expired, the host
 * activity finishes, and result code 2345 tells the caller that a redemption happened.
 */
package com.pelrabex.gmalite.offers.detail;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrabex.gmalite.base.util.DateTimeConverter;
import com.pelrabex.gmalite.base.view.Badge;
import com.pelrabex.gmalite.base.view.SensorFusion;
import com.pelrabex.gmalite.offers.qrcode.TimerActionSheet;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.LoyaltyCardProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.ralnotra.app.R;
import com.ralnotra.app.util.UIUtils;

import java.util.Calendar;
import java.util.Date;

public class OfferDetailShowAndGoFragment extends OfferDetailFragment implements SensorEventListener {

    /**
     * Created in onCreateView, so onStart and onStop can rely on it. It is given the expiry date
     * only once a QR code arrives.
     */
    private TimerActionSheet mActionSheet;
    /**
     * Created only in the delayed QR success step, the same step that assigns mSensorManager.
     * onSensorChanged can therefore only run once this exists.
     */
    private SensorFusion mSensorFusion;
    /**
     * Null until a QR code succeeds. That null is what keeps onPause and onResume from registering
     * or unregistering sensors before the badge is shown.
     */
    private SensorManager mSensorManager;
    /**
     * Starts hidden in the layout and is made visible only after a QR code succeeds. Its
     * visibility then drives onReturnActivityTransition and getAnalyticsTitle.
     */
    private Badge mClaimBadge;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View parent = super.onCreateView(inflater, container, savedInstanceState);

        // When time expires, the host is finished only if the fragment is still attached, because
        // getActivity returns null after detach.
        mActionSheet = new TimerActionSheet(parent, new TimerActionSheet.TimeOutCallBack() {
            @Override
            public void onTimeExpired() {
                FragmentActivity activity = getActivity();
                if(activity != null){
                    activity.finish();
                }
            }
        });

        mClaimBadge = (Badge) parent.findViewById(R.id.offer_show_and_go_badge);

        return parent;
    }

    @Override
    public void onPause() {
        super.onPause();
        // One unregisterListener call removes this fragment from all three sensors registered in
        // registerSensorManagerListeners.
        if(mSensorManager != null){
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers the three sensors that onPause dropped, but only after a QR code has been
        // fetched.
        if(mSensorManager != null){
            registerSensorManagerListeners();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, passing the current host activity. onStop stops it again before the
        // superclass stops.
        mActionSheet.startTimer(getActivity());
    }

    @Override
    public void onStop() {
        mActionSheet.stopTimer();
        super.onStop();
    }

    @Override
    protected void onRedeemButtonClicked() {
        // A card's reward is selected on its card instance first, and the reward that comes back
        // is the offer redeemed, as the QR code screen does.
        String loyaltyCardInstanceId = getLoyaltyCardInstanceId();
        // Without a card instance id, reward selection is skipped and the QR code is fetched for
        // the current mOffer.
        if (loyaltyCardInstanceId == null) {
            showFooterClock();
            return;
        }
        DataProviders.get(LoyaltyCardProvider.class).selectReward(loyaltyCardInstanceId, mOffer, new GMALiteDataProvider.DataProviderCallBack<OffersModelWrapper>() {
            @Override
            public void onSuccess(OffersModelWrapper data) {
                // The reward returned replaces mOffer, so the QR request that follows is made for
                // the selected reward and not the original offer.
                mOffer = data;
                if (getActivity() != null) {
                    getActivity().getIntent().removeExtra("bundle_loyalty_id");
                }
                showFooterClock();
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
                // A failed reward selection shows an error and never requests a QR code.
                showError(error);
            }
        });
    }

    @Override
    public void showFooterClock(){
        // Hides the parent's footer before the QR request starts, so the redeem button cannot be
        // pressed again while the request runs.
        hideFooter();
        getRedeemOffer();
    }

    private void getRedeemOffer() {
        // The loading text depends on past redemptions. A count of 0 shows the redeeming text,
        // while a count of 2 shows the loading text.
        if(mOffer.getRedemptionCount() > 0){
            UIUtils.startActivityIndicator(getActivity(), R.string.gmalite_offer_show_and_go_loading_text);
        }else{
            UIUtils.startActivityIndicator(getActivity(), R.string.gmalite_offer_show_and_go_redeeming_text);
        }

        // Captured before the request so the delayed runnable checks and sets the result on this
        // same activity instance.
        final Activity activity = getActivity();
        OfferDataProvider offerDataProvider = DataProviders.get(OfferDataProvider.class);
        offerDataProvider.getQrCode(mOffer, new OfferDataProvider.RetrieveOfferQrCode() {
            @Override
            public void onSuccess(String qrcode, Date expiryDate) {

                // Counts this fetch as a redemption right away, before checking whether the view
                // still exists. A second fetch therefore chooses the loading text.
                mOffer.setRedemptionCount(mOffer.getRedemptionCount()+1);

                View view = getView();
                if(view != null && activity != null){
                    // Waits 500 ms before stopping the indicator and revealing the badge.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.stopActivityIndicator();
                            // A screen left during the delay sets up no badge, sensors or timer.
                            if (activity.isFinishing() || !isAdded()) {
                                return;
                            }
                            // Result code 2345 is what OfferListFragment.onActivityResult treats
                            // as a redeemed offer, showing its clock and refetching.
                            activity.setResult(2345);

                            mClaimBadge.setVisibility(View.VISIBLE);

                            //Choreograph the animations for the claim badge
                            AnimatorSet animSet = new AnimatorSet();
                            // The badge starts 1.5 times its size, 200 px right and 200 px up. It
                            // settles to its normal size and place in 200 ms.
                            animSet.playTogether(
                                    ObjectAnimator.ofFloat(mClaimBadge, View.SCALE_X, 1.5f, 1.0f),
                                    ObjectAnimator.ofFloat(mClaimBadge, View.SCALE_Y, 1.5f, 1.0f),
                                    ObjectAnimator.ofFloat(mClaimBadge, View.TRANSLATION_Y, -200, 0),
                                    ObjectAnimator.ofFloat(mClaimBadge, View.TRANSLATION_X, 200, 0) );
                            animSet.setDuration(200);
                            animSet.start();

                            // The day and month name both come from the current device time, not
                            // from the offer.
                            mClaimBadge.setText(DateTimeConverter.getDay(Calendar.getInstance().getTime()),
                                    DateTimeConverter.getMonthName(Calendar.getInstance().getTime()));

                            //Subscribe and register for accelerometer, gyro and magnet data
                            mSensorFusion = new SensorFusion();
                            mSensorFusion.setMode(SensorFusion.Mode.FUSION);
                            // Assigning mSensorManager here switches on the sensor handling in
                            // onPause and onResume from now on.
                            mSensorManager = (SensorManager)getActivity().getSystemService(Context.SENSOR_SERVICE);
                            // Registered directly because onResume has already run by the time
                            // this delayed step executes.
                            registerSensorManagerListeners();


                            // The timer is restarted with the QR code's expiry date.
                            mActionSheet.setExpiresDate(expiryDate);
                            mActionSheet.startTimer(activity);
                        }
                    }, 500);
                }
            }

            @Override
            public void onError(final GMALiteDataProvider.McDError error, String message) {
                // The indicator started in getRedeemOffer is stopped before the error view
                // replaces the screen.
                UIUtils.stopActivityIndicator();
                showError(error);
            }
        });
    }

    private void showError(GMALiteDataProvider.McDError error) {
        // NOT_CONNECTED shows the network error view. Every other error shows the general one.
        switch (error) {
            case NOT_CONNECTED:
                showErrorView(mNetworkErrorModel);
                break;
            default:
                showErrorView(mGeneralErrorModel);
                break;
        }
    }

    /**
     * Requires mSensorManager to be non-null. All three sensors report to this fragment at the
     * fastest rate.
     */
    public void registerSensorManagerListeners(){

        mSensorManager.registerListener(this,
                                        mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                                        SensorManager.SENSOR_DELAY_FASTEST);

        mSensorManager.registerListener(this,
                                        mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                                        SensorManager.SENSOR_DELAY_FASTEST);

        mSensorManager.registerListener(this,
                                        mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                                        SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Unknown sensor types fall through with the accelerometer, so their values are fed in as
        // acceleration.
        switch(sensorEvent.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                mSensorFusion.setMagnet(sensorEvent.values);
                break;
            case Sensor.TYPE_GYROSCOPE:
                mSensorFusion.gyroFunction(sensorEvent);
                break;
            case Sensor.TYPE_ACCELEROMETER:
            default:
                mSensorFusion.setAccel(sensorEvent.values);
                // Orientation from acceleration and magnetic field is recomputed on each
                // accelerometer reading. Gyroscope events go to gyroFunction instead.
                mSensorFusion.calculateAccMagOrientation();
                break;
        }

        // Roll and pitch are read after every event of any type and passed to the badge as floats.
        double roll = mSensorFusion.getRoll();
        double pitch = mSensorFusion.getPitch();

        mClaimBadge.setRotation((float)roll, (float)pitch);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onReturnActivityTransition() {
        super.onReturnActivityTransition();
        // Fades the badge out in 50 ms when returning, but only if a QR code has been shown.
        if(mClaimBadge.getVisibility() == View.VISIBLE){
            ObjectAnimator.ofFloat(mClaimBadge, View.ALPHA, 1.f, 0.f).setDuration(50).start();
        }
    }

    @Override
    protected String getAnalyticsTitle() {
        // Once the badge is visible, the screen reports a redeem title instead of the parent's
        // title.
        if(mClaimBadge.getVisibility() == View.VISIBLE){
            return getString(R.string.gmalite_analytic_screen_offer_redeem_show_and_go);
        }
        return super.getAnalyticsTitle();
    }
}
