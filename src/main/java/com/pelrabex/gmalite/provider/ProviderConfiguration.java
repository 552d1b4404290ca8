package com.pelrabex.gmalite.provider;

import android.content.Context;

public interface ProviderConfiguration {

  /**
   * Initializes this configuration
   *
   * @param context the context
   */
  void init(Context context);

  /**
   * Return null or empty to be left out of DataProviders.getServiceIdTexts.
   */
  String getServiceId(Context context);
}
