package com.pelrabex.gmalite.base.viewmodel;

/**
 * The progress ring of a detail screen: progress out of a maximum.
 */
public class DetailProgressViewModel {

    private int mMaxProgress;
    private int mProgress;

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }
}
