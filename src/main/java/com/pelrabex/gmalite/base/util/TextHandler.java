package com.pelrabex.gmalite.base.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextHandler {

    /**
     * Shows the text, or hides the view when there is none.
     */
    public static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
