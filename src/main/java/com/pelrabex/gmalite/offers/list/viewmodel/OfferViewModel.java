/*
 * Adapts an OffersModelWrapper to the card interface the offer list uses. Activity state, the
 * daily time window and the available days come straight from the wrapper. Clock state and expiry
 * text are derived from it, and points are always reported as zero.
 */
package com.pelrabex.gmalite.offers.list.viewmodel;

import android.content.Context;

import com.pelrabex.gmalite.base.viewmodel.RecyclerCardViewModel;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.pelrabex.gmalite.provider.model.WeekDays;
import com.ralnotra.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OfferViewModel extends RecyclerCardViewModel<OffersModelWrapper> {

    OffersModelWrapper modelWrapper;

    public OfferViewModel(OffersModelWrapper offer) {
        super(offer);
        this.modelWrapper = offer;
    }

    @Override
    public boolean isActive() {
        return modelWrapper.isActive();
    }

    @Override
    public boolean isShowingClock() {
        // Example: a redemption count of 1 on a non-respawnable offer gives true, while the same
        // count on a respawnable offer gives false.
        return modelWrapper.getRedemptionCount() > 0 && !modelWrapper.isRespawnable();
    }

    /**
     * Writes to the shared wrapper, so everything holding it sees the offer as redeemed once and
     * inactive. That makes isShowingClock true unless the offer is respawnable.
     */
    public void setShowingClock() {
        modelWrapper.setRedemptionCount(1);
        modelWrapper.setIsActive(false);
    }

    @Override
    public String getCardBody(Context context) {
        // A new formatter is built from a string resource pattern on each call. Its output is then
        // placed into a second resource template with String.format.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(context.getString(R.string.gmalite_offer_expire_date_formatter));
        final String formattedExpiresdate = dateFormat.format(modelWrapper.getExpiresDate());

        return String.format(context.getString(R.string.gmalite_offer_expire_template), formattedExpiresdate);
    }

    @Override
    public Date getDailyStartTime() {
        return modelWrapper.getDailyStartTime();
    }

    @Override
    public Date getDailyEndTime() {
        return modelWrapper.getDailyEndTime();
    }

    @Override
    public List<WeekDays> getAvailableDays() {
        return modelWrapper.getAvailableDays();
    }

    @Override
    public int getPointsRequired() {
        return 0;
    }

    @Override
    public int getPointsBalance() {
        return 0;
    }

    public OffersModelWrapper getModelWrapper() {
        return modelWrapper;
    }
}
