/*
 * Persisted record of one set of restaurant opening hours, stored by Realm as a RealmObject
 * subclass, with plain accessors for its hour type, opening text, 24-hour flag and combined text.
 */
package com.pelrabex.gmalite.provider.model.restaurant;

import io.realm.RealmObject;

public class RealmRestaurantOpenHours extends RealmObject {

    private String hourType;
    private String openingText;
    private boolean is24Hour;
    private String hourTypeAndText;

    public String getHourType() {
        return hourType;
    }

    public void setHourType(String hourType) {
        this.hourType = hourType;
    }

    public String getOpeningText() {
        return openingText;
    }

    public void setOpeningText(String openingText) {
        this.openingText = openingText;
    }

    public boolean isIs24Hour() {
        return is24Hour;
    }

    public void setIs24Hour(boolean is24Hour) {
        this.is24Hour = is24Hour;
    }

    public String getHourTypeAndText() {
        return hourTypeAndText;
    }

    /**
     * Set on its own; nothing here keeps it in step with hourType and openingText.
     */
    public void setHourTypeAndText(String hourTypeAndText) {
        this.hourTypeAndText = hourTypeAndText;
    }
}
