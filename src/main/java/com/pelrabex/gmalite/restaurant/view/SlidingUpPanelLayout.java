package com.pelrabex.gmalite.restaurant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A layout of two children: the main content, and a panel that slides up over it from the bottom.
 * Collapsed, the panel shows its top panel height; anchored, it stands at the anchor point of its
 * travel; expanded, it covers the layout. A tap on the panel moves it a step up (collapsed,
 * anchored, expanded) and, expanded, back down. A dragged panel settles at the closest of these,
 * and one dragged more than half its panel height below collapsed is destroyed.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelExpanded(View panel);

        void onPanelCollapsed(View panel);

        void onPanelAnchored(View panel);

        void onPanelDestroyed(View panel);
    }

    private final int mTouchSlop;
    private int mPanelHeight;
    private float mAnchorPoint = 1f;
    /** 0 collapsed, 1 expanded; below 0 while dragged down past collapsed. */
    private float mSlideOffset;
    private boolean mDragViewTouchEvents;
    private Drawable mShadowDrawable;
    private PanelSlideListener mPanelSlideListener;
    private float mDownY;
    private float mDownOffset;
    private boolean mDragging;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShadowDrawable(Drawable drawable) {
        mShadowDrawable = drawable;
        invalidate();
    }

    public void setAnchorPoint(float anchorPoint) {
        mAnchorPoint = anchorPoint;
    }

    /** Whether the panel's own views get taps; drags always move the panel. */
    public void setEnableDragViewTouchEvents(boolean enabled) {
        mDragViewTouchEvents = enabled;
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        mPanelSlideListener = listener;
    }

    public boolean isAnchored() {
        return mSlideOffset == mAnchorPoint && mAnchorPoint < 1f;
    }

    public void collapsePane() {
        settle(0);
    }

    public void setPanelHeight(int panelHeight) {
        mPanelHeight = panelHeight;
        requestLayout();
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int slideRange() {
        return Math.max(1, getMeasuredHeight() - mPanelHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, right - left, bottom - top);
        }
        if (panel() != null) {
            int panelTop = bottom - top - mPanelHeight - Math.round(mSlideOffset * slideRange());
            panel().layout(0, panelTop, right - left, panelTop + bottom - top);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mShadowDrawable != null && panel() != null) {
            mShadowDrawable.setBounds(0, panel().getTop() - mShadowDrawable.getIntrinsicHeight(), getWidth(), panel().getTop());
            mShadowDrawable.draw(canvas);
        }
    }

    private void slideTo(float offset) {
        mSlideOffset = Math.min(1f, offset);
        requestLayout();
        if (mPanelSlideListener != null) {
            mPanelSlideListener.onPanelSlide(panel(), mSlideOffset);
        }
    }

    /** Moves the panel to the state closest to the offset and tells the listener. */
    private void settle(float offset) {
        if (offset * slideRange() < -mPanelHeight / 2f) {
            slideTo(0);
            if (mPanelSlideListener != null) {
                mPanelSlideListener.onPanelDestroyed(panel());
            }
            return;
        }
        float target = Math.abs(offset) <= Math.abs(offset - mAnchorPoint) ? 0 : Math.abs(offset - mAnchorPoint) <= Math.abs(offset - 1) ? mAnchorPoint : 1;
        slideTo(target);
        if (mPanelSlideListener == null) {
            return;
        }
        if (target == 0) {
            mPanelSlideListener.onPanelCollapsed(panel());
        } else if (target == 1) {
            mPanelSlideListener.onPanelExpanded(panel());
        } else {
            mPanelSlideListener.onPanelAnchored(panel());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (panel() == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (event.getY() < panel().getTop()) {
                return false;
            }
            mDownY = event.getY();
            mDownOffset = mSlideOffset;
            mDragging = false;
            return !mDragViewTouchEvents;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - mDownY) > mTouchSlop) {
            mDragging = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (panel() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getY() < panel().getTop()) {
                    return false;
                }
                mDownY = event.getY();
                mDownOffset = mSlideOffset;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragging |= Math.abs(event.getY() - mDownY) > mTouchSlop;
                if (mDragging) {
                    slideTo(mDownOffset + (mDownY - event.getY()) / slideRange());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    settle(mSlideOffset);
                } else {
                    settle(mSlideOffset == 0 ? mAnchorPoint : mSlideOffset < 1 ? 1 : 0);
                }
                break;
        }
        return true;
    }
}
