/*
 * Runs middleware requests through a network service connection that opens on first use. It reads
 * settings from a configuration section whose key the constructor fixes: "connectors.Middleware"
 * by default, or another key chosen by a subclass. Request URLs always come from
 * "connectors.Middleware.baseUrl", whichever section the instance reads.
 */
package com.ralnotra.sdk.connectors.middleware;

import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.connectors.CustomerConnector;
import com.ralnotra.sdk.connectors.middleware.request.MWRequest;
import com.ralnotra.sdk.modules.models.Catalog;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.RequestManagerServiceConnection;
import com.ralnotra.sdk.services.network.RequestProvider;

/**
 * The middleware: its base URL and keys are the configuration's "connectors.Middleware" section, and
 * it runs the middleware's requests.
 */
public class MiddlewareConnector implements CustomerConnector {

    private static final String CONFIG_KEY = "connectors.Middleware";
    private final String mConfigKey;
    private RequestManagerServiceConnection mConnection;

    public MiddlewareConnector() {
        this(CONFIG_KEY);
    }

    protected MiddlewareConnector(String configKey) {
        mConfigKey = configKey;
    }

    /**
     * Static, so it does not use mConfigKey: a subclass instance still gets the Middleware base
     * URL with the endpoint appended, for example baseUrl + "/customer/socialLogin/catalog".
     */
    public static String getURLStringForEndpoint(String endpoint) {
        return Configuration.getSharedInstance().getStringForKey(CONFIG_KEY + ".baseUrl") + endpoint;
    }

    /** A value of this connector's configuration section, e.g. "baseUrl". */
    public String getConfigValue(String name) {
        // For example, "marketId" on the customer security connector reads
        // "connectors.MWCustomerSecurity.marketId".
        return Configuration.getSharedInstance().getStringForKey(mConfigKey + "." + name);
    }

    public <R> AsyncToken processRequest(RequestProvider<R, ?> request, AsyncListener<R> listener) {
        // The connection is created from the SDK's stored context on the first request, so that
        // context must already be set; every later request reuses the same connection.
        if (mConnection == null) {
            mConnection = new RequestManagerServiceConnection(McDonalds.getContext());
        }
        return mConnection.processRequest(request, listener);
    }

    @Override
    public void getSocialLoginCatalogUpdate(AsyncListener<Catalog> listener) {
        processRequest(new MWRequest<>("/customer/socialLogin/catalog", Catalog.class), listener);
    }
}
