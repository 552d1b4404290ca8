/*
 * Picasso transformation that swaps each loaded bitmap for a blurred copy. Its key carries the
 * radius, so radius 25 gives "gmalite_blur_25" and each radius is cached separately.
 */
package com.pelrabex.gmalite.base.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {

    private final int mRadius;
    private final String mKey;
    private final Context mContext;

    public BlurTransformation(Context context, int radius) {
        mContext = context;
        mRadius = radius;
        mKey = String.format("gmalite_blur_%d", radius);
    }

    @Override
    public Bitmap transform(final Bitmap source) {
        final Bitmap blurred = Blur.fastblur(mContext, source, mRadius);
        // Picasso expects the source to be recycled when a new bitmap is returned.
        source.recycle();
        return blurred;
    }

    @Override
    public String key() {
        return mKey;
    }
}
