package com.pelrabex.gmalite.base.viewmodel;

import android.view.View;

/**
 * What the login footer shows: a title, a body and a button.
 */
public class FooterViewModel {

    private String mTitle;
    private String mBody;
    private String mButtonTitle;
    private View.OnClickListener mOnClickButtonListener;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public String getButtonTitle() {
        return mButtonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        mButtonTitle = buttonTitle;
    }

    public View.OnClickListener getOnClickButtonListener() {
        return mOnClickButtonListener;
    }

    public void setOnClickButtonListener(View.OnClickListener onClickButtonListener) {
        mOnClickButtonListener = onClickButtonListener;
    }
}
