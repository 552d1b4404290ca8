package com.ralnotra.sdk;

/**
 * Receives the answer of an asynchronous call: a response, or the exception that stopped it.
 */
public interface AsyncListener<T> {

    void onResponse(T response, AsyncToken token, AsyncException exception);
}
