/*
 * Holds the header's image URL and body text. The image URL starts with a built-in default that
 * setNotSignedInImage replaces. The body stays null until setBody is called.
 */
package com.pelrabex.gmalite.offers.list.viewmodel;

import com.pelrabex.gmalite.base.viewmodel.RecyclerHeaderViewModel;

public class NotSignedInViewModel implements RecyclerHeaderViewModel {

    private String mImageUrl = "https://placeholdit.imgix.net/~text?txtsize=90&txt=1080%C3%97610&w=1080&h=610";
    private String mBody;

    public void setNotSignedInImage(String url) {
        mImageUrl = url;
    }

    public String getNotSignendInImage() {
        return mImageUrl;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public String getBody() {
        return mBody;
    }
}
