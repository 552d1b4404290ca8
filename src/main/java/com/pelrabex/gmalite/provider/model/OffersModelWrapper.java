/*
 * Offer content with its validity (active flag, expiry, daily hours, weekdays), id and redemption
 * count; only the active flag and the count are writable.
 */
package com.pelrabex.gmalite.provider.model;

import java.util.Date;
import java.util.List;

public interface OffersModelWrapper extends ContentModelWrapper {

    boolean isActive();

    Date getExpiresDate();

    Date getDailyStartTime();

    Date getDailyEndTime();

    List<WeekDays> getAvailableDays();

    String getTermsAndConditionsUrl();

    int getRedemptionCount();

    void setRedemptionCount(int count);

    void setIsActive(boolean active);

    String getId();

    boolean isRespawnable();
}
