/*
 * Hands out one lazily created connector per name, for "Middleware" or "MWCustomerSecurity".
 * Lookup is synchronized, so two threads asking at once cannot create two instances. Any other
 * name stores nothing and returns null, on every call.
 */
package com.ralnotra.sdk.connectors;

import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.connectors.mwcustomersecurity.MWCustomerSecurityConnector;

import java.util.HashMap;
import java.util.Map;

/**
 * The connectors by the names the configuration's modules give them, one instance each.
 */
public class ConnectorManager {

    private static final Map<String, Object> sConnectors = new HashMap<>();

    public static synchronized Object getConnector(String name) {
        if (!sConnectors.containsKey(name)) {
            if ("Middleware".equals(name)) {
                sConnectors.put(name, new MiddlewareConnector());
            } else if ("MWCustomerSecurity".equals(name)) {
                sConnectors.put(name, new MWCustomerSecurityConnector());
            }
        }
        return sConnectors.get(name);
    }
}
