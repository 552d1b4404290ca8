/*
 * Binds a card view model into a card row: title and body text, an image loaded at a width fitted
 * to the screen, and a footer, overlay, progress bar or stack footer chosen by the data's state.
 * Because holders are reused between rows, onBindViewHolder first hides every optional part and
 * then shows only those the data's flags call for. The holder also runs two one-off effects on
 * demand: animating the progress bar between two point values, and a frame animation followed by a
 * scale bounce of the card. Helper methods build the footer rows and the countdown clock, which
 * are added to the footer holder.
 */
package com.pelrabex.gmalite.base.viewholder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.util.DateTimeConverter;
import com.pelrabex.gmalite.base.util.FasterAnimationsContainer;
import com.pelrabex.gmalite.base.util.TextHandler;
import com.pelrabex.gmalite.base.view.CardProgress;
import com.pelrabex.gmalite.base.view.ExpireClock;
import com.pelrabex.gmalite.base.viewmodel.RecyclerCardViewModel;
import com.pelrabex.gmalite.loyaltycard.list.viewmodel.LoyaltyCardViewModel;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.animation.AnimatorEndListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.util.List;

public class CardViewHolder<T extends RecyclerCardViewModel> extends BaseRecyclerViewHolder<T> implements View.OnClickListener {

    //Image stuff
    protected ImageView mImageOverLay;
    protected ImageView mImageView;

    //Text
    protected TextView mTitleText;
    protected TextView mBodyText;
    protected LinearLayout mTextHolder;

    protected LinearLayout mFooterHolder;
    protected View mFooterBorder;
    protected View mCardStackFooter;
    protected View mCardStackBorder;
    protected CardProgress mProgress;
    protected CardView mCardView;
    protected RelativeLayout mContentView;

    /**
     * Wraps the visible card. startFireWorkAnimation hides it and then bounces it back in.
     */
    protected View mCardHolder;
    protected ImageView mCardAnimationView;

    public CardViewHolder(View itemView) {
        super(itemView);
        mCardHolder = itemView.findViewById(R.id.card_holder);
        mCardView = (CardView) itemView.findViewById(R.id.card_view);
        mContentView = (RelativeLayout) itemView.findViewById(R.id.card_content);
        mImageView = (ImageView) itemView.findViewById(R.id.card_image);
        mImageOverLay = (ImageView) itemView.findViewById(R.id.card_image_overlay);
        mProgress = (CardProgress) itemView.findViewById(R.id.card_progress);

        mTitleText = (TextView) itemView.findViewById(R.id.card_title);
        mBodyText = (TextView) itemView.findViewById(R.id.card_body);
        mTextHolder = (LinearLayout) itemView.findViewById(R.id.card_text_holder);

        mFooterHolder = (LinearLayout) itemView.findViewById(R.id.card_footer_holder);
        mFooterBorder = itemView.findViewById(R.id.card_footer_border);
        mCardStackFooter = itemView.findViewById(R.id.card_stack_footer);
        mCardStackBorder = itemView.findViewById(R.id.card_stack_border);

        mCardAnimationView = (ImageView) itemView.findViewById(R.id.card_animate_view);
    }

    @Override
    public void onViewRecycled() {
        // Footer rows are rebuilt on every bind. The null check lets a layout without a footer
        // holder be recycled.
        if (mFooterHolder != null) mFooterHolder.removeAllViews();
    }

    public void onBindViewHolder(Context context, T data, BaseRecyclerViewAdapter.CardClickListener<T> clickListener) {
        super.onBindViewHolder(context, data, clickListener);

        String title = data.getCardTtile();
        String body = data.getCardBody(context);

        TextHandler.setText(mTitleText, title);
        TextHandler.setText(mBodyText, body);
        // The text holder collapses only when TextHandler has left both the title and the body
        // GONE.
        if (mTextHolder != null) {
            if (mBodyText.getVisibility() == View.GONE && mTitleText.getVisibility() == View.GONE) {
                mTextHolder.setVisibility(View.GONE);
            } else {
                mTextHolder.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the super call, because the image transformations are read from mData.
        loadImage(context, data);

        // Reset step: the footer is emptied, its background restored and every optional part
        // hidden. This keeps anything from the row this holder showed before from leaking into
        // this one.
        mFooterHolder.removeAllViews();
        mFooterHolder.setBackgroundColor(context.getResources().getColor(R.color.GMA_Lite_background));

        mImageOverLay.setVisibility(View.GONE);
        mFooterHolder.setVisibility(View.GONE);
        mFooterBorder.setVisibility(View.GONE);
        mCardStackFooter.setVisibility(View.GONE);
        mCardAnimationView.setVisibility(View.GONE);
        mProgress.setVisibility(View.GONE);

        mImageView.setContentDescription(data.getImageContentDescription());

        // Stack cards show the stack footer, force the body text visible and skip the progress and
        // footer logic entirely, so their footer and overlay stay hidden. The stack border is
        // hidden only on Lollipop and later; on older versions it keeps whatever visibility it
        // had.
        if (data.showStack()) {
            mCardStackFooter.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mCardStackBorder.setVisibility(View.GONE);
            }
            mBodyText.setVisibility(View.VISIBLE);
        } else {

            if (data.showProgress()) {
                mProgress.setMaxProgress(data.getPointsRequired());
                mProgress.setProgress(data.getPointsBalance());
                mProgress.setVisibility(View.VISIBLE);
                mBodyText.setVisibility(View.GONE);

                // The footer counts the remaining points: 10 required and 7 earned gives 3 in the
                // template.
                String padlockFooterLabel = String.format(context.getString(R.string.gmalite_loyaltycard_punches_left_template), data.getPointsRequired() - data.getPointsBalance());
                View padlockFooter = getFooterView(context, R.drawable.icon_padlock, padlockFooterLabel);
                mFooterHolder.addView(padlockFooter);

                if (data.getDailyStartTime() != null) {
                    View footer = getFooterView(context, R.drawable.icon_watch, DateTimeConverter.getAvailableTimeString(data.getDailyStartTime(), data.getDailyEndTime()));
                    mFooterHolder.addView(footer);
                }

                mImageOverLay.setBackgroundColor(context.getResources().getColor(R.color.GMA_lite_Black_50_opacity));

            } else {
                mProgress.setVisibility(View.GONE);

                // Active cards without progress add no footer rows, so the final check leaves the
                // footer and overlay hidden.
                if (!data.isActive()) {

                    // The clock footer gets the brand background instead of the default one, and
                    // no overlay color is set. The overlay is also kept hidden below.
                    if (data.isShowingClock()) {
                        mFooterHolder.addView(getClockView(context));
                        mFooterHolder.setBackgroundColor(context.getResources().getColor(R.color.GMA_Lite_primaly_brand));
                    } else {
                        if (data.getAvailableDays() != null) {
                            View footer = getFooterView(context, R.drawable.icon_date, DateTimeConverter.getAvailableWeekString(context, data.getAvailableDays(), false));
                            mFooterHolder.addView(footer);
                        }
                        if (data.getDailyStartTime() != null) {
                            View footer = getFooterView(context, R.drawable.icon_watch, DateTimeConverter.getAvailableTimeString(data.getDailyStartTime(), data.getDailyEndTime()));
                            mFooterHolder.addView(footer);
                        }

                        mImageOverLay.setBackgroundColor(context.getResources().getColor(R.color.GMA_lite_White_50_opacity));
                    }
                }
            }


            // The footer and border appear only when some row was added. The overlay appears with
            // them unless the clock is shown, using the black or white tint chosen above.
            if (mFooterHolder.getChildCount() > 0) {
                if (!data.isShowingClock()){
                    mImageOverLay.setVisibility(View.VISIBLE);
                }
                mFooterHolder.setVisibility(View.VISIBLE);
                mFooterBorder.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only valid when the bound data is a LoyaltyCardViewModel; otherwise the cast throws
     * ClassCastException. endListener is passed straight to the progress view.
     */
    public void startAnimate(Context context, final AnimatorEndListener endListener) {
        LoyaltyCardViewModel loyaltyCard = (LoyaltyCardViewModel)mData;
        mProgress.animateProgress(loyaltyCard.getAnimateFromPoints(), loyaltyCard.getAnimateToPoint(), endListener);
    }

    /**
     * Hides the card, plays the frame animation on the enlarged overlay view, and hides that view
     * when the frames stop. After 960 ms the card fades in from alpha 0 while scaling from 0.92 to
     * 1.08 over 200 ms, then settles to 1 over 100 ms.
     */
    public void startFireWorkAnimation(){
        mCardHolder.setVisibility(View.INVISIBLE);
        mCardAnimationView.setVisibility(View.VISIBLE);
        // Elevation 100 and a 2x scale keep the animation view raised above the card and larger
        // than it.
        ViewCompat.setElevation(mCardAnimationView, 100);
        ViewCompat.setScaleX(mCardAnimationView, 2);
        ViewCompat.setScaleY(mCardAnimationView, 2);
        final FasterAnimationsContainer anim = new FasterAnimationsContainer(mCardAnimationView);
        anim.addAllFrames(R.drawable.reward_appear_anim, 40, itemView.getContext());
        anim.setOnAnimationStoppedListener(new FasterAnimationsContainer.OnAnimationStoppedListener() {
            @Override
            public void onAnimationStopped() {
                mCardAnimationView.setVisibility(View.GONE);
            }
        });
        anim.start();

        AnimatorSet bumpIn = new AnimatorSet();
        bumpIn.playTogether(
                ObjectAnimator.ofFloat(mCardHolder, View.ALPHA, 0, 1),
                ObjectAnimator.ofFloat(mCardHolder, View.SCALE_X, 0.92f, 1.08f),
                ObjectAnimator.ofFloat(mCardHolder, View.SCALE_Y, 0.92f, 1.08f)
        );
        bumpIn.setDuration(200);

        AnimatorSet bumpBack = new AnimatorSet();
        bumpBack.playTogether(
                ObjectAnimator.ofFloat(mCardHolder, View.SCALE_X, 1.08f, 1f),
                ObjectAnimator.ofFloat(mCardHolder, View.SCALE_Y, 1.08f, 1f)
        );
        bumpBack.setDuration(100);

        final AnimatorSet appear = new AnimatorSet();
        appear.playSequentially(bumpIn, bumpBack);
        appear.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The card was made INVISIBLE above and becomes visible again only once the bounce
                // starts.
                mCardHolder.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        itemView.postDelayed(new Runnable() {
            @Override
            public void run() {
                appear.start();
            }
        }, 16 * 60);
    }

    /**
     * Inflates one footer row with no parent, so the caller must add it to a layout.
     * footerImageAddress is a drawable resource id.
     */
    public View getFooterView(Context context, int footerImageAddress, String footerString) {
        View footerView = LayoutInflater.from(context).inflate(R.layout.item_card_footer, null);
        ImageView footerImage = (ImageView) footerView.findViewById(R.id.card_footer_image);
        TextView footerText = (TextView) footerView.findViewById(R.id.card_footer_text);

        footerImage.setImageResource(footerImageAddress);
        footerText.setText(footerString);
        return footerView;
    }

    /**
     * The 5 dp top margin is converted to pixels, giving 10 px at a density of 2. The params go on
     * the clock's inner holder, not on the clock itself. The clock is started before it is
     * attached, and ExpireClock keeps it running across detach and reattach.
     */
    public View getClockView(Context context) {
        ExpireClock clock = new ExpireClock(context);
        int margintop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, margintop, 0, 0);
        clock.getHolder().setLayoutParams( layoutParams );
        clock.startClock();
        return clock;
    }

    /**
     * Asks the model for an image URL sized to the card width. The background color fills the view
     * while loading and on failure. Transformations are applied only when the model supplies some.
     */
    public void loadImage(Context context, T data) {
        final int imageWidth = getCardWidth(context);
        RequestCreator creator = Picasso.with(context)
                .load(data.getCardImageUrl(imageWidth))
                .placeholder(R.color.GMA_Lite_background)
                .error(R.color.GMA_Lite_background);
        List<Transformation> transformations =  getImageTransformations();
        if(transformations != null) {
            creator.transform(transformations);
        }
        creator.into(mImageView);
    }

    /**
     * Returns the display width in pixels minus three times the horizontal padding: on a 1080 px
     * screen with 16 px padding, 1080 - 48 = 1032.
     */
    public int getCardWidth(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        // The dimension is already in pixels.
        final int horizontalPadding = (int) context.getResources().getDimension(R.dimen.GMA_lite_RecyclerView_left_right_padding);


        int imageWidth = (point.x - ((horizontalPadding * 6) / 2));
        return imageWidth;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public ImageView getImageOverlay() {
        return mImageOverLay;
    }

    public CardProgress getProgressView() {
        return mProgress;
    }

    /**
     * Reads from mData, so it gives a valid result only after onBindViewHolder has run. It may
     * return null, which loadImage treats as no transformations.
     */
    public List<Transformation> getImageTransformations(){
        return mData.getTransformations();
    }
}
