/*
 * Stand-in for Google Play services (the Play services app is not on these machines): hears the
 * result of a pending call.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
