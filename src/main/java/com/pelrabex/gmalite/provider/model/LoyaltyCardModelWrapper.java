/*
 * Loyalty card view that adds to the shared content its daily time window, points balance against
 * points required, end date, card type, reward choice state and picker images.
 */
package com.pelrabex.gmalite.provider.model;

import java.util.Date;

public interface LoyaltyCardModelWrapper extends ContentModelWrapper {

    Date getDailyEndTime();

    Date getDailyStartTime();

    int getPointsBalance();

    int getPointsRequired();

    Date getEndDate();

    int getCardType();

    String getTermsAndConditionsUrl();

    String getLoyaltyCardInstanceId();

    boolean isRewardSelected();

    int getLastPointBalance();

    int getRewardSize();

    String getPickerImage(int value);
}
