/*
 * Stand-in for Google Play services' maps (the Play services app is not on these machines): a plain
 * view with no tiles. It draws each marker (its icon, or a circle with its title) where the map's
 * projection puts it, passes taps to the map, and reports the map loaded once it is resumed and
 * laid out.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {

    private GoogleMap mMap;
    private boolean mResumed;
    private boolean mLoaded;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    /**
     * Nothing is done with the saved state here, where Google Maps restores the map's state from
     * this bundle.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        mResumed = true;
        post(new Runnable() {
            @Override
            public void run() {
                checkLoaded();
            }
        });
    }

    public void onPause() {
        mResumed = false;
    }

    public void onDestroy() {
        if (mMap != null) {
            mMap.release();
        }
    }

    public GoogleMap getMap() {
        if (mMap == null) {
            mMap = new GoogleMap(this);
        }
        return mMap;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        checkLoaded();
    }

    private void checkLoaded() {
        if (!mLoaded && mResumed && mMap != null && getWidth() > 0) {
            mLoaded = true;
            mMap.loaded();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMap == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        Projection projection = mMap.getProjection();
        for (Marker marker : mMap.getMarkers()) {
            Point point = projection.toScreenLocation(marker.getPosition());
            if (marker.getIcon() != null) {
                Drawable icon = getContext().getResources().getDrawable(marker.getIcon().getResourceId(), null);
                int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : Math.round(24 * density);
                int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : Math.round(32 * density);
                icon.setBounds(point.x - width / 2, point.y - height, point.x + width / 2, point.y);
                icon.draw(canvas);
            } else {
                mPaint.setColor(Color.rgb(0xDA, 0x29, 0x1C));
                canvas.drawCircle(point.x, point.y, 16 * density, mPaint);
                mPaint.setColor(Color.WHITE);
                canvas.drawText(String.valueOf(marker.getTitle()), point.x, point.y + 5 * density, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mMap != null) {
            mMap.tap(event.getX(), event.getY(), 24 * getResources().getDisplayMetrics().density);
        }
        // Every touch is consumed and only a finger lift becomes a tap, so there is no panning or
        // zooming by gesture as in Google Maps.
        return true;
    }
}
