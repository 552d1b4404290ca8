/*
 * Stand-in for Fabric (an SDK host for sign-in kits, not rebuilt here): a kit that Fabric.with starts.
 */
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {

    protected void onStart(Context context) {
    }
}
