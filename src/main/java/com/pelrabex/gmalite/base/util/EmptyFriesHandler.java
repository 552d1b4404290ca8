/*
 * Drives an empty-state illustration. The constructor finds the views and gives the outer-circle
 * image a white disc, and startAnimate bounces the hand image in an endless loop.
 */
package com.pelrabex.gmalite.base.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralnotra.app.R;
import com.ralnotra.app.ui.animation.AnimatorEndListener;

public class EmptyFriesHandler
{

    private RelativeLayout mHolder;
    private ImageView mOutherCircle;
    private ImageView mEmptyHand;

    public EmptyFriesHandler(View contentView) {
        mHolder = (RelativeLayout)contentView.findViewById(R.id.empty_fries_holder);
        mEmptyHand = (ImageView)contentView.findViewById(R.id.empty_fries_hand);
        mOutherCircle = (ImageView)contentView.findViewById(R.id.empty_fries_outer_circle);
        // 250 dp in pixels, e.g. 500 px at density 2.0. The square is filled opaque white and
        // clipped to a circle, and the unclipped square is then recycled.
        final float w = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, contentView.getResources().getDisplayMetrics());
        final Bitmap b = Bitmap.createBitmap((int)w, (int)w, Bitmap.Config.ARGB_4444);
        b.eraseColor(0xffffffff);
        final Bitmap clipped = ImageHandler.GetBitmapClippedCircle(b);
        b.recycle();
        mOutherCircle.setImageBitmap(clipped);
    }


    public void startAnimate() {

        final AnimatorSet set = new AnimatorSet();
        // Ten steps lasting 1900 ms in total. After the first step each animator moves from
        // wherever the last one stopped, and the repeated -60 and 60 targets hold the hand still
        // for 300 ms and 400 ms.
        set.playSequentially(ObjectAnimator.ofFloat(mEmptyHand, View.TRANSLATION_Y, 60, -40).setDuration(400),
                ObjectAnimator.ofFloat(mEmptyHand, View.TRANSLATION_Y, 50).setDuration(100),
                ObjectAnimator.ofFloat(mEmptyHand, View.TRANSLATION_Y, -30).setDuration(100),
                ObjectAnimator.ofFloat(mEmptyHand, View.TRANSLATION_Y, 50).setDuration(100),
                ObjectAnimator.ofFloat(mEmptyHand, View.TRANSLATION_Y, -60).setDuration(200),
                ObjectAnimator.ofFloat(mEmptyHand, View.TRANSLATION_Y, -60).setDuration(300),
                ObjectAnimator.ofFloat(mEmptyHand, View.TRANSLATION_Y, 60).setDuration(100),
                ObjectAnimator.ofFloat(mEmptyHand, View.TRANSLATION_Y, 50).setDuration(100),
                ObjectAnimator.ofFloat(mEmptyHand, View.TRANSLATION_Y, 60).setDuration(100),
                ObjectAnimator.ofFloat(mEmptyHand, View.TRANSLATION_Y, 60).setDuration(400)
        );
        set.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(final Animator animation) {

                // Restarting from the end listener loops the set, with the 1000 ms delay applied
                // to every run after the first. Nothing stops it, so each startAnimate call starts
                // its own endless set.
                set.setStartDelay(1000);
                set.start();
            }
        });
        set.start();
    }
}
