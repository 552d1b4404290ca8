/*
 * Describes an error screen: an image resource id, title, body, button text with its click
 * listener, and an ErrorType of Network, General or Empty. It only holds values.
 * LoyaltyCardDetailFragment builds one of type Empty for a card it cannot load and passes it to
 * showErrorView.
 */
package com.pelrabex.gmalite.base.viewmodel;

import android.view.View;

public class ErrorViewModel {

    /**
     * Holds a drawable resource id such as R.drawable.loyalty_stack, and is 0 until set.
     */
    private int mImageAddress;
    private String mTitle;
    private String mBody;
    private String mButtonText;
    private View.OnClickListener mOnClickButtonListener;
    private ErrorType mErrorType;

    public int getImageAddress() {
        return mImageAddress;
    }

    public void setImageAddress(int imageAddress) {
        this.mImageAddress = imageAddress;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String mBody) {
        this.mBody = mBody;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public void setButtonText(String mButtonText) {
        this.mButtonText = mButtonText;
    }

    public View.OnClickListener getOnClickButtonListener() {
        return mOnClickButtonListener;
    }

    public void setOnClickButtonListener(View.OnClickListener mOnClickButtonListener) {
        this.mOnClickButtonListener = mOnClickButtonListener;
    }

    public ErrorType getErrorType() {
        return mErrorType;
    }

    public void setErrorType(ErrorType mErrorType) {
        this.mErrorType = mErrorType;
    }

    /**
     * Selects the kind of error; showNotFoundView uses Empty.
     */
    public enum ErrorType {
        Network, General, Empty
    }
}
