/*
 * Stand-in for Digits SMS sign-in (a sign-in service, not rebuilt here): the outcome of the phone check.
 */
package com.digits.sdk.android;

public interface AuthCallback {
    void success(DigitsSession session, String phoneNumber);

    void failure(DigitsException exception);
}
