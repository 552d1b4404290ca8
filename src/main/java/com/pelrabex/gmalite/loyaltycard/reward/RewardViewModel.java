/*
 * Supplies a card view model for rewards with no backing model: super receives null, and every
 * override returns null or 0. Because the constructor is protected, only subclasses and this
 * package can create one.
 */
package com.pelrabex.gmalite.loyaltycard.reward;

import com.pelrabex.gmalite.base.viewmodel.RecyclerCardViewModel;
import com.pelrabex.gmalite.provider.model.RewardModelWrapper;
import com.pelrabex.gmalite.provider.model.WeekDays;

import java.util.Date;
import java.util.List;

public class RewardViewModel extends RecyclerCardViewModel<RewardModelWrapper> {

    protected RewardViewModel() {
        super(null);
    }

    @Override
    public Date getDailyStartTime() {
        return null;
    }

    @Override
    public Date getDailyEndTime() {
        return null;
    }

    @Override
    public List<WeekDays> getAvailableDays() {
        return null;
    }

    @Override
    public int getPointsRequired() {
        return 0;
    }

    @Override
    public int getPointsBalance() {
        return 0;
    }
}
