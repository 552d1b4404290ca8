/*
 * Holds app and device defaults taken from a Context. populateDefaultParameters fills the fields
 * from the Context and an advertising id, getExtInfo packs app identity into a list, and
 * getReferrer reads a stored referrer through the PersistentStorage singleton. Every field keeps
 * its Java default until populateDefaultParameters runs with a non-null Context.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.content.Context;

import com.ixridor.adformtrackingsdk.persistence.PersistentStorage;
import com.ixridor.adformtrackingsdk.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class DefaultParameters {

    protected String advertisingId;
    protected boolean advertisingIdEnabled;
    protected String sdk;
    protected String applicationPackageName;
    protected boolean applicationTrackingEnabled;
    protected String[] urlSchemes;
    protected String bundleVersion;
    protected int bundleShortVersion;
    protected String attributionId;
    protected long created;
    protected String ui;

    /**
     * A null Context returns at once and leaves every field as it was, so getters may still return
     * null or zero.
     */
    public void populateDefaultParameters(Context context, String advertisingId) {
        if (context == null) {
            return;
        }

        this.sdk = "android";
        this.applicationTrackingEnabled = true;
        this.attributionId = Utils.getAttributionId(context);
        // Creation time in epoch milliseconds, taken anew on each call.
        this.created = new Date().getTime();
        this.ui = Utils.getActivityName(context);
        this.advertisingId = advertisingId;
        // Enabled only when an id was passed; a null id gives null and false.
        this.advertisingIdEnabled = advertisingId != null;
        this.applicationPackageName = Utils.getPackageName(context);
        this.bundleVersion = Utils.getAppVersionName(context);
        this.bundleShortVersion = Utils.getAppVersionCode(context);
    }

    /**
     * Returns null if getting the storage or its referrer throws IllegalArgumentException; the
     * stack trace is printed and the exception is not rethrown.
     */
    public String getReferrer() {
        String result = null;

        try {
            PersistentStorage persistentStorage = PersistentStorage.getInstance();
            result = persistentStorage.getReferrer();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Always four strings in fixed order: the literal a1, package name, version code and version
     * name; e.g. code 12 and name "1.2" give [a1, package, 12, 1.2]. A null package or version
     * name is added as a null element.
     */
    public ArrayList<String> getExtInfo() {
        ArrayList<String> extInfo = new ArrayList<>();
        extInfo.add("a1");
        extInfo.add(applicationPackageName);
        extInfo.add(String.valueOf(bundleShortVersion));
        extInfo.add(bundleVersion);
        return extInfo;
    }

    @Override
    public String toString() {
        return "DefaultParameters{" +
                ", advertisingIdEnabled=" + advertisingIdEnabled +
                ", sdk='" + sdk + '\'' +
                ", applicationPackageName='" + applicationPackageName + '\'' +
                ", applicationTrackingEnabled=" + applicationTrackingEnabled +
                ", urlSchemes=" + Arrays.toString(urlSchemes) +
                ", bundleVersion='" + bundleVersion + '\'' +
                ", bundleShortVersion='" + bundleShortVersion + '\'' +
                ", attributionId='" + attributionId + '\'' +
                ", created=" + created +
                ", ui='" + ui + '\'' +
                '}';
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public boolean isAdvertisingIdEnabled() {
        return advertisingIdEnabled;
    }

    public String getSdk() {
        return sdk;
    }

    public String getApplicationPackageName() {
        return applicationPackageName;
    }

    public String getBundleVersion() {
        return bundleVersion;
    }

    public int getBundleShortVersion() {
        return bundleShortVersion;
    }

    public String getAttributionId() {
        return attributionId;
    }
}
