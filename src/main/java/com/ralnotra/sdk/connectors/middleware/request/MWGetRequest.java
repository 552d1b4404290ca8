package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

/**
 * A GET of a middleware endpoint, with the middleware's headers, whose JSON reply is read into R:
 * e.g. the social login catalog ("/customer/socialLogin/catalog", Catalog) or a product's recipe
 * ("/nutrition/recipe/" + id, MWGetRecipeForIdResponse).
 */
public class MWGetRequest<R> implements RequestProvider<R, Object> {

    private final MWRequestHeaders mHeaderMap = new MWRequestHeaders();
    private final String mUrl;
    private final Class<R> mResponseClass;

    public MWGetRequest(String endpoint, Class<R> responseClass) {
        mUrl = MiddlewareConnector.getURLStringForEndpoint(endpoint);
        mResponseClass = responseClass;
    }

    @Override
    public String getURLString() {
        return mUrl;
    }

    @Override
    public Class<R> getResponseClass() {
        return mResponseClass;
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
    public List<CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }
}
