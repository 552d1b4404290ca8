package com.pelrabex.gmalite.base.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the frames of an animation-list drawable once on an ImageView, one frame per interval,
 * then tells its listener.
 */
public class FasterAnimationsContainer {

    public interface OnAnimationStoppedListener {
        void onAnimationStopped();
    }

    private final ImageView mImageView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Drawable> mFrames = new ArrayList<>();
    private int mFrameMillis;
    private OnAnimationStoppedListener mListener;

    public FasterAnimationsContainer(ImageView imageView) {
        mImageView = imageView;
    }

    public void addAllFrames(int animationResId, int frameMillis, Context context) {
        mFrameMillis = frameMillis;
        Drawable drawable = ContextCompat.getDrawable(context, animationResId);
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            for (int i = 0; i < animation.getNumberOfFrames(); i++) {
                mFrames.add(animation.getFrame(i));
            }
        } else if (drawable != null) {
            mFrames.add(drawable);
        }
    }

    public void setOnAnimationStoppedListener(OnAnimationStoppedListener listener) {
        mListener = listener;
    }

    public void start() {
        showFrame(0);
    }

    private void showFrame(final int index) {
        if (index >= mFrames.size()) {
            if (mListener != null) {
                mListener.onAnimationStopped();
            }
            return;
        }
        mImageView.setImageDrawable(mFrames.get(index));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFrame(index + 1);
            }
        }, mFrameMillis);
    }
}
