package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.HashMap;

/**
 * The middleware's request headers: its API key and market, from "connectors.Middleware", and for a
 * social login the credentials of the social network.
 */
public class MWRequestHeaders extends HashMap<String, String> {

    public MWRequestHeaders() {
        Configuration configuration = Configuration.getSharedInstance();
        put("mcd_apikey", configuration.getStringForKey("connectors.Middleware.mcd_apikey"));
        put("MarketId", configuration.getStringForKey("connectors.Middleware.marketId"));
        put("Accept-Language", configuration.getStringForKey("connectors.Middleware.languageName"));
    }

    public MWRequestHeaders(String socialCredentials) {
        this();
        put("Authorization", socialCredentials);
    }
}
