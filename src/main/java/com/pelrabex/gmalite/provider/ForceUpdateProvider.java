/*
 * Declares a provider that reports an integer minimum version through a callback.
 */
package com.pelrabex.gmalite.provider;

public interface ForceUpdateProvider extends GMALiteDataProvider {
   void getMinimumVersion(DataProviderCallBack<Integer> callBack);
}
