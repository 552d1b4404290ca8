package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.Gson;
import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

/**
 * A GET, or with a body a POST, of a middleware endpoint, with the middleware's headers, whose JSON
 * reply is read into R: e.g. the social login catalog ("/customer/socialLogin/catalog", Catalog), a
 * product's recipe ("/nutrition/recipe/" + id, MWGetRecipeForIdResponse) or an order's payment.
 */
public class MWRequest<R> implements RequestProvider<R, Object> {

    private final MWRequestHeaders mHeaderMap = new MWRequestHeaders();
    private final String mUrl;
    private final Class<R> mResponseClass;
    private Object mBody;

    public MWRequest(String endpoint, Class<R> responseClass) {
        mUrl = MiddlewareConnector.getURLStringForEndpoint(endpoint);
        mResponseClass = responseClass;
    }

    public MWRequest(String endpoint, Object body, Class<R> responseClass) {
        this(endpoint, responseClass);
        mBody = body;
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
        return mBody == null ? MethodType.GET : MethodType.POST;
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
        return mBody == null ? null : new Gson().toJson(mBody);
    }

    @Override
    public void setBody(Object body) {
        mBody = body;
    }

    @Override
    public List<CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }
}
