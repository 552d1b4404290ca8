/*
 * Mutable allergy entry that pairs a title with an on/off flag, both of which callers can read and
 * change in place.
 */
package com.pelrabex.gmalite.provider.model.restaurant;

public class Allergy {
    private String mTitle;
    private boolean mIsEnabled;

    public Allergy(String title, boolean isEnabled) {
        this.mTitle = title;
        this.mIsEnabled = isEnabled;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setEnabled(boolean enabled) {
        this.mIsEnabled = enabled;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }
}
