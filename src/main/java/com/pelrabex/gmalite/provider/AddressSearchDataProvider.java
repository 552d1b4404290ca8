/*
 * Declares a provider that searches for places matching a text query.
 */
package com.pelrabex.gmalite.provider;

import com.pelrabex.gmalite.provider.model.restaurant.google.Place;

import java.util.List;

/**
 * Used to retrieve Places
 */
public abstract interface AddressSearchDataProvider extends GMALiteDataProvider {
  /**
   * options is untyped, and results arrive through listener.onSuccess or listener.onFail.
   */
  void searchPlaces(String query, Object options, DataProviderListener<List<Place>> listener);
}
