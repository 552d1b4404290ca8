/*
 * Checks that QRCodeView turns a string into a bitmap whose width and height equal the configured
 * size and which holds both black and white pixels.
 */
package com.pelrabex.gmalite.base.qr;

import com.ralnotra.app.AppTest;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class QRCodeViewTest extends AppTest {

    @Test
    public void contentsAreDrawnAsAQrCode() throws Exception {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        QRCodeView view = new QRCodeView(RuntimeEnvironment.getApplication());
        parent.addView(view);
        view.setContents("OFFER-12345");

        // The bitmap is set after setContents returns, so the test polls until the drawable is a
        // BitmapDrawable.
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Both sides are compared with the GMA_lite_qrcode_width_height dimension in pixels.
        int size = view.getResources().getDimensionPixelSize(com.ralnotra.app.R.dimen.GMA_lite_qrcode_width_height);
        assertEquals(size, code.getWidth());
        assertEquals(size, code.getHeight());
        boolean black = false, white = false;
        // Only the middle row is scanned. Finding both Color.BLACK and Color.WHITE there shows
        // that modules were drawn, not a blank or solid fill.
        for (int x = 0; x < size; x++) {
            int pixel = code.getPixel(x, size / 2);
            black |= pixel == Color.BLACK;
            white |= pixel == Color.WHITE;
        }
        assertTrue(black && white);
    }
}
