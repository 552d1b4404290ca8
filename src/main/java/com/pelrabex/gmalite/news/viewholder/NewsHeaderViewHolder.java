/*
 * Binds the top news item as a full-width hero card and animates it once its image has loaded.
 * Binding sets the texts and the link visibility, then starts the Picasso load. The load callback,
 * on success or error, runs animateView the first time only. animateView reads the picked color to
 * choose text colors and a fading gradient line, then fades the image in. It also loops a slow Ken
 * Burns animation tied to attach state and drops in the title, body and link with staggered
 * delays.
 */
package com.pelrabex.gmalite.news.viewholder;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.util.TextHandler;
import com.pelrabex.gmalite.base.viewholder.CardViewHolder;
import com.pelrabex.gmalite.news.util.ColorModifier;
import com.pelrabex.gmalite.news.util.ColorPicker;
import com.pelrabex.gmalite.news.viewmodel.NewsViewModel;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.animation.AnimatorEndListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class NewsHeaderViewHolder extends CardViewHolder<NewsViewModel> {

    /**
     * Set at the end of animateView, so a rebind or a second load callback does not stack
     * animations or attach listeners again.
     */
    private boolean mHasAnimated = false;
    protected ImageView mGradiantLine;
    protected TextView mLinkText;

    public NewsHeaderViewHolder(View itemView) {
        super(itemView);
        mImageView = (ImageView) itemView.findViewById(R.id.news_hero_image);
        mGradiantLine = (ImageView) itemView.findViewById(R.id.news_hero_gradiant);
        mTitleText = (TextView) itemView.findViewById(R.id.news_hero_title);
        mBodyText = (TextView) itemView.findViewById(R.id.news_hero_body);
        mLinkText = (TextView) itemView.findViewById(R.id.news_hero_link);

    }

    @Override
    public void onBindViewHolder(final Context context, NewsViewModel data, BaseRecyclerViewAdapter.CardClickListener<NewsViewModel> listener) {
        mClickListener = listener;
        mData = data;
        // Full span makes the header cross every column of the staggered grid.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setFullSpan(true);
        itemView.setLayoutParams(layoutParams);
        TextHandler.setText(mTitleText, data.getCardTtile());
        TextHandler.setText(mBodyText, data.getCardBody(context));
        // The link line shows only when the model has a link URL.
        if (data.getCardLinkUrl() != null) {
            mLinkText.setVisibility(View.VISIBLE);
        } else{
            mLinkText.setVisibility(View.GONE);
        }
        loadImage(context, data);
        itemView.setOnClickListener(this);
    }

    @Override
    public void loadImage(final Context context, NewsViewModel data) {
        // The image width equals the display width; height 0 in resize keeps the aspect ratio.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        // Load Picasso target
        Picasso.with(context).load(data.getCardImageUrl(point.x)).resize(point.x, 0).error(R.drawable.missing_card_image).into(mImageView, new Callback() {
            @Override
            public void onSuccess() {
                if (!mHasAnimated) {
                    animateView(context);
                }
            }

            @Override
            public void onError() {
                if (!mHasAnimated) {
                    animateView(context);
                }
            }
        });
    }

    private void animateView(Context context) {
        Log.d("mcdTest", "aniamte header");
        // The color comes from the static ColorPicker.returnLastColourInt, the same call
        // NewsFragment makes after building a picker from the first image's bottom rows.
        int color = ColorPicker.returnLastColourInt();
        boolean isDark = ColorModifier.isColorDark(color);
        setTextCounterTextColor(isDark, context.getResources());
        setGradiantLine(color);

        // Fade in
        ObjectAnimator.ofFloat(mImageView, View.ALPHA, 0, 1).setDuration(500).start();

        // Ken-Burn effect, restarted whenever it ends while the image view is attached
        final Animator ken_burn = AnimatorInflater.loadAnimator(context, R.animator.ken_burn_effect);
        ken_burn.setTarget(mImageView);
        // Each pass runs 10 seconds, whatever duration the animator resource gives.
        ken_burn.setDuration(10000);
        final AnimatorEndListener restartListener = new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restarting on end makes the effect loop for as long as the view is attached.
                animation.start();
            }
        };
        ken_burn.addListener(restartListener);
        ken_burn.start();
        mImageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // On reattach the loop resumes only if it is not already running, adding back the
                // listener that detach removed.
                if (!ken_burn.isStarted()) {
                    ken_burn.addListener(restartListener);
                    ken_burn.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The restart listener must be removed before cancel: cancel ends the animator,
                // and the listener would otherwise start it again at once.
                ken_burn.removeListener(restartListener);
                ken_burn.cancel();
            }
        });

        // Jump and fade in staggered content
        int startTime = 0;
        // The title starts at 0, and each non-empty text before a view pushes it back by 100 ms.
        // For example, an empty title and a filled body put the body at 0 and the link at 100.
        jumpFadeIn(mTitleText, 500, startTime);
        if (!TextUtils.isEmpty(mTitleText.getText())) {
            startTime += 100;
        }
        jumpFadeIn(mBodyText, 500, startTime);
        if (!TextUtils.isEmpty(mBodyText.getText())) {
            startTime += 100;
        }
        jumpFadeIn(mLinkText, 500, startTime);
        mHasAnimated = true;
    }

    private void jumpFadeIn(View view, int duration, int startTime) {
        // Alpha 0 is set at once so the view stays hidden through the start delay.
        ViewCompat.setAlpha(view, 0);
        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 20f, -5f)
        );
        // With duration 500, integer division gives 332 ms for the fade and the rise from 20 to -5
        // px, then 166 ms to settle at 0, 498 ms in all.
        set1.setDuration(duration / 3 * 2);

        AnimatorSet set2 = new AnimatorSet();
        set2.playSequentially(set1,
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f).setDuration(duration / 3)
        );
        set2.setStartDelay(startTime);
        set2.start();
    }

    private void setGradiantLine(int color) {
        // A bottom-to-top gradient from the full color to the same RGB at alpha 0.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{color, Color.argb(0, Color.red(color), Color.green(color), Color.blue(color))});
        gd.setCornerRadius(0f);

        mGradiantLine.setImageDrawable(gd);
    }


    /**
     * Dark backgrounds get the white color for title and body and the secondary brand color for
     * the link. Light ones get the GMA_Lite_Black and primaly_brand colors.
     */
    public void setTextCounterTextColor(boolean isDarkBackground, Resources resources) {
        int mLiteGmaWhite = resources.getColor(R.color.GMA_Lite_White);
        int mLiteGmaDarkGrey = resources.getColor(R.color.GMA_Lite_Black);
        int mLiteGmaRed = resources.getColor(R.color.GMA_Lite_primaly_brand);
        int mLiteGmaBlue = resources.getColor(R.color.GMA_Lite_secondary_brand);

        if (isDarkBackground) {
            mTitleText.setTextColor(mLiteGmaWhite);
            mBodyText.setTextColor(mLiteGmaWhite);
            mLinkText.setTextColor(mLiteGmaBlue);
        } else {
            mTitleText.setTextColor(mLiteGmaDarkGrey);
            mBodyText.setTextColor(mLiteGmaDarkGrey);
            mLinkText.setTextColor(mLiteGmaRed);
        }
    }
}
