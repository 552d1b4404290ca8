package com.pelrabex.gmalite.restaurant;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A round floating button that grows in when it appears and shrinks away when it disappears.
 */
public class CustomFloatingButton extends ImageButton {

    public CustomFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void appearAnimation() {
        setVisibility(VISIBLE);
        animate().scaleX(1).scaleY(1).setDuration(200).withEndAction(null);
    }

    public void disappearAnimation() {
        animate().scaleX(0).scaleY(0).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        });
    }
}
