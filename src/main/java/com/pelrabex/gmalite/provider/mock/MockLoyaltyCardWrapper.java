/*
 * Read-only loyalty card model whose fields only the nested Builder writes, through one instance
 * the Builder creates and later returns as is. Some getters ignore the fields: reward size,
 * instance id, picker image and image description are constants, and getImageUrl returns the same
 * URL for any size.
 */
package com.pelrabex.gmalite.provider.mock;

import android.net.Uri;

import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;

import java.util.Date;

public class MockLoyaltyCardWrapper implements LoyaltyCardModelWrapper {

    private int mPointsBalance;
    private int mPointsRequired;
    private boolean mIsRewardSelected;
    private String mTermsAndConfitionsUrl;
    /**
     * No Builder setter writes the daily times, so their getters return null.
     */
    private Date mDailyStartTime;
    private Date mDailyEndTime;
    private Date mEndDate;
    private Date mStartDate;
    private String mTitle;
    private String mBody;
    private String mImageUrl;
    private int mLastPointBalance;
    private int mCardType;

    @Override
    public Date getEndDate() {
        return mEndDate;
    }

    @Override
    public Date getDailyStartTime() {
        return mDailyStartTime;
    }

    @Override
    public Date getDailyEndTime() {
        return mDailyEndTime;
    }

    @Override
    public String getTermsAndConditionsUrl(){
        return mTermsAndConfitionsUrl;
    }

    @Override
    public int getPointsRequired(){
        return mPointsRequired;
    }

    @Override
    public int getPointsBalance(){
        return mPointsBalance;
    }

    @Override
    public boolean isRewardSelected(){
        return mIsRewardSelected;
    }

    @Override
    public int getRewardSize(){
        // Fixed at 6 whatever the points required, e.g. still 6 when a card needs 5 points.
        return 6;
    }

    @Override
    public int getLastPointBalance() {
        return mLastPointBalance;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getBody() {
        return mBody;
    }

    /**
     * The size argument is not read.
     */
    @Override
    public String getImageUrl(int size) {
        return mImageUrl;
    }

    @Override
    public int getCardType(){
        return mCardType;
    }

    @Override
    public String getLoyaltyCardInstanceId(){
        // Every card reports the same instance id.
        return "123";
    }

    @Override
    public String getPickerImage(int size) {
        return Uri.parse("android.resource://com.ralnotra.app/drawable/mock_el_maco_card_400_400").toString();
    }

    @Override
    public String getImageDescription() {
        return "image description";
    }

    /**
     * Each Builder wraps exactly one card; setters write straight into it and return the builder
     * for chaining. getLoyaltyCard returns that same object, not a copy, so setters called
     * afterwards change a card already handed out; use a new Builder per card.
     */
    public static class Builder {
        private MockLoyaltyCardWrapper mModel;

        public Builder() {
            mModel = new MockLoyaltyCardWrapper();
        }

        public Builder setStartDate(Date startDate) {
            mModel.mStartDate = startDate;
            return Builder.this;
        }

        public Builder setEndDate(Date endDate) {
            mModel.mEndDate = endDate;
            return Builder.this;
        }

        public Builder setTermsAndConditionsUrl(String url) {
            mModel.mTermsAndConfitionsUrl = url;
            return Builder.this;
        }

        public Builder setPointsRequired(int pointsRequired) {
            mModel.mPointsRequired = pointsRequired;
            return Builder.this;
        }

        public Builder setPointsBalence(int pointsBalence) {
            mModel.mPointsBalance = pointsBalence;
            return Builder.this;
        }

        public Builder setIsRewardSelected(boolean isRewardSelected) {
            mModel.mIsRewardSelected = isRewardSelected;
            return Builder.this;
        }

        public Builder setLastPointBalance(int lastPointBalance) {
            mModel.mLastPointBalance = lastPointBalance;
            return Builder.this;
        }

        public Builder setTitle(String title) {
            mModel.mTitle = title;
            return Builder.this;
        }

        public Builder setBody(String body) {
            mModel.mBody = body;
            return Builder.this;
        }

        public Builder setImageUrl(String imageUrl) {
            mModel.mImageUrl = imageUrl;
            return Builder.this;
        }

        public Builder setCardType(int cardType) {
            mModel.mCardType = cardType;
            return Builder.this;
        }

        public LoyaltyCardModelWrapper getLoyaltyCard() {
            return mModel;
        }
    }

}
