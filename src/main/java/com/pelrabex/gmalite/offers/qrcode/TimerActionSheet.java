/*
 * Drives the countdown footer below the code. Once an expiry date is given, startTimer slides the
 * footer into view and starts the clock view. It also runs a background thread that posts a text
 * refresh to the main thread each second. stopTimer interrupts that thread, and getTimeText calls
 * the callback whenever no time is left.
 */
package com.pelrabex.gmalite.offers.qrcode;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.pelrabex.gmalite.base.view.ExpireClock;
import com.ralnotra.app.R;

import java.util.Calendar;
import java.util.Date;

public class TimerActionSheet {
    private View mTimerFooter;
    private TextView mTimerText;
    private ExpireClock mExpireClock;
    private TimeOutCallBack mCallback;
    private Date mExpireDate;
    private Thread secondThread;
    private Handler mMainHandler;

    public TimerActionSheet(View rootView, TimeOutCallBack callback) {
        inflateView(rootView);
        mCallback = callback;
    }

    private void inflateView(View view) {

        mTimerFooter = view.findViewById(R.id.offer_timer_indicate_holder);
        mExpireClock = (ExpireClock) view.findViewById(R.id.qr_expire_clock);
        mTimerText = (TextView) view.findViewById(R.id.offer_tiemr_text);
    }

    public void setExpiresDate(Date expiresDate) {
        mExpireDate = expiresDate;
    }


    public void startTimer(Activity activity) {

        if (mExpireDate != null) {
            // A handler on the activity's main looper lets the background thread update the
            // TextView, which must happen on the main thread.
            mMainHandler =  new Handler(activity.getMainLooper());
            final Handler mainHandler = mMainHandler;

            mTimerFooter.setVisibility(View.VISIBLE);
            // Slides the footer from 1000 pixels below its place up to its resting position.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mTimerFooter, View.TRANSLATION_Y, 1000, 0);
            animator.start();

            mTimerText.setText(getTimeText(mExpireDate));
            // Refreshes the remaining time once per second on the main thread
            secondThread = new Thread() {
                @Override
                public void run() {
                    try {
                        // The loop ends when an interrupt is seen between passes, or when it
                        // breaks the sleep, which throws and leaves run through the empty catch.
                        while (!isInterrupted()) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mTimerText.setText(getTimeText(mExpireDate));
                                }
                            });
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException e) {
                    }
                }
            };
            secondThread.start();
            mExpireClock.startClock();
        }
    }


    public void stopTimer(){
        if(secondThread != null){
            secondThread.interrupt();
            secondThread = null;
        }
        // The handler reference is dropped whether or not a thread was running.
        mMainHandler = null;
    }
    private String getTimeText(Date expireDate ) {
        // Milliseconds left. At zero or below, the callback runs on each call, including each
        // refresh posted by the thread.
        long timeLeft = expireDate.getTime() - Calendar.getInstance().getTimeInMillis();
        if(timeLeft <= 0){
            mCallback.onTimeExpired();
        }
        // Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, formatted "01:02:05".
        // 125,000 ms gives hour 0, so the result is "02:05" with no hour part.
        int hour = (int) (timeLeft / (60 * 60 * 1000));
        int minute = (int) ((timeLeft / (60 * 1000) % 60));
        int second = (int) ((timeLeft / 1000) % 60);

        String secondString = second < 10 ? "0" + second : "" + second;
        String minuteString = minute < 10 ? "0" + minute : "" + minute;
        String hourString = hour < 10 ? "0" + hour : "" + hour;

        return hour > 0 ? hourString + ":" +minuteString + ":" + secondString: minuteString + ":" +secondString;
    }


    public interface TimeOutCallBack {
        void onTimeExpired();
    }
}
