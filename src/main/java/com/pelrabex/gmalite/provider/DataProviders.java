/*
 * Holds two static registries: provider instances keyed by the interface they serve, and
 * configurations keyed by their own class. Providers are fetched with get or probed with exist,
 * while configurations are initialized together and asked for service identifiers.
 */
package com.pelrabex.gmalite.provider;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DataProviders {

  private static final Map<Class<? extends GMALiteDataProvider>, GMALiteDataProvider> sProviders = new HashMap<>();
  private static final Map<Class<? extends ProviderConfiguration>, ProviderConfiguration> sInitializer = new HashMap<>();

  public static <T extends GMALiteDataProvider, P extends T> void register(Class<T> type, P providerInstance) {
    // put runs before the check, so on a duplicate the new instance has already replaced the old
    // one when the exception is thrown.
    if (sProviders.put(type, providerInstance) != null) {
      throw new RuntimeException("Provider already exists: " + providerInstance.getClass().getName());
    }
  }

  public static <T extends GMALiteDataProvider> T get(Class<T> type) {
    GMALiteDataProvider dataProvider = sProviders.get(type);
    if (dataProvider == null) {
      throw new RuntimeException("Provider doesn't exists: " + type.getName());
    }

    return type.cast(dataProvider);
  }

  public static <T extends GMALiteDataProvider> boolean exist(Class<T> type) {
    GMALiteDataProvider dataProvider = sProviders.get(type);
    return dataProvider != null;
  }

  /**
   * Only providers are removed; registered configurations stay.
   */
  public static void clearProviders() {
    sProviders.clear();
  }

  public static void registerInitializer(ProviderConfiguration initializer) {
    // Keyed by runtime class, so a second instance of the same class silently replaces the first.
    sInitializer.put(initializer.getClass(), initializer);
  }

  public static void initInitializer(Context context) {
    for (Map.Entry<Class<? extends ProviderConfiguration>, ProviderConfiguration> initializerEntry : sInitializer.entrySet()) {
      initializerEntry.getValue().init(context);
    }
  }

  public static List<String> getServiceIdTexts(Context context) {
    List<String> serviceIds = new ArrayList<>();
    for (Map.Entry<Class<? extends ProviderConfiguration>, ProviderConfiguration> initializerEntry : sInitializer.entrySet()) {
      String serviceText = initializerEntry.getValue().getServiceId(context);
      // isEmpty is true for both null and empty strings, so neither is added.
      if (!TextUtils.isEmpty(serviceText)) {
        serviceIds.add(serviceText);
      }
    }
    return serviceIds;
  }
}
