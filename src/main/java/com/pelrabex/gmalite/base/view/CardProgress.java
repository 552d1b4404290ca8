/*
 * Draws a ring-shaped progress indicator: a full background circle, a foreground arc swept by
 * mCircleProgress degrees starting at the top, and centred text built from a format template with
 * the progress and the maximum. init reads colors, sizes and the template from styled attributes,
 * and onSizeChanged then rescales the strokes, text and shadow from the width. setProgress and
 * setMaxProgress recompute the angle and the text at once. animateProgress tweens the angle; when
 * the target reaches or passes the maximum, it later fades the ring out and animates the leftover
 * amount from zero.
 */
package com.pelrabex.gmalite.base.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.ralnotra.app.R;
import com.ralnotra.app.ui.animation.AnimatorEndListener;

/**
 * Circular progress view with a progress text in the middle.
 */
public class CardProgress extends View {
    private int mProgress;
    private int mMaxProgress;
    /**
     * Sweep of the foreground arc in degrees; 360 is a full ring.
     */
    private float mCircleProgress;
    private final Rect mTextBounds = new Rect();

    private String mText = "";
    /**
     * Read from an attribute in init, then replaced by w/60 in onSizeChanged; it also shrinks the
     * ring radius.
     */
    private float mShadowRadius;
    private RectF mCircleRect = new RectF();

    private Paint mCircleBackgroundPaint;
    private Paint mCircleForegroundPaint;
    private Paint mTextPaint;
    /**
     * Format string that receives progress and maximum as its two arguments; String.format throws
     * if it is null.
     */
    private String mTextTemplate;

    public CardProgress(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CardProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CardProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = canvas.getWidth();
        float height = canvas.getHeight();

        // Subtracts half the stroke (w/9) and the shadow so the ring fits inside the view; for a
        // width of 360, this is 180 - 20 - 6 = 154.
        float radius = width / 2 - width / 9 / 2 - mShadowRadius;
        // Moves the origin to the centre, so the arcs and text are drawn around (0, 0).
        canvas.translate(width / 2, height / 2);

        canvas.save();
        canvas.rotate(-90); // start the arcs at the top of the circle
        mCircleRect.set(-radius, -radius, radius, radius);
        canvas.drawArc(mCircleRect, 0, 360, false, mCircleBackgroundPaint);

        // Sweeps clockwise from the top by mCircleProgress degrees.
        canvas.drawArc(mCircleRect, 0, mCircleProgress, false, mCircleForegroundPaint);
        canvas.restore();

        // Baseline at -exactCenterY centres the text vertically, using bounds measured here
        // for the current text.
        mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
        // Align.CENTER centres the text horizontally at x = 0.
        canvas.drawText(mText, 0, -mTextBounds.exactCenterY(), mTextPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Set the stroke width based on the width of the view. This is to make it look the same
        // on different screen sizes.
        mTextPaint.setTextSize(w / 4);
        mCircleForegroundPaint.setStrokeWidth(w / 9);
        mCircleBackgroundPaint.setStrokeWidth(w / 9);
        // Bounds are taken here and again in onDraw, for the text current then.
        mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
        // Integer division: a width of 360 gives 6, and a width of 100 gives 1.
        mShadowRadius = w / 60;
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mCircleBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleBackgroundPaint.setStyle(Paint.Style.STROKE);

        mCircleForegroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleForegroundPaint.setStyle(Paint.Style.STROKE);
        mCircleForegroundPaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // Load attributes
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CardProgress, defStyle, R.style.GMA_Lite_CardProgress);

        try {
            // Values are read by attribute index; missing colors default to 0, which is fully
            // transparent.
            float width = a.getDimension(4, 10f);
            mCircleBackgroundPaint.setStrokeWidth(width);
            mCircleForegroundPaint.setStrokeWidth(width);

            mCircleBackgroundPaint.setColor(a.getColor(0, 0));
            mCircleForegroundPaint.setColor(a.getColor(1, 0));

            mTextPaint.setColor(a.getColor(5, 0));
            mTextPaint.setTextSize(a.getDimensionPixelSize(6, 0));

            mTextTemplate = a.getString(7);

            mShadowRadius = a.getDimension(2, 0);
            int shadowColor = a.getColor(3, 0);
            mCircleForegroundPaint.setShadowLayer(mShadowRadius, 0, 0, shadowColor);
            // Chooses the layer type now that the shadow radius is known.
            setShadow(true);
        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            a.recycle();
        }
    }

    public void setShadow(boolean shouldHaveShadow) {
        // A software layer is used only when a shadow is requested and the radius is positive;
        // otherwise a hardware layer is used with the same paint.
        if (shouldHaveShadow && mShadowRadius > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(LAYER_TYPE_SOFTWARE, mCircleForegroundPaint);
        } else {
            setLayerType(LAYER_TYPE_HARDWARE, mCircleForegroundPaint);
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        updateProgress();
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        updateProgress();
    }

    public void updateProgress() {
        mText = String.format(mTextTemplate, mProgress, mMaxProgress);
        // Progress 3 of 10 gives 108 degrees.
        mCircleProgress = mProgress / (float) mMaxProgress * 360;
        invalidate();
    }

    public void animateProgress(int fromPoint, int toPoint, AnimatorEndListener endListener) {
        // Progress as angles, capped at a full circle
        float fromProgress = fromPoint / (float) mMaxProgress * 360;
        float maxProgress = toPoint / (float) mMaxProgress * 360;
        if (toPoint > mMaxProgress) {
            maxProgress = mMaxProgress / (float) mMaxProgress * 360;
        }

        ValueAnimator.AnimatorUpdateListener progressUpdate = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCircleProgress = (float) animation.getAnimatedValue();
                // Turns the animated angle back into a rounded progress for the text; 252 degrees
                // with a maximum of 10 shows 7.
                int progress = Math.round(mCircleProgress / 360 * mMaxProgress);
                mText = String.format(mTextTemplate, progress, mMaxProgress);
                invalidate();
            }
        };

        ValueAnimator animator = ValueAnimator.ofFloat(fromProgress, maxProgress);
        animator.addUpdateListener(progressUpdate);
        animator.setDuration(1000);

        // endListener is attached only in this branch and fires when the first 1000ms animation
        // ends; below the maximum it is never added.
        if (toPoint >= mMaxProgress) {
            animator.addListener(endListener);

            // Progress left over after a full circle
            float startAngle = (toPoint - mMaxProgress) / (float) mMaxProgress * 360;
            ValueAnimator restOverPoint = ValueAnimator.ofFloat(0.0f, startAngle);
            restOverPoint.addUpdateListener(progressUpdate);
            restOverPoint.setDuration(500);

            ValueAnimator fadeCircleOut = ValueAnimator.ofFloat(255, 0);
            fadeCircleOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    mCircleForegroundPaint.setAlpha((int) value);
                    invalidate();
                }
            });
            fadeCircleOut.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Set everything back to normal for next animation.
                    mCircleForegroundPaint.setAlpha(255);
                    // Empties the ring so the leftover animation starts from zero.
                    mCircleProgress = 0;
                    setShadow(true);
                    invalidate();
                }
            });
            fadeCircleOut.setDuration(500);

            final AnimatorSet set = new AnimatorSet();
            // Fades the full ring out first, then fills the leftover angle.
            set.playSequentially(fadeCircleOut, restOverPoint);

            // 1500ms covers the 1000ms main animation plus a pause; the text then shows 0 of the
            // maximum, and the shadow stays off until the fade ends.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mText = String.format(mTextTemplate, 0, mMaxProgress);
                    setShadow(false);
                    set.start();
                }
            }, 1500);
        }

        // Starts right away; the delayed set runs 1.5s later whatever happens to this animator.
        animator.start();
    }
}
