/*
 * Declares a provider of restaurant ids and filters, plus a weekday enum that can test whether a
 * constant names the current day.
 */
package com.pelrabex.gmalite.provider;

import com.pelrabex.gmalite.provider.model.restaurant.RestaurantsIdsAndFilters;

import java.util.Calendar;

public interface RestaurantDataProvider extends GMALiteDataProvider {

  enum Days {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, UNKNOWN;

    /**
     * Just a helper to quickly know if the Days instance match today day
     *
     * @return true if it's today
     */
    public boolean isToday() {
      boolean today = false;
      // Calendar uses the device's default time zone; on a Wednesday DAY_OF_WEEK is
      // Calendar.WEDNESDAY, so only WEDNESDAY.isToday() returns true.
      switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
        case Calendar.SUNDAY:
          today = equals(SUNDAY);
          break;
        case Calendar.MONDAY:
          today = equals(MONDAY);
          break;
        case Calendar.TUESDAY:
          today = equals(TUESDAY);
          break;
        case Calendar.WEDNESDAY:
          today = equals(WEDNESDAY);
          break;
        case Calendar.THURSDAY:
          today = equals(THURSDAY);
          break;
        case Calendar.FRIDAY:
          today = equals(FRIDAY);
          break;
        case Calendar.SATURDAY:
          today = equals(SATURDAY);
          break;

      }
      // UNKNOWN has no matching case, so it always returns false.
      return today;
    }
  }

  /**
   * options is untyped, and results come back through the listener.
   */
  void getRestaurantsIds(Object options, DataProviderListener<RestaurantsIdsAndFilters> listener);

}
