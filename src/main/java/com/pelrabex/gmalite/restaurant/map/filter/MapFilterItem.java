/*
 * Holds one filter's text and on/off state, starting off; the readable text is returned as the
 * same string as the filter text.
 */
package com.pelrabex.gmalite.restaurant.map.filter;

public class MapFilterItem {

    private boolean mIsOn;
    private String mFilterText;

    public MapFilterItem(String filterText) {
        mFilterText = filterText;
        mIsOn = false;
    }

    public boolean isOn() {
        return mIsOn;
    }

    public void setIsOn(boolean isOn) {
        mIsOn = isOn;
    }

    public String getFilterText() {
        return mFilterText;
    }

    public String getReadableFilterText() {
        return mFilterText;
    }

}
