/*
 * Adapts an SDK loyalty card, plus an optional per-user card instance, to the app's loyalty card
 * model. Most getters read straight from the card. The balance, selected-reward and instance-id
 * getters depend on the instance, and the balance falls back to the card's initial points when
 * there is no instance. Daily start and end times, stored as minute counts, become today's date at
 * that hour and minute. A last-seen point balance is kept locally; callers set it, and it is not
 * read from the SDK.
 */
package com.pelrabex.gmalite.provider.vmob;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCard;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardInstance;
import co.braviria.sdk.content.offer.model.Offer;

import com.pelrabex.gmalite.base.util.DateTimeConverter;
import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Simple wrapper for LoyaltyCard
 */
public class VMobLoyaltyCardWrapper implements LoyaltyCardModelWrapper {

    /**
     * Last point balance recorded through setLastPoint; it stays -1 until a caller sets one, and
     * getLastPointBalance returns it as is.
     */
    private int mLastPoint = -1;
    private LoyaltyCard loyaltyCard;

    /**
     * May be null. getPointsBalance and isRewardSelected check for that, while
     * getLoyaltyCardInstanceId reads it directly, so callers need an instance before asking for
     * its id.
     */
    private LoyaltyCardInstance loyaltyCardInstance;

    public VMobLoyaltyCardWrapper(LoyaltyCard loyaltyCard, LoyaltyCardInstance loyaltyCardInstance) {
        this.loyaltyCard = loyaltyCard;
        this.loyaltyCardInstance = loyaltyCardInstance;
    }

    @Override
    public Date getEndDate() {
        // The SDK end date goes through DateTimeConverter's time zone offset conversion before it
        // reaches callers.
        return DateTimeConverter.getDateTimeZoneOffsetted(loyaltyCard.getEndDate());
    }

    @Override
    public Date getDailyStartTime() {
        // The daily start time is a count of minutes past midnight, split into hours and minutes.
        // For example, 570 gives hour 9 and minute 30 on today's date, with the current seconds
        // and milliseconds kept. A value of 0 is treated as unset and yields null.
        Date date;
        if (loyaltyCard.getDailyStartTime() != 0) {
            Calendar calendar = GregorianCalendar.getInstance();

            calendar.set(Calendar.HOUR_OF_DAY, (loyaltyCard.getDailyStartTime() / 60));
            calendar.set(Calendar.MINUTE, ((loyaltyCard.getDailyStartTime() % 60)));

            date = calendar.getTime();
        } else {
            date = null;
        }
        return date;
    }

    @Override
    public Date getDailyEndTime() {
        // Same minute-of-day conversion as the start time: 1290 gives 21:30 today, and 0 yields
        // null.
        Date date;
        if (loyaltyCard.getDailyEndTime() != 0) {
            Calendar calendar = GregorianCalendar.getInstance();

            calendar.set(Calendar.HOUR_OF_DAY, (loyaltyCard.getDailyEndTime() / 60));
            calendar.set(Calendar.MINUTE, (loyaltyCard.getDailyEndTime() % 60));

            date = calendar.getTime();
        } else {
            date = null;
        }
        return date;
    }

    @Override
    public String getTermsAndConditionsUrl() {
        return loyaltyCard.getTermsAndConditions();
    }

    @Override
    public int getPointsRequired() {
        return loyaltyCard.getPointsRequired();
    }

    @Override
    public int getPointsBalance() {
        // The user's instance holds the live balance. Without an instance the card's initial
        // points stand in, so a card starting at 1 point reports 1.
        int pointsBalance = loyaltyCardInstance != null ? loyaltyCardInstance.getPointsBalance() : loyaltyCard.getInitialPoints();

        return pointsBalance;
    }

    @Override
    public boolean isRewardSelected() {
        // Without a card instance, no reward counts as selected. A redeemed offer id of 0 also
        // counts as no reward selected.
        return loyaltyCardInstance != null && loyaltyCardInstance.getRedeemedOfferId() != 0;
    }

    @Override
    public String getTitle() {
        return loyaltyCard.getTitle();
    }

    @Override
    public String getBody() {
        return loyaltyCard.getDescription();
    }

    @Override
    public String getImageUrl(int widthAndHeight) {
        return loyaltyCard.getCardImageUrl(widthAndHeight, widthAndHeight, ImageFormat.JPEG);
    }

    @Override
    public String getImageDescription() {
        return loyaltyCard.getCardImageDescription();
    }

    @Override
    public int getRewardSize() {
        // Counts every offer attached to the card.
        return loyaltyCard.getOffers().size();
    }

    @Override
    public int getLastPointBalance() {
        return mLastPoint;
    }

    public void setLastPoint(final int lastPoint) {
        this.mLastPoint = lastPoint;
    }

    @Override
    public int getCardType() {
        // The card type reported to callers is the card's numeric id.
        return loyaltyCard.getId();
    }

    @Override
    public String getLoyaltyCardInstanceId() {
        return loyaltyCardInstance.getId();
    }

    @Override
    public String getPickerImage(int widthAndHeight) {
        // The picker image comes from the card's first offer, so the card needs at least one
        // offer, and the cast expects the list to hold Offer objects.
        Offer offer = (Offer) loyaltyCard.getOffers().get(0);
        return offer.getImageUrl(widthAndHeight, widthAndHeight, ImageFormat.JPEG);
    }

    /**
     * Exposes the wrapped SDK card; the offer provider reads terms and conditions through it.
     */
    public LoyaltyCard getVmobLoyaltyCard() {
        return loyaltyCard;
    }
}
