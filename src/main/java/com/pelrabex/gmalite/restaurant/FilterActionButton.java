package com.pelrabex.gmalite.restaurant;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.pelrabex.gmalite.restaurant.util.AutoResizeTextView;
import com.ralnotra.app.R;

/**
 * Wraps the filter button layout. The indicator text's visibility serves as the shared on/off
 * state for both the text and the clear button.
 */
public class FilterActionButton {

    /**
     * Root view for the floating filter button cluster
     */

    private View mHolderView;

    /**
     * Buttons and text
     */

    public CustomFloatingButton mFilterActionButton;
    public AutoResizeTextView mFilterText;
    public View mClearButton;

    /**
     * Handler for the delayed appearance of the filter text and clear button
     */
    private Handler mDelayHandler;


    /**
     * Instantiates a new Filter action button.
     *
     * @param context the context
     */
    public FilterActionButton(Context context) {
        // Inflated without a parent, so the view is not attached anywhere until the caller adds
        // getView() to a layout.
        mHolderView = View.inflate(context, R.layout.layout_action_button_filter, null);
        mFilterActionButton = (CustomFloatingButton) mHolderView.findViewById(R.id.filter_fab);
        mFilterActionButton.setContentDescription(context.getString(R.string.restaurant_button_filters));
        mFilterText = (AutoResizeTextView) mHolderView.findViewById(R.id.filter_indicator);
        mClearButton = mHolderView.findViewById(R.id.filter_clear_button);
    }

    /**
     * Sets on filter button click.
     *
     * @param clickListener the click listener
     */
    public void setOnFilterButtonClick(View.OnClickListener clickListener) {
        mFilterActionButton.setOnClickListener(clickListener);
        // The indicator text gets the same listener, so tapping it acts like tapping the button.
        mFilterText.setOnClickListener(clickListener);
    }

    /**
     * Sets on clear button click.
     *
     * @param clickListener the click listener
     */
    public void setOnClearButtonClick(View.OnClickListener clickListener) {
        mClearButton.setOnClickListener(clickListener);
    }


    /**
     * Animate the disappearance of the button (and the filter text)
     */
    public void dissappearAnimation() {
        mFilterActionButton.disappearAnimation();
        // Also hides the text and clear button, so they are not left showing beside a hidden
        // button.
        dissappearAnimationFilterOff();
    }

    /**
     * Animate the appearance of the button
     */
    public void appearAnimation() {
        mFilterActionButton.appearAnimation();

    }

    /**
     * Show the filter text and clear button. Optionally can be set to appear with a delay.
     *
     * @param delay the delay
     */
    public void appearAnimationFilterOn(boolean delay) {
        // Acts only when the text is GONE. An INVISIBLE or already visible text is left as is, so
        // repeated calls do not show it again.
        if (mFilterText.getVisibility() == View.GONE) {
            if (delay) {
                // The Handler binds to the calling thread's Looper, so this needs a thread that
                // has one, normally the main thread. Both views appear 400 ms later.
                if (mDelayHandler == null) {
                    mDelayHandler = new Handler();
                }
                mDelayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFilterText.setVisibility(View.VISIBLE);
                        mClearButton.setVisibility(View.VISIBLE);
                    }
                }, 400);
            } else {
                mFilterText.setVisibility(View.VISIBLE);
                mClearButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hide the filter text and clear button
     */
    public void dissappearAnimationFilterOff() {
        if (mDelayHandler != null) {
            mDelayHandler.removeCallbacksAndMessages(null);
        }
        // Whether to hide both views depends only on the text's state.
        if (mFilterText.getVisibility() == View.VISIBLE) {
            mClearButton.setVisibility(View.GONE);
            mFilterText.setVisibility(View.GONE);
        }
    }

    /**
     * Return the view holding this filter button instance
     *
     * @return the view
     */
    public View getView() {
        return mHolderView;
    }


}
