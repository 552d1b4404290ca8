/*
 * Checks that claiming an offer sends one track point to the tracking endpoint. It also checks
 * that a point the endpoint refused is sent again when the app resumes. setUp starts the VMob
 * server and a local tracking server, writes the tracking URL into the application's manifest
 * metadata, then initialises the app's trackers again. claimFirstOffer fetches offers through the
 * registered offer provider and requests the first one's code, waiting on each answer. tearDown
 * pauses the tracking SDK before stopping both servers.
 */
package com.pelrabex.gmalite.provider.adform;

import android.app.Application;
import android.os.Bundle;

import com.ixridor.adformtrackingsdk.AdformTrackingSdk;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.TrackingManager;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.ralnotra.app.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import co.braviria.sdk.VMobTestSupport;
import servers.TrackingServer;
import servers.VMobServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdformTrackingTest extends AppTest {

    private VMobServer mVMob;
    private TrackingServer mTracking;

    @Before
    public void setUp() throws Exception {
        mVMob = VMobTestSupport.startServer(VMobTestSupport.defaultData());
        VMobTestSupport.initVMob();
        // Port 0 lets the server pick a free port, and getUrl reports the one chosen.
        mTracking = new TrackingServer(0);
        mTracking.start();
        // A run points the tracking SDK at its endpoint through the manifest setting; the trackers
        // the app registered start again with it.
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's internal package info is edited in place, so later reads of the
        // application's metadata see the new URL.
        Bundle settings = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData;
        settings.putString("com.ixridor.adformtrackingsdk.TRACKING_URL", mTracking.getUrl() + "track");
        // Trackers are initialised again only after the URL is in place.
        TrackingManager.initTrackers(app);
    }

    @After
    public void tearDown() {
        AdformTrackingSdk.onPause();
        mTracking.stop();
        mVMob.stop();
    }

    private static void claimFirstOffer() {
        final List<OffersModelWrapper> offers = new ArrayList<>();
        OfferDataProvider provider = DataProviders.get(OfferDataProvider.class);
        provider.getOffers(new GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>>() {
            @Override
            public void onSuccess(ArrayList<OffersModelWrapper> items) {
                offers.addAll(items);
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
            }
        });
        // Waits for a non-empty list, so offers.get(0) below has an element.
        await(() -> !offers.isEmpty());
        // A one-element array lets the anonymous callback set a flag that the await lambda reads.
        final boolean[] claimed = new boolean[1];
        // Requesting the first offer's code is the claim that produces the track point.
        provider.getQrCode(offers.get(0), new OfferDataProvider.RetrieveOfferQrCode() {
            @Override
            public void onSuccess(String qrCode, Date expireDate) {
                claimed[0] = true;
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
            }
        });
        await(() -> claimed[0]);
    }

    @Test
    public void aClaimedOfferReachesTheTrackingEndpoint() {
        claimFirstOffer();
        await(() -> mTracking.getReceived().size() == 1);

        TrackingServer.Received received = mTracking.getReceived().get(0);
        // The tracking id is compared as given. Custom variable 1 carries the offer title and
        // variable 2 its id, "101".
        assertEquals(5010, received.trackingId);
        assertEquals("Offer Redeem", received.sectionName);
        assertEquals("Free coffee", received.customVariables.get(1));
        assertEquals("101", received.customVariables.get(2));
    }

    @Test
    public void aTrackPointThatFailedIsSentAgainWhileTheAppIsShown() throws Exception {
        mTracking.setRefusing(true);
        claimFirstOffer();
        // While the endpoint refuses, 300 ms pass to show that nothing is recorded as received.
        Thread.sleep(300);
        assertTrue(mTracking.getReceived().isEmpty());

        mTracking.setRefusing(false);
        // Resuming the SDK after the endpoint accepts again makes the refused point arrive,
        // exactly once.
        AdformTrackingSdk.onResume(RuntimeEnvironment.getApplication());
        await(() -> mTracking.getReceived().size() == 1);
        assertEquals("Offer Redeem", mTracking.getReceived().get(0).sectionName);
    }
}
