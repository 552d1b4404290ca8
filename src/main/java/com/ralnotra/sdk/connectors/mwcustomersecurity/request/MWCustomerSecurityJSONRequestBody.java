package com.ralnotra.sdk.connectors.mwcustomersecurity.request;

import com.ralnotra.sdk.connectors.middleware.request.MWJSONRequestBody;
import com.ralnotra.sdk.connectors.mwcustomersecurity.MWCustomerSecurityConnector;

/**
 * A customer security request's JSON body; it starts with the connector's market.
 */
public class MWCustomerSecurityJSONRequestBody extends MWJSONRequestBody {

    public MWCustomerSecurityJSONRequestBody(MWCustomerSecurityConnector connector) {
        put("marketId", connector.getConfigValue("marketId"));
    }
}
