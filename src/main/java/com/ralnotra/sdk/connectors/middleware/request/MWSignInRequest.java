/*
 * Builds the sign-in call to the customer session endpoint as a POST with a JSON body, and has the
 * reply parsed into MWSignInResponse. The constructor sets the headers, body and URL once, and the
 * getters only hand them out. The body starts with just the generated hash, and setBody can swap
 * it for a different body object before getBody serializes it.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.connectors.middleware.response.MWSignInResponse;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

/**
 * Provides functionality for signing in a user against the
 * McDonald's Middleware service.
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public class MWSignInRequest implements RequestProvider<MWSignInResponse, MWJSONRequestBody> {

    // Not final because setBody replaces it, and getBody serializes whichever body is current at
    // the time it is called.
    protected MWJSONRequestBody mPostBody;
    private final MWRequestHeaders mHeaderMap;
    private final String mUrl;
    private static final String URL_PATH = "/customer/session";

    @Deprecated
    public MWSignInRequest(MiddlewareConnector connector) {
        // The connector argument is ignored, so both constructors build identical requests.
        this();
    }

    public MWSignInRequest() {
        mHeaderMap = new MWRequestHeaders();
        mPostBody = new MWJSONRequestBody();
        // The hash belongs to this default body only, so a body passed to setBody replaces it
        // along with everything else.
        mPostBody.generateHash();
        // Resolved once here, so the endpoint is fixed for the life of this request object.
        mUrl = MiddlewareConnector.getURLStringForEndpoint(URL_PATH);
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.POST;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public String getURLString() {
        return this.mUrl;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaderMap;
    }

    @Override
    public String getBody() {
        return mPostBody.toJson();
    }

    @Override
    public void setBody(MWJSONRequestBody requestBody) {
        mPostBody = requestBody;
    }

    @Override
    public Class<MWSignInResponse> getResponseClass() {
        return MWSignInResponse.class;
    }

    @Override
    public List<CustomTypeAdapter> getCustomTypeAdapters() {
        // Returns null rather than an empty list.
        return null;
    }
}
