/*
 * Declares configuration lookups: a token and API key pair, a whitelist of strings for web views,
 * and the latest terms date.
 */
package com.pelrabex.gmalite.provider;

import java.util.Date;
import java.util.List;

public interface ConfigurationProvider extends GMALiteDataProvider {

  interface ConfigurationCallBack extends DataProviderError {
    void onSuccess(String token, String apiKey);
  }

  void getDeviceIdAndToken(ConfigurationCallBack callback);

  void getWebViewWhiteList(DataProviderCallBack<List<String>> callback);

  void getLatestTermsAndConditionVersion(DataProviderCallBack<Date> callBack);
}
