/*
 * Serves made-up loyalty card data through callbacks. getLoyaltyCards builds two fixed cards, then
 * asks whichever OfferDataProvider DataProviders returns for the current offers, and hands the
 * cards and offers to the callback together; if that provider fails, its error is passed on
 * instead. getRewards and selectReward fetch offers the same way. getRewards marks each offer
 * active, and selectReward picks the first offer whose title matches the chosen reward.
 * getLoyaltyCard and getUserQRCode answer at once with constant or random values.
 */
package com.pelrabex.gmalite.provider.mock;

import android.net.Uri;

import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.LoyaltyCardProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class MockLoyaltyCardDataProvider implements LoyaltyCardProvider {
    /**
     * Balance each card had when the previous getLoyaltyCards call built it, keyed by loop index 0
     * or 1; an index with no entry yet reads as -1.
     */
    HashMap<Integer,Integer> mLastPoints = new HashMap<>();


    @Override
    public void getLoyaltyCards(final LoyaltyCardProvider.RetrieveLoyaltyCardCallback loyaltyCardCallback) {

        final ArrayList<LoyaltyCardModelWrapper> loyaltyCards = new ArrayList<>();


        // The pattern holds only digits, and a fixed locale keeps parsing of the two constant
        // dates independent of the device's locale.
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // A new builder is made for each card, since a builder hands back its own single card
        // object rather than a copy.
        for (int i = 0; i < 2; i++) {

            MockLoyaltyCardWrapper.Builder builder = new MockLoyaltyCardWrapper.Builder();

            int pointsRequired = 5;
            // Math.random() is in [0, 1), so the rounded balance is 0 to 5, e.g. 0.93 * 5 = 4.65
            // rounds to 5.
            int pointsBalence = (int) Math.round(Math.random() * pointsRequired);
            boolean isRewardSelected = false;
            int lastPoint = mLastPoints.get(i) != null ? mLastPoints.get(i) : -1 ;
            String title = "Loyalty Card";

            // Index 0 gives a full card, 5 of 5 points with last balance 0, and index 1 a card one
            // point short, 4 of 5 with last balance -1; these values replace the defaults set
            // above.
            if(i == 0) {
                pointsRequired = 5;
                pointsBalence = 5;
                title = "Loyalty Card Full Point";
                lastPoint = 0;
            }
            if(i == 1) {
                pointsRequired = 5;
                pointsBalence = 4;
                title = "Loyalty Card one point";
                lastPoint = -1;
            }
            builder.setTitle(title)
                    .setBody("Lorem ipsum dolar sit amet")
                    .setImageUrl(Uri.parse("android.resource://com.ralnotra.app/drawable/mock_passa_po_v25_card").toString())
                    .setPointsBalence(pointsBalence)
                    .setPointsRequired(pointsRequired)
                    .setTermsAndConditionsUrl("https://www.google.se/")
                    .setIsRewardSelected(isRewardSelected)
                    .setLastPointBalance(lastPoint)
                    .setCardType(1);
            // Both strings match the pattern; if a parse did throw, the trace is printed and the
            // card keeps null for any date not yet set.
            try {
                builder.setStartDate(dateFormat.parse("2015-01-01")).setEndDate(dateFormat.parse("2015-12-31"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Stored after the card is built, so this value is read only on the next call.
            mLastPoints.put(i,pointsBalence);

            loyaltyCards.add(builder.getLoyaltyCard());
        }

        // Cards reach the callback only once offers arrive; on an offer error the built cards are
        // dropped and only the error is passed on.
        DataProviders.get(OfferDataProvider.class).getOffers(new GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>>() {

            @Override
            public void onSuccess(ArrayList<OffersModelWrapper> result) {
               loyaltyCardCallback.onSuccess(loyaltyCards, result);
            }

            @Override
            public void onError(GMALiteDataProvider.McDError errorCode, String errorMessage) {
                loyaltyCardCallback.onError(errorCode, errorMessage);
            }
        });
    }

    /**
     * The id is not read: each call builds one card with a random balance of 0 to 5 out of 5, last
     * balance -1 and no start or end date, and replies before returning.
     */
    @Override
    public void getLoyaltyCard(int loyaltyCardId, GMALiteDataProvider.DataProviderCallBack<LoyaltyCardModelWrapper> loyaltyCardCallback) {
        MockLoyaltyCardWrapper.Builder builder = new MockLoyaltyCardWrapper.Builder();

        int pointsRequired = 5;
        int pointsBalence = (int) Math.round(Math.random() * pointsRequired);
        boolean isRewardSelected = false;
        String title = "Loyalty Card";

        builder.setTitle(title)
                .setBody("Lorem ipsum dolar sit amet")
                .setImageUrl(Uri.parse("android.resource://com.ralnotra.app/drawable/mock_passa_po_v25_card").toString())
                .setPointsBalence(pointsBalence)
                .setPointsRequired(pointsRequired)
                .setTermsAndConditionsUrl("https://www.google.se/")
                .setIsRewardSelected(isRewardSelected)
                .setLastPointBalance(-1)
                .setCardType(1);

        loyaltyCardCallback.onSuccess(builder.getLoyaltyCard());
    }

    @Override
    public void getUserQRCode(GMALiteDataProvider.DataProviderCallBack<String> qrCodeCallback) {
        qrCodeCallback.onSuccess("123456");
    }

    @Override
    public void impressLoyalty(LoyaltyCardModelWrapper loyaltyModelWrapper) {

    }

    /**
     * The loyalty card is not read; every offer in the fetched list is flagged active before the
     * list goes to the caller, and an offer error is forwarded unchanged.
     */
    @Override
    public void getRewards(final LoyaltyCardModelWrapper loyaltyCard, final GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>> callBack) {
        DataProviders.get(OfferDataProvider.class).getOffers(new GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>>() {

            @Override
            public void onSuccess(ArrayList<OffersModelWrapper> result) {

                for (OffersModelWrapper model : result) {
                    model.setIsActive(true);
                }

                callBack.onSuccess(result);
            }

            @Override
            public void onError(GMALiteDataProvider.McDError errorCode, String errorMessage) {
                callBack.onError(errorCode, errorMessage);
            }
        });

    }

    @Override
    public void selectReward(String loyaltyInstanceId, final OffersModelWrapper rewardModelWrapper, final GMALiteDataProvider.DataProviderCallBack<OffersModelWrapper> callBack) {

        DataProviders.get(OfferDataProvider.class).getOffers(new GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>>() {

            @Override
            public void onSuccess(ArrayList<OffersModelWrapper> result) {

                // Matching uses equals on the fetched offer's title, so that title must not be
                // null; the first match is returned and the loop stops, and loyaltyInstanceId is
                // not read.
                for (OffersModelWrapper model : result) {
                    if(model.getTitle().equals(rewardModelWrapper.getTitle())) {
                        callBack.onSuccess(model);
                        return;
                    }
                }
                // The fresh list may not hold the reward; the caller still hears back.
                callBack.onError(GMALiteDataProvider.McDError.NOT_EXIST, "not found");
            }

            @Override
            public void onError(GMALiteDataProvider.McDError errorCode, String errorMessage) {
                callBack.onError(errorCode, errorMessage);
            }
        });
    }
}
