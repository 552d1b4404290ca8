/*
 * Stand-in for Google Play services' maps (the Play services app is not on these machines): the
 * stand-in needs no initialisation.
 */
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {

    public static int initialize(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
