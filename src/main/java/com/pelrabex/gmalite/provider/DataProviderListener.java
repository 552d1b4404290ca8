package com.pelrabex.gmalite.provider;

/**
 * Notify when the Data Provider has loaded its data or when fail.
 */
public interface DataProviderListener<T> {
  public void onSuccess(T Data);
  /**
   * Takes the exception class DataProviderError, not the nested callback interface.
   */
  public void onFail(DataProviderError error);
}
