/*
 * Holds the data for a detail overlay: a title, daily start and end times, available weekdays and
 * an animate flag. The Context is used only to format the weekday list. Both formatted getters
 * return null when their source value is unset, so callers must handle null text.
 */
package com.pelrabex.gmalite.base.viewmodel;

import android.content.Context;

import com.pelrabex.gmalite.base.util.DateTimeConverter;
import com.pelrabex.gmalite.provider.model.WeekDays;

import java.util.Date;
import java.util.List;

public class DetailContentOverlayViewModel {

    private Date mDailyStartTime;
    private Date mDailyEndTime;
    private List<WeekDays> mAvailableDays;
    private Context mContext;
    private String mTitle;
    private boolean mAnimate = false;

    public DetailContentOverlayViewModel(Context context) {
        super();
        this.mContext = context;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public Date getDailyEndTime() {
        return mDailyEndTime;
    }

    public void setDailyEndTime(Date mDailyEndTime) {
        this.mDailyEndTime = mDailyEndTime;
    }

    public List<WeekDays> getAvailableDays() {
        return mAvailableDays;
    }

    public void setAvailableDays(List<WeekDays> mAvailableDays) {
        this.mAvailableDays = mAvailableDays;
    }

    public Date getDailyStartTime() {
        return mDailyStartTime;
    }

    public void setDailyStartTime(Date mDailyStartTime) {
        this.mDailyStartTime = mDailyStartTime;
    }

    public String getFormattedAvailabilityDays(){
        // Only the weekday list is null-checked; formatting uses the stored Context, with false as
        // the third argument.
        return getAvailableDays() != null ? DateTimeConverter.getAvailableWeekString(mContext, getAvailableDays(), false) : null;
    }

    public String getFormattedAvailabilityTime(){
        // Only the start time is checked, so the end time is passed to the formatter even when it
        // is null.
        return getDailyStartTime() != null ? DateTimeConverter.getAvailableTimeString(getDailyStartTime(), getDailyEndTime()) : null;
    }

    public boolean getAnimate() {
        return mAnimate;
    }

    public void setAnimate(boolean mAnimate) {
        this.mAnimate = mAnimate;
    }
}
