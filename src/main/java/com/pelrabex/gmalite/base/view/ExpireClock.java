/*
 * Draws a clock face whose hour and minute hands spin endlessly, tinted light or dark from styled
 * attributes. init inflates the layout and builds two looping rotation animators. startClock marks
 * the clock as running and starts them. The window callbacks cancel them on detach, and restart
 * them on reattach only if startClock was called before.
 */
package com.pelrabex.gmalite.base.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralnotra.app.R;

public class ExpireClock extends RelativeLayout {

	private RelativeLayout mClockHolder;
	private ObjectAnimator mHourAnimator;
	private ObjectAnimator mMinuteAnimator;
	private boolean mClockStarted;

	public ExpireClock(Context context) {
		super(context);
		init(context, null, 0);
	}

	public ExpireClock(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public ExpireClock(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	/**
	 * Reads attribute index 0 as the light/dark flag and index 1 as the hour-hand period in ms
	 * (default 10000). The default of true keeps the layout's own images. The array is recycled
	 * right after these reads, so it must not be touched later.
	 */
	public void init(Context context, AttributeSet attrs, int defStyle) {
		TypedArray a = context.getTheme().obtainStyledAttributes(
				attrs, R.styleable.ExpireClock, defStyle, R.style.GMA_Lite_ExpireClock);
		inflate(context, R.layout.layout_expire_clock, this);
		mClockHolder = (RelativeLayout) findViewById(R.id.expire_clock_holder);
		ImageView clockCircle = (ImageView) findViewById(R.id.expire_clock_circle);
		ImageView clockMinute = (ImageView) findViewById(R.id.expire_clock_minute);
		ImageView clockHour = (ImageView) findViewById(R.id.expire_clock_hour);

		boolean whiteColor = a.getBoolean(0, true);

		if (!whiteColor){
			clockCircle.setImageResource(R.drawable.clock_circle_dark);
			clockMinute.setImageResource(R.drawable.clock_stroke_dark);
			clockHour.setImageResource(R.drawable.clock_stroke_dark);
		}

		int speed = a.getInteger(1, 10000);
		a.recycle();

		mHourAnimator = ObjectAnimator.ofFloat(clockHour, View.ROTATION, 0f, 360f);
		mHourAnimator.setDuration(speed);
		mHourAnimator.setInterpolator(new LinearInterpolator());
		mHourAnimator.setRepeatCount(Animation.INFINITE);

		mMinuteAnimator = ObjectAnimator.ofFloat(clockMinute, View.ROTATION, 0f, 360f);
		// The minute hand turns 24 times per turn of the hour hand. With integer division the
		// default gives 10000 / 24 = 416 ms.
		mMinuteAnimator.setDuration(speed / 24);
		mMinuteAnimator.setInterpolator(new LinearInterpolator());
		mMinuteAnimator.setRepeatCount(Animation.INFINITE);
	}

	/**
	 * Both animators repeat indefinitely while the view is attached to a window.
	 */
	public void startClock(){
		mClockStarted = true;
		mHourAnimator.start();
		mMinuteAnimator.start();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The isStarted check avoids restarting animators that are still running. A clock that was
		// never started stays still.
		if (mClockStarted && !mHourAnimator.isStarted()) {
			mHourAnimator.start();
			mMinuteAnimator.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		mHourAnimator.cancel();
		mMinuteAnimator.cancel();
		super.onDetachedFromWindow();
	}

	public RelativeLayout getHolder() {
		return mClockHolder;
	}

}
