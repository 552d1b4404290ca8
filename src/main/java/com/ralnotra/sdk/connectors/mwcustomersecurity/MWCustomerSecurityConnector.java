package com.ralnotra.sdk.connectors.mwcustomersecurity;

import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;

/**
 * The middleware's customer security service, configured by "connectors.MWCustomerSecurity"
 * (baseUrl, mcd_apikey, marketId).
 */
public class MWCustomerSecurityConnector extends MiddlewareConnector {

    public MWCustomerSecurityConnector() {
        super("connectors.MWCustomerSecurity");
    }
}
