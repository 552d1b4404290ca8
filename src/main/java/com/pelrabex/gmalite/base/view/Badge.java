/*
 * Draws a circular badge in layers: an offset shadow circle, a white disc, a diagonal color
 * gradient with a faint wave texture, logos filled with a second gradient, and then two centered
 * lines of text. Roll and pitch from setRotation move the shadow, both gradients and the text
 * shadow, so the picture shifts as the device tilts. Paths, gradients and the logo rectangle
 * depend on the view size; onSizeChanged nulls them and the next onDraw rebuilds them. The call to
 * clipPath inside drawGradient is never restored, so the logos and text drawn after it are clipped
 * to the circle as well.
 */
package com.pelrabex.gmalite.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ralnotra.app.R;

/**
 * A circular badge showing a text above and a text below, drawn with a gradient, waves and logos
 * that shift with the device's roll and pitch.
 */
public class Badge extends View {
    /**
     * Inset in pixels between the view edge and the circle radius; half of it also insets the logo
     * rectangle.
     */
    private int mPadding;
    /**
     * Added to the vertical centre to place the baseline of the upper text.
     */
    private int mTextPadding;
    /**
     * Extra gap added below the upper text to place the baseline of the lower text.
     */
    private int mTextMiddlePadding;
    /**
     * Distance the logo shadow is drawn above the logos.
     */
    private int mLogoShadowPadding;
    /**
     * Limit on the horizontal text shadow offset, and the fixed upward shadow offset.
     */
    private int mTextShadowMax;


    /**
     * mDatePaint draws mTextAbove and mMonthPaint draws mTextBelow.
     */
    private Paint mDatePaint;
    private Paint mMonthPaint;
    /**
     * setRotation clamps these to ±80 (roll) and ±70 (pitch).
     */
    private float mRoll = 0;
    private float mPitch = 0;

    private Paint mBackgroundPaint;
    private Paint mShadowPaint;
    /**
     * Colors and stops pair up index by index, so both arrays must have the same length, as
     * LinearGradient requires.
     */
    private int[] mBackgroundColors;
    private float[] mBackgroundPositions;
    /**
     * Null until the first draw after a size change.
     */
    private LinearGradient mBackgroundGradient;

    /**
     * Defines the disc and the clip area; mCircleShadowPath is the same circle, shifted only while
     * the shadow is drawn.
     */
    private Path mCirclePath;
    private Path mCircleShadowPath;
    private Paint mGradientPaint;

    private Bitmap mWaves;
    private Paint mWavePaint;

    /**
     * Offscreen bitmap the size of the canvas; the logo gradient is painted into it and then
     * masked by the logos.
     */
    private Bitmap mTempBitmap;

    private int[] mLogoColors;
    private float[] mLogoPositions;
    private LinearGradient mLogoGradient;
    private Paint mLogoPaintGradient;
    private Path mLogoGradientPath;

    private Bitmap mLogos;
    private Paint mLogoPaint;
    /**
     * Logo target rectangle; it is shifted up for the shadow and back again on every draw.
     */
    private Rect mLogoDstRect;
    private Paint mLogoShadowPaint;

    /**
     * Empty defaults give drawText a non-null string before setText is called.
     */
    private String mTextAbove = "";
    private String mTextBelow = "";

    public Badge(Context context) {
        super(context);
        init();
    }

    public Badge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Badge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Converts dp to pixels with the display density and truncates to int; for example, 8dp at
        // density 2 gives 16px.
        mPadding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics()));
        mTextPadding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics()));
        mTextMiddlePadding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13,
                getResources().getDisplayMetrics()));
        mLogoShadowPadding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f,
                getResources().getDisplayMetrics()));
        mTextShadowMax = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.8f,
                getResources().getDisplayMetrics()));

        if (Build.VERSION.SDK_INT <= 15) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        // onDraw sets both text sizes from the view width before any text is drawn, so the sizes
        // set here are replaced.
        mDatePaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.LINEAR_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG) {{
            setStyle(Style.FILL);
            setTextAlign(Align.CENTER);
            setTypeface(Typeface.DEFAULT_BOLD);
            setColor(Color.WHITE);
            setTextSize(250);
        }};
        mMonthPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.LINEAR_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG) {{
            setStyle(Style.FILL);
            setTextAlign(Align.CENTER);
            setTypeface(Typeface.DEFAULT_BOLD);
            setColor(Color.WHITE);
            setTextSize(130);
        }};

        mBackgroundColors = new int[]{
                0xFFFFE6B1,
                0xFFFFFDE7,
                0xFFD09B27,
                0xFFF3E85C,
                0xFF797563,
                0xFF628A66,
                0xFF005678,
                0xFF549FD7,
                0xFFBCD9F2
        };
        mBackgroundPositions = new float[]{
                0.0f,
                0.11f,
                0.25f,
                0.4f,
                0.64f,
                0.74f,
                0.87f,
                0.93f,
                1.0f
        };

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(Color.WHITE);
        mShadowPaint = new Paint();
        mShadowPaint.setAntiAlias(true);
        mShadowPaint.setColor(0x1a000000);

        mGradientPaint = new Paint();
        mGradientPaint.setAntiAlias(true);
        mGradientPaint.setAlpha(0xAA);

        // Decoded once, then stretched over the circle's clip bounds on every draw.
        mWaves = BitmapFactory.decodeResource(getResources(), R.drawable.waves);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // An alpha of 20 out of 255 keeps the waves faint over the gradient.
        mWavePaint.setAlpha(20);

        mLogoColors = new int[]{
                0xFFFFFDE7,
                0xFFD09B27,
                0xFFF3E85C,
                0xFF797563,
                0xFF628A66,
                0xFF005678,
                0xFF549FD7,
                0xFFBCD9F2
        };
        mLogoPositions = new float[]{
                0.0f,
                0.25f,
                0.4f,
                0.64f,
                0.74f,
                0.87f,
                0.93f,
                1.0f
        };
        mLogos = BitmapFactory.decodeResource(getResources(), R.drawable.mcd_logos);
        mLogoPaint = new Paint();
        mLogoPaint.setAntiAlias(true);
        // DST_IN keeps the gradient already in the temporary bitmap only where the logo bitmap is
        // opaque, so the logos end up gradient-filled.
        mLogoPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mLogoShadowPaint = new Paint();
        mLogoShadowPaint.setAntiAlias(true);
        mLogoShadowPaint.setColor(0x4D000000);
    }

    /**
     * Stores the strings without calling invalidate, so they appear on the next redraw.
     */
    public void setText(String above, String below) {
        mTextAbove = above;
        mTextBelow = below;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size-dependent object is rebuilt lazily on the next draw; mTempBitmap is not reset
        // here because drawLogos compares its size instead.
        mCirclePath = null;
        mCircleShadowPath = null;
        mBackgroundGradient = null;
        mLogoGradient = null;
        mLogoDstRect = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Returning early on a zero size also keeps Bitmap.createBitmap from being called with a
        // zero dimension in drawLogos.
        if (width == 0 || height == 0) {
            return;
        }

        mDatePaint.setTextSize(width / 20);
        mMonthPaint.setTextSize(width / 10);

        // Both paths are built on the first draw after a size change.
        if (mCirclePath == null) {
            mCirclePath = new Path();
            // The radius comes from the width only; for a width of 400 and mPadding 16, the circle
            // has radius 184 and is centred at (200, height/2).
            mCirclePath.addCircle(width / 2, height / 2, width / 2 - mPadding, Path.Direction.CCW);
        }

        if (mCircleShadowPath == null) {
            mCircleShadowPath = new Path();
            mCircleShadowPath.addCircle(width / 2, height / 2, width / 2 - mPadding, Path.Direction.CCW);
        }

        // The order matters: the shadow and disc go first, drawGradient then clips to the circle,
        // and the logos and text are drawn inside that clip.
        drawBackground(canvas);
        drawGradient(canvas);

        drawLogos(canvas);

        // This is -roll/6 clamped to ±mTextShadowMax; with a maximum of 3.6, roll 12 gives -2, and
        // roll 60 gives -10, which is clamped to -3.6.
        float shadowOffset = Math.min(Math.max(-mRoll / 6, -mTextShadowMax), mTextShadowMax);

        mDatePaint.setTextSize(width / 2.7f);
        mDatePaint.setShadowLayer(1.0f, shadowOffset, -mTextShadowMax, 0x26000000);
        // Align.CENTER centres the text on x = width/2.
        canvas.drawText(mTextAbove,
                width / 2,
                height / 2 + mTextPadding, mDatePaint);

        mMonthPaint.setTextSize(width / 5);
        mMonthPaint.setShadowLayer(1.0f, shadowOffset, -mTextShadowMax, 0x26000000);
        // The baseline sits half the upper text size plus mTextMiddlePadding below the centre; for
        // a width of 400, that is about 74 plus the padding.
        canvas.drawText(mTextBelow,
                width / 2,
                height / 2 + width / 2.7f / 2.0f + mTextMiddlePadding, mMonthPaint);

    }

    private void drawBackground(Canvas canvas) {
        // The shadow moves roll/6 to the right and pitch/6 up; roll 30 moves it 5px. The offset is
        // undone right after, so the path stays centred for the next frame.
        float xOffset = mRoll / 6;
        float yOffset = mPitch / 6;
        mCircleShadowPath.offset(xOffset, -yOffset);
        canvas.drawPath(mCircleShadowPath, mShadowPaint);

        mCircleShadowPath.offset(-xOffset, yOffset);
        canvas.drawPath(mCirclePath, mBackgroundPaint);
    }

    private void drawGradient(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Built once per size and spanning about three view sizes; width 400 runs x from -800 to 1200.
        // Beyond the ends CLAMP repeats the end colors.
        if (mBackgroundGradient == null) {
            float scale = 3.0f;
            mBackgroundGradient = new LinearGradient(
                    -width * (scale - 1), -height * (scale - 0.5f),
                    width * scale, height * scale,
                    mBackgroundColors, mBackgroundPositions,
                    Shader.TileMode.CLAMP);
        }

        // For example, roll 40 is capped to 30 and gives 750px, roll -50 gives -1250px, and the y
        // shift uses -pitch capped at 40.
        float limit = 30;
        float xTranslate = Math.min(limit, mRoll) * 25;
        float yTranslate = Math.min(limit + 10, -mPitch) * 25;
        Matrix matrix = new Matrix();
        matrix.setTranslate(xTranslate, yTranslate);
        mBackgroundGradient.setLocalMatrix(matrix);
        mGradientPaint.setShader(mBackgroundGradient);
        canvas.drawPath(mCirclePath, mGradientPaint);

        // draw waves
        canvas.clipPath(mCirclePath);
        // The clip set above stays active, so the waves fill only the circle's bounding box inside
        // the circle.
        canvas.drawBitmap(mWaves, null, canvas.getClipBounds(), mWavePaint);
    }

    public void drawLogos(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // The bitmap and its full-rectangle path are recreated only when the canvas size changes.
        if (mTempBitmap == null ||
                mTempBitmap.getWidth() != width ||
                mTempBitmap.getHeight() != height) {
            mTempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mLogoGradientPath = new Path();
            mLogoGradientPath.addRect(0, 0, width, height, Path.Direction.CCW);
        }

        // The logo gradient and paint are rebuilt on the first draw after a size change.
        if (mLogoGradient == null) {
            // Spans x from -width to 4*width and is shifted sideways by roll*35; roll 10 moves it
            // by 350px.
            mLogoGradient = new LinearGradient(
                    -width, 0,
                    width * 4, height,
                    mLogoColors, mLogoPositions,
                    Shader.TileMode.CLAMP);
            mLogoPaintGradient = new Paint();
            mLogoPaintGradient.setShader(mLogoGradient);
        }

        Matrix matrix = new Matrix();
        matrix.setTranslate(mRoll * 35, 0);
        mLogoGradient.setLocalMatrix(matrix);

        // A new Canvas wraps the same bitmap on each draw; the gradient colors are all opaque and
        // cover the full rectangle, so the previous frame is overwritten.
        Canvas tempCanvas = new Canvas(mTempBitmap);
        tempCanvas.drawPath(mLogoGradientPath, mLogoPaintGradient);

        if (mLogoDstRect == null) {
            // A fresh canvas's clip bounds cover the whole bitmap; at 400x400 with mPadding 16,
            // the rectangle becomes (8, 8, 392, 392).
            mLogoDstRect = tempCanvas.getClipBounds();
            mLogoDstRect.set(
                    mLogoDstRect.left + mPadding / 2,
                    mLogoDstRect.top + mPadding / 2,
                    mLogoDstRect.right - mPadding / 2,
                    mLogoDstRect.bottom - mPadding / 2);
        }
        // The shadow goes on the main canvas mLogoShadowPadding higher; the rectangle is then
        // moved back before masking.
        mLogoDstRect.offset(0, -mLogoShadowPadding);
        canvas.drawBitmap(mLogos, null, mLogoDstRect, mLogoShadowPaint);

        mLogoDstRect.offset(0, mLogoShadowPadding);
        tempCanvas.drawBitmap(mLogos, null, mLogoDstRect, mLogoPaint);

        // Composites the gradient-filled logos onto the main canvas, which is still clipped to the
        // circle.
        canvas.drawBitmap(mTempBitmap, 0, 0, null);
    }

    /**
     * Clamps, for example, roll 95 to 80 and pitch -90 to -70, then invalidates so onDraw uses the
     * new angles.
     */
    public void setRotation(float roll, float pitch) {
        mRoll = Math.max(-80, Math.min(roll, 80));
        mPitch = Math.max(-70, Math.min(pitch, 70));
        invalidate();
    }
}
