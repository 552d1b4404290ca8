/*
 * Stand-in for Digits SMS sign-in (a sign-in service, not rebuilt here): a phone check that did not
 * complete.
 */
package com.digits.sdk.android;

public class DigitsException extends Exception {

    public DigitsException(String message) {
        super(message);
    }
}
