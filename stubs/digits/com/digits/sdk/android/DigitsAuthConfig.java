/*
 * Stand-in for Digits SMS sign-in (a sign-in service, not rebuilt here): what one phone check needs.
 */
package com.digits.sdk.android;

public class DigitsAuthConfig {

    final AuthCallback mCallback;
    final int mThemeResId;

    private DigitsAuthConfig(AuthCallback callback, int themeResId) {
        mCallback = callback;
        mThemeResId = themeResId;
    }

    public static class Builder {
        private AuthCallback mCallback;
        private int mThemeResId;

        public Builder withAuthCallBack(AuthCallback callback) {
            mCallback = callback;
            return this;
        }

        public Builder withThemeResId(int themeResId) {
            mThemeResId = themeResId;
            return this;
        }

        public DigitsAuthConfig build() {
            return new DigitsAuthConfig(mCallback, mThemeResId);
        }
    }
}
