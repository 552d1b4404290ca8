package com.pelrabex.gmalite.base.qr;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a QR code or a CODE 128 bar code off the UI thread and hands the bitmap back on it.
 */
public class QRCodeEncoder {

    public interface ReslutListener {
        void onResult(Bitmap code);
    }

    public static void encodeContentAsync(final boolean barCode, final String contents, final int width,
                                          final int height, final ReslutListener listener) {
        final Handler uiThread = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap code = encode(barCode, contents, width, height);
                uiThread.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(code);
                    }
                });
            }
        }).start();
    }

    static Bitmap encode(boolean barCode, String contents, int width, int height) {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents,
                    barCode ? BarcodeFormat.CODE_128 : BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
