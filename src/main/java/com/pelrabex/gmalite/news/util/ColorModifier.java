package com.pelrabex.gmalite.news.util;

import android.graphics.Color;

public class ColorModifier {

    /**
     * Dark when its perceived brightness (ITU-R BT.601 weights) is under half.
     */
    public static boolean isColorDark(int color) {
        double brightness = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return brightness < 0.5;
    }
}
