/*
 * Stand-in for Digits SMS sign-in (a sign-in service, not rebuilt here): the checked phone number.
 */
package com.digits.sdk.android;

public class DigitsSession {

    private final String mPhoneNumber;

    DigitsSession(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }
}
