/*
 * Adapts a LoyaltyCardModelWrapper for a card in the loyalty card list, deriving its display state
 * from how the points balance compares with the points required. When the two differ, the card is
 * incomplete: the constructor adds a blur transformation, showProgress returns true and the image
 * URL comes from the superclass. When they are equal, the picker image is used, and showStack is
 * true unless a reward is already selected. The from and to point fields only store values that
 * callers set and read for an appearance animation.
 */
package com.pelrabex.gmalite.loyaltycard.list.viewmodel;

import android.content.Context;

import com.pelrabex.gmalite.base.util.BlurTransformation;
import com.pelrabex.gmalite.base.viewmodel.RecyclerCardViewModel;
import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.provider.model.WeekDays;
import com.ralnotra.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoyaltyCardViewModel extends RecyclerCardViewModel<LoyaltyCardModelWrapper> {

    LoyaltyCardModelWrapper mModelWrapper;
    private boolean mAnimate;

    /**
     * A value of -1 means no animation range has been set; these fields change only through
     * setFromPoint and setToPoint.
     */
    private int mFromPoint = -1;
    private int mToPoint = -1;

    public LoyaltyCardViewModel(LoyaltyCardModelWrapper loyaltyCardModelWrapper, Context context) {
        super(loyaltyCardModelWrapper);
        mModelWrapper = loyaltyCardModelWrapper;
        // For example, 10 required and 7 balance adds BlurTransformation(context, 15) to the
        // card's transformations, while a balance of 10 leaves mTransformations untouched.
        if (mModelWrapper.getPointsRequired() != mModelWrapper.getPointsBalance()) {
            mTransformations = new ArrayList<>();
            mTransformations.add(new BlurTransformation(context, 15));
        }
    }

    @Override
    public boolean isActive() {
        // Cards in the loyalty card activity is always active
        return true;
    }

    @Override
    public String getCardBody(Context context) {
        // Formats the end date with the pattern from resources, then inserts the result into the
        // expiry template through String.format.
        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.gmalite_offer_expire_date_formatter));
        String formattedExpiresdate = sdf.format(mModelWrapper.getEndDate());
        String expireDate2 = String.format(context.getString(R.string.gmalite_offer_expire_template), formattedExpiresdate);

        return expireDate2;
    }

    @Override
    public Date getDailyStartTime() {
        return mModelWrapper.getDailyStartTime();
    }

    @Override
    public Date getDailyEndTime() {
        return mModelWrapper.getDailyEndTime();
    }

    @Override
    public List<WeekDays> getAvailableDays() {
        // Returns null rather than an empty list, so callers must check for null.
        return null;
    }

    @Override
    public int getPointsRequired() {
        return mModelWrapper.getPointsRequired();
    }

    @Override
    public int getPointsBalance() {
        return mModelWrapper.getPointsBalance();
    }

    @Override
    public boolean showProgress() {
        return mModelWrapper.getPointsRequired() != mModelWrapper.getPointsBalance();
    }

    @Override
    public String getCardImageUrl(int widthAndHeight) {
        // Uses the same comparison as showProgress: incomplete cards take the superclass URL, and
        // complete ones take the wrapper's picker image at the requested size.
        return showProgress() ? super.getCardImageUrl(widthAndHeight) : mModelWrapper.getPickerImage(widthAndHeight);
    }

    @Override
    public boolean showStack() {
        return mModelWrapper.getPointsBalance() == mModelWrapper.getPointsRequired() && !mModelWrapper.isRewardSelected();
    }

    public LoyaltyCardModelWrapper getModelWrapper() {
        return mModelWrapper;
    }

	/*
     *Some tricks for animation
	 */
    public void setShouldAnimteWhenAppear(boolean b) {
        mAnimate = b;
    }

    public boolean shouldAnimteWhenAppear() {
        return mAnimate;
    }

    public void setFromPoint(int i) {
        mFromPoint = i;
    }

    public int getAnimateFromPoints() {
        return mFromPoint;
    }

    public void setToPoint(int i) {
        mToPoint = i;
    }

    public int getAnimateToPoint() {
        return mToPoint;
    }
}
