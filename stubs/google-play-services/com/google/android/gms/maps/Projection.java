/*
 * Stand-in for Google Play services' maps (the Play services app is not on these machines): Web
 * Mercator between the map and the view's pixels, 256 dp for the world at zoom 0, the camera target
 * in the middle of the view.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final CameraPosition mCamera;
    private final int mWidth;
    private final int mHeight;
    private final double mWorldSize;

    Projection(CameraPosition camera, int width, int height, float density) {
        mCamera = camera;
        mWidth = width;
        mHeight = height;
        mWorldSize = 256 * density * Math.pow(2, camera.zoom);
    }

    /** The point in the world square, 0 to 1 from the west and from the north. */
    static double[] world(LatLng position) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, position.latitude))));
        return new double[] {position.longitude / 360 + 0.5, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    public Point toScreenLocation(LatLng position) {
        double[] point = world(position);
        double[] centre = world(mCamera.target);
        return new Point((int) Math.round((point[0] - centre[0]) * mWorldSize + mWidth / 2.0),
                (int) Math.round((point[1] - centre[1]) * mWorldSize + mHeight / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double[] centre = world(mCamera.target);
        double x = centre[0] + (point.x - mWidth / 2.0) / mWorldSize;
        double y = centre[1] + (point.y - mHeight / 2.0) / mWorldSize;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, (x - 0.5) * 360);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(fromScreenLocation(new Point(0, mHeight)),
                fromScreenLocation(new Point(mWidth, 0))));
    }
}
