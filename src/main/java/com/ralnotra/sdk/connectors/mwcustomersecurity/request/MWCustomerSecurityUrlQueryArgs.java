/*
 * Builds a customer security request URL. The base is the connector's "baseUrl" configuration
 * value followed directly by the endpoint, and the map's entries become query parameters in the
 * order they were put.
 */
package com.ralnotra.sdk.connectors.mwcustomersecurity.request;

import android.net.Uri;

import com.ralnotra.sdk.connectors.mwcustomersecurity.MWCustomerSecurityConnector;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A customer security URL: the connector's base URL, the endpoint and the query arguments put here.
 */
public class MWCustomerSecurityUrlQueryArgs extends LinkedHashMap<String, String> {

    private final String mBase;

    public MWCustomerSecurityUrlQueryArgs(MWCustomerSecurityConnector connector, String endpoint) {
        mBase = connector.getConfigValue("baseUrl") + endpoint;
    }

    @Override
    public String toString() {
        // Each call starts again from mBase, so entries put after an earlier toString still
        // appear.
        Uri.Builder url = Uri.parse(mBase).buildUpon();
        for (Map.Entry<String, String> arg : entrySet()) {
            url.appendQueryParameter(arg.getKey(), arg.getValue());
        }
        return url.build().toString();
    }
}
