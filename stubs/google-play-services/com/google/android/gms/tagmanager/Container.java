/*
 * Stand-in for Google Tag Manager (a remote configuration service that can't be had here): a
 * container's values. No container is served here, so it holds only what was put in it, and a
 * missing key reads as "", as a real container's default does.
 */
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class Container {

    private final String mContainerId;
    private final Map<String, String> mValues = new HashMap<>();

    Container(String containerId) {
        mContainerId = containerId;
    }

    public String getContainerId() {
        return mContainerId;
    }

    public String getString(String key) {
        String value = mValues.get(key);
        return value != null ? value : "";
    }
}
