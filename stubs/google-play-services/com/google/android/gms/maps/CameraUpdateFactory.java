/*
 * Stand-in for Google Play services' maps (the Play services app is not on these machines).
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, Projection projection) {
                // The zoom is kept as given, with no clamp to the map's minimum and maximum zoom
                // as Google Maps applies.
                return new CameraPosition(target, zoom);
            }
        };
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, Projection projection) {
                return new CameraPosition(target, camera.zoom);
            }
        };
    }

    /** Moves the camera by pixels: right and down for positive values. */
    public static CameraUpdate scrollBy(final float x, final float y) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, Projection projection) {
                Point centre = projection.toScreenLocation(camera.target);
                return new CameraPosition(projection.fromScreenLocation(
                        new Point(Math.round(centre.x + x), Math.round(centre.y + y))), camera.zoom);
            }
        };
    }
}
