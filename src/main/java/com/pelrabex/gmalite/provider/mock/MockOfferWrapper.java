/*
 * Test double for an offer: the constructor fixes the offer's dates, days and text, and the
 * getters hand them back. Only the active flag and the redemption count can change afterwards,
 * through their setters. The id, terms URL, respawn flag and image description come from constants
 * rather than from any field.
 */
package com.pelrabex.gmalite.provider.mock;

import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.pelrabex.gmalite.provider.model.WeekDays;

import java.util.Date;
import java.util.List;

public class MockOfferWrapper implements OffersModelWrapper {

    private boolean isLoayltyCardReward;
    private boolean isActive;
    private Date expiresDate;
    private Date dailyStartTime;
    private Date dailyEndTime;
    private List<WeekDays> availableDays;
    private String title;
    private String body;
    private String imageUrl;
    /**
     * The constructor does not set this, so it starts at 0 until setRedemptionCount is called.
     */
    private int redeptionCount;

    public MockOfferWrapper(boolean isActive, boolean isLoayltyCardReward, Date expiresDate, Date dailyStartTime, Date dailyEndTime, List<WeekDays> availableDays, String title, String body, String imageUrl) {
        this.isActive = isActive;
        this.isLoayltyCardReward = isLoayltyCardReward;
        this.expiresDate = expiresDate;
        this.dailyStartTime = dailyStartTime;
        this.dailyEndTime = dailyEndTime;
        this.availableDays = availableDays;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public Date getExpiresDate() {
        return expiresDate;
    }

    @Override
    public Date getDailyStartTime() {
        return dailyStartTime;
    }

    @Override
    public Date getDailyEndTime() {
        return dailyEndTime;
    }

    @Override
    public List<WeekDays> getAvailableDays() {
        return availableDays;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getImageUrl(int i) {
        return imageUrl;
    }

    @Override
    public String getTermsAndConditionsUrl() {
        return null;
    }

    @Override
    public int getRedemptionCount() {
        return redeptionCount;
    }

    @Override
    public void setRedemptionCount(int i) {
        redeptionCount = i;
    }

    @Override
    public void setIsActive(boolean active) {
        isActive = active;
    }

    @Override
    public String getId() {
        return "test id";
    }

    @Override
    public boolean isRespawnable() {
        return false;
    }

    @Override
    public String getImageDescription() {
        return "image description";
    }


}
