/*
 * Describes a JSON GET request whose response body is deserialized into an array of
 * MWStoreLocatorStore, sent to a URL the caller passes in. The one header carries an API key that
 * the constructor reads from the shared Configuration. The request has no body and no custom type
 * adapters, so getBody and getCustomTypeAdapters both return null.
 */
package com.ralnotra.sdk.connectors.mwstorelocator;

import com.ralnotra.sdk.connectors.mwstorelocator.model.MWStoreLocatorStore;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MWStoreLocatorRequest implements RequestProvider<MWStoreLocatorStore[], Object> {

    // Constants
    private final static String HEADER_MCD_API = "mcd_apikey";
    private final static String MCD_API_KEY = "connectors.MWStoreLocator.storeLocator.mcd_apikey";

    private String mUrl;
    private Map<String, String> mHeaderMap;

    public MWStoreLocatorRequest(String url) {
        mHeaderMap = new HashMap<>();
        // The key is read once here, so a configuration change after construction does not reach
        // this instance.
        mHeaderMap.put(HEADER_MCD_API, Configuration.getSharedInstance().getStringForKey(MCD_API_KEY));
        mUrl = url;
    }

    @Override
    public String getURLString() {
        return mUrl;
    }

    @Override
    public Class<MWStoreLocatorStore[]> getResponseClass() {
        return MWStoreLocatorStore[].class;
    }

    @Override
    public MethodType getMethodType() {
        return MethodType.GET;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.JSON;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Returns the live map, not a copy, so caller edits change this request's headers.
        return mHeaderMap;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public void setBody(Object body) {
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }
}
