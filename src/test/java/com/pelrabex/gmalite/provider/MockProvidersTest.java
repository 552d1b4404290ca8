/*
 * Checks that the mock news, offer and loyalty-card providers give fixed item counts and point
 * balances, and that their images resolve to app drawable resources. The news callback runs
 * through the main looper, so the looper is idled before the items are read. The loyalty-card
 * results are asserted right after the call, with no looper idling. A mock offer provider is
 * registered before the loyalty cards are requested, replacing whatever the registry held.
 */
package com.pelrabex.gmalite.provider;

import com.ralnotra.app.AppTest;

import com.pelrabex.gmalite.provider.mock.MockLoyaltyCardDataProvider;
import com.pelrabex.gmalite.provider.mock.MockNewsDataProvider;
import com.pelrabex.gmalite.provider.mock.MockOfferDataProvider;
import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.provider.model.NewsModelWrapper;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MockProvidersTest extends AppTest {

    @Test
    public void mockProvidersGiveTheirItems() {
        final List<NewsModelWrapper> news = new ArrayList<>();
        new MockNewsDataProvider().getNews(new GMALiteDataProvider.DataProviderCallBack<ArrayList<NewsModelWrapper>>() {
            @Override
            public void onSuccess(ArrayList<NewsModelWrapper> items) {
                news.addAll(items);
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
            }
        });
        // Runs main-looper tasks due within the next two seconds of simulated time; the news list
        // is filled by then.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(9, news.size());
        for (NewsModelWrapper item : news) {
            // A width of 100 is passed. Only the scheme and the drawable-resource prefix are
            // checked, not the drawable name.
            assertTrue(item.getImageUrl(100).startsWith("android.resource://com.ralnotra.app/drawable/"));
        }

        // Clearing first avoids the registry's duplicate-registration error for an interface it
        // already holds.
        DataProviders.clearProviders();
        DataProviders.register(OfferDataProvider.class, new MockOfferDataProvider());
        final List<LoyaltyCardModelWrapper> cards = new ArrayList<>();
        final List<OffersModelWrapper> offers = new ArrayList<>();
        new MockLoyaltyCardDataProvider().getLoyaltyCards(new LoyaltyCardProvider.RetrieveLoyaltyCardCallback() {
            @Override
            public void onSuccess(List<LoyaltyCardModelWrapper> items, List<OffersModelWrapper> pendingOffers) {
                cards.addAll(items);
                offers.addAll(pendingOffers);
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
            }
        });
        assertEquals(2, cards.size());
        // The two cards are checked in order, with balances of 5 and 4.
        assertEquals(5, cards.get(0).getPointsBalance());
        assertEquals(4, cards.get(1).getPointsBalance());
        // If no pending offers come back, this loop checks nothing.
        for (OffersModelWrapper offer : offers) {
            assertTrue(offer.getImageUrl(100).startsWith("android.resource://com.ralnotra.app/drawable/"));
        }
    }
}
