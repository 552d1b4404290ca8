/*
 * Image view that draws a string as a QR code or, in bar-code mode, as a bar code. Content changes
 * and size changes both go through notifyUpdateContent, which keeps at most one message pending on
 * a handler. When that message runs, updateContents sets the margins for the current mode, has
 * QRCodeEncoder encode asynchronously and shows the returned bitmap. In QR mode onMeasure keeps
 * the view square. setBarCodeMode only stores the flag, so the new mode shows on the next update.
 */
package com.pelrabex.gmalite.base.qr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralnotra.app.R;

public class QRCodeView extends ImageView {

    private boolean mBarCode = false;

    private String mContents;
    /**
     * Created on the constructing thread, so the queued updates and encode requests run on that
     * thread's looper, normally the UI thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch(msg.what) {
                case 1:
                    updateContents();
                    break;
            }
        }
    };
    private final View.OnLayoutChangeListener mLayoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom,
                                   final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
            // Only a real size change queues an update. A move that keeps the size, such as
            // (0,0,300,300) to (10,10,310,310), leaves the image alone.
            final int width = right - left;
            final int height = bottom - top;
            final int oldWidth = oldRight - oldLeft;
            final int oldHeight = oldBottom - oldTop;

            if(width != oldWidth || height != oldHeight) {
                notifyUpdateContent();
            }
        }
    };

    public QRCodeView(final Context context) {
        super(context);
        addOnLayoutChangeListener(mLayoutChangeListener);
    }

    public QRCodeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        addOnLayoutChangeListener(mLayoutChangeListener);
    }

    public QRCodeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        addOnLayoutChangeListener(mLayoutChangeListener);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (mBarCode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Width decides both sides: an exact width spec of 300 px measures the view as 300 by
            // 300 px.
            int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            int squareMesuareSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec));
            super.onMeasure(squareMesuareSpec, squareMesuareSpec);
        }
    }

    public void setBarCodeMode(final boolean barCode) {
        mBarCode = barCode;
    }

    public void setContents(final String contents) {
        mContents = contents;
        notifyUpdateContent();
    }

    public String getContents() {
        return mContents;
    }

    private void notifyUpdateContent() {
        // While message 1 waits in the queue, further calls add nothing, so several changes before
        // it runs cause one encode.
        if(!mHandler.hasMessages(1)) {
            mHandler.sendEmptyMessage(1);
        }
    }

    private void updateContents() {
        if(mContents == null) {
            // Null contents clear the image instead of encoding.
            setImageBitmap(null);
        } else {
            int widthHeight = 0;

            if (mBarCode) {
                int widthHeightMargin = (int)(getResources().getDimension(R.dimen.GMA_lite_barcode_margins));
                // The cast requires a FrameLayout parent. Setting the params requests a new
                // layout, and if that changes the view's size the listener queues another update.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                params.setMargins(widthHeightMargin,widthHeightMargin,widthHeightMargin,widthHeightMargin);
                setLayoutParams(params);
                invalidate();

                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                //Calculate new "limits" for encoding bar code
                widthHeight = size.x - widthHeightMargin;
                int barCodeHeight = (int) (getResources().getDimension(R.dimen.GMA_lite_barcode_height));
                QRCodeEncoder.encodeContentAsync(mBarCode,mContents, widthHeight, barCodeHeight ,new QRCodeEncoder.ReslutListener() {
                    @Override
                    public void onResult(Bitmap qrCode) {

                        setImageBitmap(qrCode);
                    }
                });
            } else {
                //Add 0 margins if QR code is used
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                params.setMargins(0,0,0,0);
                setLayoutParams(params);
                invalidate();

                // QR mode encodes a fixed square taken from a dimension resource, whatever the
                // view's measured size.
                widthHeight = (int)(getResources().getDimension(R.dimen.GMA_lite_qrcode_width_height));
                QRCodeEncoder.encodeContentAsync(mBarCode,mContents, widthHeight, widthHeight,new QRCodeEncoder.ReslutListener() {
                    @Override
                    public void onResult(Bitmap qrCode) {

                        setImageBitmap(qrCode);
                    }
                });
            }


        }

    }

}
