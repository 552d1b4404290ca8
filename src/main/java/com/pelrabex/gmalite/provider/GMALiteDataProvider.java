/*
 * Base type for every provider, defining the shared error codes and the error and success callback
 * shapes.
 */
package com.pelrabex.gmalite.provider;

public interface GMALiteDataProvider {
  enum McDError {
    NOT_CONNECTED, ALREADY_CLAIMED, NOT_EXIST, CANCEL, INVALID_PARAM, GENERAL
  }

  interface DataProviderError {
    void onError(McDError error, String message);
  }

  interface DataProviderCallBack<T> extends DataProviderError {
    void onSuccess(T wrapper);
  }
}
