package com.ralnotra.sdk.services.network;

import java.util.List;
import java.util.Map;

/**
 * One HTTP request: where it goes, how, with which headers and body, and the class its JSON reply
 * is read into.
 */
public interface RequestProvider<R, B> {

    enum MethodType {
        GET, POST
    }

    enum RequestType {
        JSON
    }

    String getURLString();

    Class<R> getResponseClass();

    MethodType getMethodType();

    RequestType getRequestType();

    Map<String, String> getHeaders();

    String getBody();

    void setBody(B body);

    List<? extends CustomTypeAdapter> getCustomTypeAdapters();
}
