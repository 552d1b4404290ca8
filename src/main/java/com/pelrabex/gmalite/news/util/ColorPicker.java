package com.pelrabex.gmalite.news.util;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Picks the average colour of a bitmap. The last colour picked is kept for every screen part that
 * matches it.
 */
public class ColorPicker {

    private static int sLastColour = Color.BLACK;

    public ColorPicker(Bitmap bitmap) {
        long red = 0, green = 0, blue = 0;
        int count = bitmap.getWidth() * bitmap.getHeight();
        int[] pixels = new int[count];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            red += Color.red(pixel);
            green += Color.green(pixel);
            blue += Color.blue(pixel);
        }
        sLastColour = Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }

    public static int returnLastColourInt() {
        return sLastColour;
    }
}
