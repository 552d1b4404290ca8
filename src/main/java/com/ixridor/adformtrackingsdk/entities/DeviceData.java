/*
 * Mutable holder for device description values, filled through plain setters that store each value
 * as given with no checks. Every field carries the @Field annotation.
 */
package com.ixridor.adformtrackingsdk.entities;

import com.ixridor.adformtrackingsdk.annotations.Field;

public class DeviceData {
    /**
     * Device and connection type are stored as plain ints with no range check.
     */
    @Field
    private int deviceType;
    @Field
    private String osVersion;
    @Field
    private int connectionType;
    @Field
    private String language;
    @Field
    private String userAgent;
    @Field
    private String manufacturer;
    @Field
    private String model;

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Getters return the stored values: null for any string never set and 0 for an unset
     * deviceType.
     */
    public int getDeviceType() {
        return deviceType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getLanguage() {
        return language;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }
}
