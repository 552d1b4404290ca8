/*
 * Holds what a detail content view shows: title, body, image URL and description, image
 * transformations, two click listeners, an expiration date and an animate flag.
 * LoyaltyCardDetailFragment fills one through its setters and hands it to the detail screen. The
 * Context given to the constructor is used only to build the expiration text from string
 * resources. Apart from that text, every getter returns the stored value unchanged.
 */
package com.pelrabex.gmalite.base.viewmodel;

import android.content.Context;
import android.view.View;

import com.ralnotra.app.R;
import com.squareup.picasso.Transformation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DetailContentViewModel {

    private String mTitle;
    private String mBody;
    private String mImageUrl;
    private String mImageDescription;
    private View.OnClickListener mOnClickTutorialListener;
    private View.OnClickListener mOnClickTermsAndConditionsListener;
    private Date mExpirationDate;
    /**
     * Transformations applied to the loaded image; null until setImageTransformations is called.
     */
    public List<Transformation> mImageTransformations = null;
    private boolean mAnimate = false;
    private Context mContext;

    public DetailContentViewModel(Context context) {
        super();
        this.mContext = context;
    }

    public Date getExpirationDate() {
        return mExpirationDate;
    }

    /**
     * Returns null when no expiration date is set. Otherwise it formats the date with a pattern
     * read from a string resource, then inserts the result into a second resource template through
     * String.format. That template therefore needs exactly one string placeholder.
     */
    public String getFormattedExpirationDate(){
        if (getExpirationDate() == null)
            return null;

        // A new formatter is built on each call, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(mContext.getString(R.string.gmalite_offer_expire_date_formatter));
        String formattedExpiresdate = sdf.format(getExpirationDate());
        return String.format(mContext.getString(R.string.gmalite_offer_expire_template), formattedExpiresdate);
    }

    public void setExpirationDate(Date mExpirationDate) {
        this.mExpirationDate = mExpirationDate;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmBody() {
        return mBody;
    }

    public void setBody(String mBody) {
        this.mBody = mBody;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public View.OnClickListener getOnClickTutorialListener() {
        return mOnClickTutorialListener;
    }

    public void setOnClickTutorialListener(View.OnClickListener mOnClickTutorialListener) {
        this.mOnClickTutorialListener = mOnClickTutorialListener;
    }

    public View.OnClickListener getOnClickTermsAndConditionsListener() {
        return mOnClickTermsAndConditionsListener;
    }

    public void setOnClickTermsAndConditionsListener(View.OnClickListener mOnClickTermsAndConditionsListener) {
        this.mOnClickTermsAndConditionsListener = mOnClickTermsAndConditionsListener;
    }

    public List<Transformation> getImageTransformations() {
        return mImageTransformations;
    }

    public void setImageTransformations(List<Transformation> mImageTransformations) {
        this.mImageTransformations = mImageTransformations;
    }

    public boolean getAnimate() {
        return this.mAnimate;
    }

    public void setAnimate(boolean mAnimate) {
        this.mAnimate = mAnimate;
    }

    public void setImageDescription(String imageDescription) {
        this.mImageDescription = imageDescription;
    }

}
