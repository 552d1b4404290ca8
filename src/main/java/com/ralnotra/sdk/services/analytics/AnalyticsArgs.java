/*
 * Carries one event's category, action and custom values. Analytics.track reads them directly
 * through package-private fields, and ArgBuilder fills them through chained setters.
 */
package com.ralnotra.sdk.services.analytics;

import android.util.SparseArray;

/**
 * What one analytics event carries.
 */
public class AnalyticsArgs {

    String mCategory;
    String mAction;
    SparseArray<String> mCustom;

    public static class ArgBuilder {

        private final AnalyticsArgs mArgs = new AnalyticsArgs();

        public ArgBuilder setCategory(String category) {
            mArgs.mCategory = category;
            return this;
        }

        public ArgBuilder setAction(String action) {
            mArgs.mAction = action;
            return this;
        }

        public ArgBuilder setCustom(SparseArray<String> custom) {
            mArgs.mCustom = custom;
            return this;
        }

        /**
         * Returns the same instance on each call, so setters used after build still change it.
         */
        public AnalyticsArgs build() {
            return mArgs;
        }
    }
}
