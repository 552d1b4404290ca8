/*
 * Generates made-up offers in memory. getOffers and getRewardOffers share one private builder that
 * differs only in the reward flag it stamps on each offer, and reports a random count of zero to
 * six offers before returning. getReward and getOffer return one fixed offer regardless of id.
 * getQrCode is the only delayed call, answering on the caller's Looper thread after one second,
 * and the terms calls pass back the URL held by the given model.
 */
package com.pelrabex.gmalite.provider.mock;

import android.net.Uri;
import android.os.Handler;

import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.pelrabex.gmalite.provider.model.WeekDays;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class MockOfferDataProvider implements OfferDataProvider {

    @Override
    public void getOffers(final GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>> offerCallback) {
        getOffers(offerCallback, false);
    }

    @Override
    public void getRewardOffers(final GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>> offerCallback) {
        getOffers(offerCallback, true);
    }

    @Override
    public void getReward(int id, GMALiteDataProvider.DataProviderCallBack<OffersModelWrapper> callBack) {
        getOffer(id, callBack);
    }


    private void getOffers(final GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>> offerCallback, boolean isReward) {

        ArrayList<OffersModelWrapper> modelWrappers = new ArrayList<>();
        // Math.round(Math.random() * 6) gives 0 to 6, with 0 and 6 each half as likely as the
        // other counts since each gets a half-width interval; e.g. 0.5 gives 3, and 0 leads to an
        // empty list.
        final int randomOfferSize = (int) Math.round(Math.random() * 6);

        boolean isLoayltyCardReward;
        boolean isActive;
        String title;
        String description;
        String imageUrl;

        // i stays below the count, so at most 5; the default branch serves index 0 only and
        // indices 1 to 5 each get their own variant.
        for (int i = 0; i < randomOfferSize; i++) {

            List<WeekDays> daysActive = null;
            Date dailyStartTime = null;
            Date dailyEndTime = null;
            int redemptionCount = 0;

            // cal1 starts at the current moment; setting hour and minute keeps today's date and
            // the current seconds and milliseconds.
            Calendar cal1 = GregorianCalendar.getInstance();

            isActive = true;
            isLoayltyCardReward = isReward;
            Calendar calendar = Calendar.getInstance();
            // Every offer expires 48 hours after the call.
            calendar.add(Calendar.HOUR_OF_DAY, 48);
            Date expiresDate  = calendar.getTime();
            imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/missing_card_image").toString();
            switch (i) {
                case 1:
                    // Index 1 is the only offer given a redemption count, 1, and it is inactive.
                    isActive = false;
                    title = "Mock Offer that is claimed";
                    description = "Mock description text";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_voucher_mellan_latte_cappouchino_15kr_juni").toString();
                    redemptionCount = 1;
                    break;

                case 2:
                    isActive = false;
                    title = "Time based offer";
                    description = "This Offer is available only between 6:00 - 10:00 ";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_grand_big_mac_card").toString();

                    cal1.set(Calendar.HOUR_OF_DAY, 6);
                    cal1.set(Calendar.MINUTE, 0);
                    // getTime returns a new Date, so moving cal1 on to the end time leaves
                    // dailyStartTime as it was.
                    dailyStartTime = cal1.getTime();
                    cal1.set(Calendar.HOUR_OF_DAY, 10);
                    cal1.set(Calendar.MINUTE, 0);
                    dailyEndTime = cal1.getTime();
                    break;

                case 3:
                    isActive = false;
                    title = "Day based offer";
                    description = "This Offer is available only Monday and Friday";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_passa_po_v25_card").toString();

                    daysActive = new ArrayList<>();
                    daysActive.add(WeekDays.Monday);
                    daysActive.add(WeekDays.Friday);
                    break;

                case 4:
                    isActive = false;
                    title = "Multiple available conditions";
                    description = "This Offer is available the working weekdays and between 17:00 - 0:00";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_passa_po_v26").toString();

                    cal1.set(Calendar.HOUR_OF_DAY, 17);
                    cal1.set(Calendar.MINUTE, 0);
                    dailyStartTime = cal1.getTime();
                    cal1.set(Calendar.HOUR_OF_DAY, 0);
                    cal1.set(Calendar.MINUTE, 0);
                    dailyEndTime = cal1.getTime();

                    daysActive = new ArrayList<>();
                    daysActive.add(WeekDays.Monday);
                    daysActive.add(WeekDays.Tuesday);
                    daysActive.add(WeekDays.Wednesday);
                    daysActive.add(WeekDays.Thursday);
                    daysActive.add(WeekDays.Friday);
                    break;

                case 5:
                    isActive = false;
                    title = "Weekend Mock Offer";
                    description = "This Offer is only available at Saturday and Sunday, also only at Weekend";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_voucher_mellan_latte_cappouchino_15kr_juni").toString();

                    daysActive = new ArrayList<>();
                    daysActive.add(WeekDays.Saturday);
                    daysActive.add(WeekDays.Sunday);
                    break;

                default:
                    title = "Mock Offer that is available now";
                    description = "Mock description";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_el_maco_card_400_400").toString();
                    break;
            }

            // Arguments follow the constructor's order: active, reward flag, expiry, daily start,
            // daily end, active days, title, description, image.
            final MockOfferWrapper mockOfferWrapper = new MockOfferWrapper(isActive, isLoayltyCardReward, expiresDate, dailyStartTime, dailyEndTime, daysActive, title, description, imageUrl);
            // The count stays 0 for every offer except index 1.
            mockOfferWrapper.setRedemptionCount(redemptionCount);
            modelWrappers.add(mockOfferWrapper);
        }

        // Replies synchronously, before this method returns.
        offerCallback.onSuccess(modelWrappers);
    }

    /**
     * The id is not read; every call returns the same active offer flagged as a reward, expiring
     * 48 hours from now with no time or day limits.
     */
    @Override
    public void getOffer(int id, GMALiteDataProvider.DataProviderCallBack<OffersModelWrapper> callBack) {
        boolean isActive = true;
        boolean isLoayltyCardReward = true;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 48);
        Date expiresDate  = calendar.getTime();
        Date dailyStartTime = null;
        Date dailyEndTime = null;
        List<WeekDays> daysActive = null;
        String title = "Mock 1";
        String description = "Mock 1";
        String imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_passa_po_v26").toString();

        callBack.onSuccess(new MockOfferWrapper(isActive, isLoayltyCardReward, expiresDate, dailyStartTime, dailyEndTime, daysActive, title, description, imageUrl));
    }

    @Override
    public void getQrCode(final OffersModelWrapper offer, final OfferDataProvider.RetrieveOfferQrCode qrCallBack) {
         // Expiry is fixed 34 hours after the request, before the delay, so the one-second wait
         // does not shift the delivered date.
         Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 34);
        final Date expiresDate  = calendar.getTime();
        // A no-argument Handler binds to the calling thread's Looper, so this must run on a thread
        // that has one; the code arrives on that thread after 1000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                qrCallBack.onSuccess("123456", expiresDate);
            }
        }, 1000);
    }

    /**
     * Both overloads pass back the terms URL stored on the given model; the one called is picked
     * by the argument's static type.
     */
    @Override
    public void getTermsAndCondi(OffersModelWrapper offersModelWrapper, GMALiteDataProvider.DataProviderCallBack<String> callBack) {
        callBack.onSuccess(offersModelWrapper.getTermsAndConditionsUrl());
    }
    @Override
    public void getTermsAndCondi(LoyaltyCardModelWrapper loyaltyCardModelWrapper, GMALiteDataProvider.DataProviderCallBack<String> callBack) {
        callBack.onSuccess(loyaltyCardModelWrapper.getTermsAndConditionsUrl());

    }
    @Override
    public void getOfferConfirmationDialogTime(GMALiteDataProvider.DataProviderCallBack<String> callBack) {
        // The value is delivered as a string, not a number.
        callBack.onSuccess("5");
    }

    @Override
    public void trackOfferClick(OffersModelWrapper offersModelWrapper) {

    }

    @Override
    public void impressOffer(OffersModelWrapper offersModelWrapper) {

    }

}
