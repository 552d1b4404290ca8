package com.ralnotra.sdk.connectors.mwcustomersecurity.request;

import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.HashMap;

/**
 * The customer security service's headers: its API key and market, from "connectors.MWCustomerSecurity".
 */
public class MWCustomerSecurityRequestHeaders extends HashMap<String, String> {

    public MWCustomerSecurityRequestHeaders() {
        put("mcd_apikey", Configuration.getSharedInstance().getStringForKey("connectors.MWCustomerSecurity.mcd_apikey"));
        put("MarketId", Configuration.getSharedInstance().getStringForKey("connectors.MWCustomerSecurity.marketId"));
    }
}
