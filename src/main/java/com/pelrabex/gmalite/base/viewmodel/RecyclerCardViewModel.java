/*
 * Base class for card items in a recycler list. It wraps a ContentModelWrapper and forwards title,
 * body, image URL and image description to it. Subclasses supply points and availability data. The
 * default flags report an active card with no clock, stack or progress shown.
 */
package com.pelrabex.gmalite.base.viewmodel;

import android.content.Context;

import com.pelrabex.gmalite.provider.model.ContentModelWrapper;
import com.pelrabex.gmalite.provider.model.WeekDays;
import com.squareup.picasso.Transformation;

import java.util.Date;
import java.util.List;

public abstract class RecyclerCardViewModel<T extends ContentModelWrapper> implements RecyclerViewModel {

    protected List<Transformation> mTransformations;
    private T mData;

    /**
     * Every card getter reads mData, so a null data object fails on the first call.
     */
    public RecyclerCardViewModel(T data) {
        this.mData = data;
    }

    public String getCardTtile() {
        return this.mData.getTitle();
    }

    public String getCardBody(Context mContext) {
        return this.mData.getBody();
    }

    /**
     * The width is passed straight to the wrapped model to choose its image URL.
     */
    public String getCardImageUrl(int width) {
        return this.mData.getImageUrl(width);
    }

    public String getImageContentDescription() {
        return this.mData.getImageDescription();
    }

    public abstract int getPointsBalance();
    public abstract int getPointsRequired();
    public abstract Date getDailyStartTime();
    public abstract Date getDailyEndTime();
    public abstract List<WeekDays> getAvailableDays();

    public boolean isActive() {
        return true;
    }

    public boolean isShowingClock() { return false;  }

    public boolean showStack() {
        return false;
    }

    public boolean showProgress() {
        return false;
    }

    /**
     * Returns mTransformations, which stays null unless a subclass assigns it.
     */
    public List<Transformation> getTransformations() {
        return this.mTransformations;
    }
}
