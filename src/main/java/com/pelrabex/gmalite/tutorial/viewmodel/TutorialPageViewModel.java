package com.pelrabex.gmalite.tutorial.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of a tutorial: an image (a drawable, or 0 and an address) with a title and a text.
 */
public class TutorialPageViewModel implements Parcelable {

    private final int mImageRes;
    private final String mImageUrl;
    private final String mTitle;
    private final String mBody;

    public TutorialPageViewModel(int imageRes, String title, String body) {
        mImageRes = imageRes;
        mImageUrl = null;
        mTitle = title;
        mBody = body;
    }

    private TutorialPageViewModel(Parcel source) {
        mImageRes = source.readInt();
        mImageUrl = source.readString();
        mTitle = source.readString();
        mBody = source.readString();
    }

    public static final Creator<TutorialPageViewModel> CREATOR = new Creator<TutorialPageViewModel>() {
        @Override
        public TutorialPageViewModel createFromParcel(Parcel source) {
            return new TutorialPageViewModel(source);
        }

        @Override
        public TutorialPageViewModel[] newArray(int size) {
            return new TutorialPageViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mImageRes);
        dest.writeString(mImageUrl);
        dest.writeString(mTitle);
        dest.writeString(mBody);
    }

    public int getImageRes() {
        return mImageRes;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getBody() {
        return mBody;
    }
}
