/*
 * Robolectric tests of the SDK's device login and of its offer, news, loyalty-card and tracking
 * providers, run against a local VMobServer. Each test starts the server from the default JSON
 * data, altered first where needed, through VMobTestSupport, which also points the SDK at it.
 * initVMob must succeed before any provider is used. Callbacks arrive on the main looper, so each
 * test records them in final arrays or lists and waits with await, which runs that looper until
 * the condition holds. loadConfiguration runs before each test, and stopServer restores the time
 * zone and stops the server after it.
 */
package co.braviria.sdk;

import com.ralnotra.app.AppTest;

import com.google.gson.JsonObject;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.LoyaltyCardProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.TrackingManager;
import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.provider.model.NewsModelWrapper;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.pelrabex.gmalite.provider.vmob.VMobLoyaltyCardDataProvider;
import com.pelrabex.gmalite.provider.vmob.VMobNewsDataProvider;
import com.pelrabex.gmalite.provider.vmob.VMobOfferDataProvider;
import com.pelrabex.gmalite.provider.vmob.VMobTrackingProvider;
import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.sdk.services.configuration.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import co.braviria.sdk.activity.ActivityService;
import co.braviria.sdk.network.AccessTokenUtils;
import servers.VMobServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class VMobTest extends AppTest {

    private VMobServer mServer;
    /**
     * Read when the test instance is created, before any test changes the default zone, so
     * stopServer can put it back for the tests that follow.
     */
    private final TimeZone mTimeZone = TimeZone.getDefault();

    @Before
    public void loadConfiguration() {
        Configuration.getSharedInstance().loadJson(AutoLoadedConfigurations.getSharedInstance().get("gmal_switzerland_dev"));
    }

    @After
    public void stopServer() {
        TimeZone.setDefault(mTimeZone);
        // Still null when a test fails before startServer returns.
        if (mServer != null) {
            mServer.stop();
        }
    }

    @Test
    public void startLogsTheDeviceIn() throws Exception {
        mServer = VMobTestSupport.startServer(VMobTestSupport.defaultData());

        // initVMob returns true only when the SDK reports success; a device token afterwards shows
        // that the device login ran.
        assertTrue(VMobTestSupport.initVMob());
        assertNotNull(AccessTokenUtils.getDeviceToken());
    }

    @Test
    public void withoutTheDeviceLoginApiTheLegacySignUpAndLoginAreUsed() throws Exception {
        JsonObject data = VMobTestSupport.defaultData();
        data.addProperty("deviceLoginApi", false);
        mServer = VMobTestSupport.startServer(data);

        // First start: anonymous sign-up, which gives no token.
        assertTrue(VMobTestSupport.initVMob());
        // The first start only signs up anonymously, which stores no token; the second start below
        // must obtain one.
        assertNull(AccessTokenUtils.getDeviceToken());
        // Next start: the sign-up conflicts, so the legacy login gets the token.
        assertTrue(VMobTestSupport.initVMob());
        assertNotNull(AccessTokenUtils.getDeviceToken());
    }

    @Test
    public void expiredRedemptionsLeaveTheOffersListAndASecondClaimConflicts() throws Exception {
        // Changes the JVM-wide default zone; stopServer restores it.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Zurich"));
        JsonObject data = VMobTestSupport.defaultData();
        // A claim of the first offer expires a minute before it is made.
        data.getAsJsonArray("offers").get(0).getAsJsonObject().addProperty("redemptionMinutes", -1);
        mServer = VMobTestSupport.startServer(data);
        assertTrue(VMobTestSupport.initVMob());
        OfferDataProvider provider = new VMobOfferDataProvider();

        List<OffersModelWrapper> offers = getOffers(provider);
        assertEquals(2, offers.size());
        assertEquals("Free coffee", offers.get(0).getTitle());

        // claim[0] receives the QR code and claim[1] the error. Arrays are used because the
        // anonymous callback can only capture effectively final locals.
        final Object[] claim = new Object[2];
        OfferDataProvider.RetrieveOfferQrCode qrCallback = new OfferDataProvider.RetrieveOfferQrCode() {
            @Override
            public void onSuccess(String qrCode, Date expireDate) {
                claim[0] = qrCode;
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
                claim[1] = error;
            }
        };
        provider.getQrCode(offers.get(0), qrCallback);
        await(() -> claim[0] != null || claim[1] != null);
        // The first claim succeeds with an 8-character code.
        assertEquals(8, ((String) claim[0]).length());

        // The same, not respawning offer claimed again.
        claim[0] = null;
        provider.getQrCode(offers.get(0), qrCallback);
        await(() -> claim[1] != null);
        assertEquals(GMALiteDataProvider.McDError.ALREADY_CLAIMED, claim[1]);

        List<OffersModelWrapper> after = getOffers(provider);
        // The first offer's claim has expired, so it drops out of the list and only the second
        // offer remains.
        assertEquals(1, after.size());
        assertEquals("Fries for two", after.get(0).getTitle());
    }

    @Test
    public void newsAndLoyaltyCardsComeThroughTheProviders() throws Exception {
        mServer = VMobTestSupport.startServer(VMobTestSupport.defaultData());
        assertTrue(VMobTestSupport.initVMob());

        final List<NewsModelWrapper> news = new ArrayList<>();
        new VMobNewsDataProvider().getNews(new GMALiteDataProvider.DataProviderCallBack<ArrayList<NewsModelWrapper>>() {
            @Override
            public void onSuccess(ArrayList<NewsModelWrapper> items) {
                news.addAll(items);
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
            }
        });
        // onError does nothing, so a failed fetch shows up as await timing out rather than as a
        // wrong assertion.
        await(() -> !news.isEmpty());
        assertEquals(2, news.size());
        assertEquals("Breakfast is served", news.get(0).getTitle());
        assertEquals("mcdmobileapp://gmalite-loyaltycard", news.get(1).getLinkUrl());

        // The loyalty provider takes the rewards from the offers one that the app registered.
        final List<LoyaltyCardModelWrapper> cards = new ArrayList<>();
        new VMobLoyaltyCardDataProvider().getLoyaltyCards(new LoyaltyCardProvider.RetrieveLoyaltyCardCallback() {
            @Override
            public void onSuccess(List<LoyaltyCardModelWrapper> items, List<OffersModelWrapper> pendingOffers) {
                cards.addAll(items);
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
            }
        });
        await(() -> !cards.isEmpty());
        // Two cards come back, with balances of 5 and 2 as given by the default data.
        assertEquals(2, cards.size());
        assertEquals(5, cards.get(0).getPointsBalance());
        assertEquals(2, cards.get(1).getPointsBalance());
    }

    @Test
    public void trackedScreensAreStoredThenUploaded() throws Exception {
        mServer = VMobTestSupport.startServer(VMobTestSupport.defaultData());
        assertTrue(VMobTestSupport.initVMob());
        // The tracker is registered before trackScreen so that the screen view is recorded.
        TrackingManager.registerTracker(new VMobTrackingProvider());

        TrackingManager.trackScreen("Offers");
        // Starting ActivityService uploads the stored activities. The wait holds until the server
        // has at least two: the install event first, then the screen impression.
        Robolectric.buildService(ActivityService.class).startCommand(0, 1);
        await(() -> mServer.getActivities().size() >= 2);

        assertEquals("APP_INSTALL", mServer.getActivities().get(0).get("actionTypeCode").getAsString());
        assertEquals("PAGE_IMPRESSION", mServer.getActivities().get(1).get("actionTypeCode").getAsString());
        assertEquals("Offers", mServer.getActivities().get(1).get("element").getAsString());
    }

    /**
     * done is set on success and on error alike, so a failed fetch returns an empty list instead
     * of timing out.
     */
    private static List<OffersModelWrapper> getOffers(OfferDataProvider provider) {
        final List<OffersModelWrapper> offers = new ArrayList<>();
        final boolean[] done = new boolean[1];
        provider.getOffers(new GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>>() {
            @Override
            public void onSuccess(ArrayList<OffersModelWrapper> items) {
                offers.addAll(items);
                done[0] = true;
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
        return offers;
    }
}
