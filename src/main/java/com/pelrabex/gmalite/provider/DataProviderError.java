/*
 * A checked exception for provider failures, built with or without a detail message.
 */
package com.pelrabex.gmalite.provider;

public class DataProviderError extends Exception {
  private final DataProviderResponse mDataProviderResponse = null;

  public DataProviderError() {
  }

  public DataProviderError(String detailMessage) {
    super(detailMessage);
  }
}
