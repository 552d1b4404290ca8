/*
 * Maps each pin state, selected or not and filtered out or not, to a Google Maps marker icon built
 * from a drawable. The descriptors are created when the enum is first used, so the Maps SDK must
 * be initialized before then, as BitmapDescriptorFactory requires.
 */
package com.pelrabex.gmalite.restaurant.map.util;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.ralnotra.app.R;

public enum BitmapDescriptors {

    ENABLE(
            BitmapDescriptorFactory.fromResource(
                    R.drawable.restaurant_pin_disabled
            )
    ),

    ACTIVE(
            BitmapDescriptorFactory.fromResource(
                    R.drawable.restaurant_pin_selected
            )
    ),

    /**
     * Filtered-out variants use the _a60 drawables of the matching unselected and selected pins.
     */
    ENABLEFILTEREDOUT(
            BitmapDescriptorFactory.fromResource(
                    R.drawable.restaurant_pin_disabled_a60
            )
    ),

    ACTIVEFILTEREDOUT(
            BitmapDescriptorFactory.fromResource(
                    R.drawable.restaurant_pin_selected_a60
            )
    );

    BitmapDescriptor mBitmapDescriptor;

    BitmapDescriptors(BitmapDescriptor bitmapDescriptor) {
        mBitmapDescriptor = bitmapDescriptor;
    }

    public BitmapDescriptor getBitmapDescriptor() {
        return mBitmapDescriptor;
    }
}
