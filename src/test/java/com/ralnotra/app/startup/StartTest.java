/*
 * Tests the app's start and navigation against a VMobServer built from VMobTestSupport's default
 * data. Every test assigns mServer, since stopServer stops it unconditionally. startWith sets the
 * minimum Android version in that data, initialises the SDK and runs the splash until it finishes.
 * The splash then starts either the configured home or the force-update screen. The other tests
 * open MainActivity at a path and check the drawer, deep links, the about and diagnostics screens,
 * and switching the configuration, which re-registers the data providers.
 */
package com.ralnotra.app.startup;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelrabex.gmalite.AppTestSupport;
import com.pelrabex.gmalite.base.forceupdate.ForceUpdateActivity;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.offers.detail.OfferDetailActivity;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.mock.MockOfferDataProvider;
import com.pelrabex.gmalite.provider.vmob.VMobOfferDataProvider;
import com.ralnotra.app.AppTest;
import com.ralnotra.app.MainActivity;
import com.ralnotra.app.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import co.braviria.sdk.VMobTestSupport;
import co.braviria.sdk.debug.DiagnosticsActivity;
import co.braviria.sdk.util.Utils;
import servers.VMobServer;

import static com.pelrabex.gmalite.AppTestSupport.openPath;
import static com.pelrabex.gmalite.AppTestSupport.started;
import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    private VMobServer mServer;

    @After
    public void stopServer() {
        mServer.stop();
    }

    private SplashActivity startWith(int minimumVersion) throws Exception {
        JsonObject data = VMobTestSupport.defaultData();
        // Here 1 lets the start go on to the home screen, while 99 is above the app's version and
        // leads to the force update.
        data.getAsJsonObject("configurationExtendedData").addProperty("minAndroidVersion", minimumVersion);
        mServer = VMobTestSupport.startServer(data);
        VMobTestSupport.initVMob();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the next screen and finishes, so its finishing marks the point where
        // that intent can be read.
        await(splash::isFinishing);
        return splash;
    }

    @Test
    public void theStartReachesTheConfiguredHome() throws Exception {
        SplashActivity splash = startWith(1);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("gmalite-news", home.getStringExtra("fragment"));
    }

    @Test
    public void aMinimumVersionAboveTheAppsOpensTheForceUpdate() throws Exception {
        SplashActivity splash = startWith(99);
        Intent update = shadowOf(splash).getNextStartedActivity();
        assertEquals(ForceUpdateActivity.class.getName(), update.getComponent().getClassName());

        ForceUpdateActivity screen = Robolectric.buildActivity(ForceUpdateActivity.class, update).setup().get();
        screen.findViewById(R.id.update_update_button).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the scheme prefix of the store link is checked.
        assertTrue(store.getDataString().startsWith("http"));
    }

    @Test
    public void menuItemsAndLinksOpenTheirScreens() throws Exception {
        mServer = VMobTestSupport.startServer(VMobTestSupport.defaultData());
        MainActivity main = openPath("gmalite-news");
        ListView menu = (ListView) main.findViewById(R.id.navigation_drawer);
        await(() -> menu.getCount() > 0);
        int offers = -1;
        // The offers row is found by its label, so the test does not depend on the menu order.
        for (int i = 0; i < menu.getCount(); i++) {
            if (main.getString(R.string.gmalite_appmenu_offers).equals(menu.getItemAtPosition(i).toString())) {
                offers = i;
            }
        }
        menu.performItemClick(null, offers, 0);
        assertEquals("gmalite-offers", started(main, MainActivity.class).intent.getStringExtra("fragment"));

        // A deep link carrying offerid opens the offer detail, with the id passed on as an extra.
        URLNavigationHelper.navigateToPath(main, "mcdmobileapp://gmalite-offers-detail?offerid=101", null, null, null);
        assertEquals("101", started(main, OfferDetailActivity.class).intent.getStringExtra("offerid"));
    }

    @Test
    public void aboutAndDiagnosticsShowTheDevicesIds() throws Exception {
        mServer = VMobTestSupport.startServer(VMobTestSupport.defaultData());
        VMobTestSupport.initVMob();
        MainActivity about = openPath("about_app");
        RecyclerView rows = (RecyclerView) about.findViewById(R.id.about_recycler_view);
        // The about list is expected to have three rows, the second showing the device id.
        await(() -> rows.getChildCount() == 3);
        assertEquals("Device id = " + Utils.getDeviceId(), ((TextView) rows.getChildAt(1)).getText().toString());

        URLNavigationHelper.navigateToPath(about, "mcdmobileapp://gmalite-vmob-diagnostic", null, null, null);
        Intent diagnostics = started(about, DiagnosticsActivity.class).intent;
        DiagnosticsActivity screen = Robolectric.buildActivity(DiagnosticsActivity.class, diagnostics).setup().get();
        String shown = AppTestSupport.first(screen.findViewById(android.R.id.content), TextView.class).getText().toString();
        // Only the start of the diagnostics text is checked, so any lines after the device id may
        // vary.
        assertTrue(shown.startsWith("Initialised: true\nDevice id: " + Utils.getDeviceId()));
    }

    @Test
    public void switchingTheConfigurationRegistersItsProviders() throws Exception {
        mServer = VMobTestSupport.startServer(VMobTestSupport.defaultData());
        // The default configuration registers the VMob offer provider.
        assertTrue(DataProviders.get(OfferDataProvider.class) instanceof VMobOfferDataProvider);

        MainActivity switcher = openPath("config_select");
        ListView configurations = findList(switcher);
        int mock = -1;
        for (int i = 0; i < configurations.getCount(); i++) {
            // The mock configuration is found by its name.
            if ("pelrabex_dev_config_mock".equals(configurations.getItemAtPosition(i))) {
                mock = i;
            }
        }
        configurations.performItemClick(null, mock, 0);
        // The providers are replaced while the switch runs, so the wait checks that the offer
        // provider exists before checking its type. The chosen name must then be stored in the
        // "config" preferences.
        await(() -> DataProviders.exist(OfferDataProvider.class)
                && DataProviders.get(OfferDataProvider.class) instanceof MockOfferDataProvider);
        assertEquals("pelrabex_dev_config_mock", RuntimeEnvironment.getApplication()
                .getSharedPreferences("config", 0).getString("PREF_CONFIG_KEY", null));
    }

    private static ListView findList(MainActivity activity) {
        // The configuration list is taken as the first child of the activity's container view.
        return (ListView) ((android.view.ViewGroup) activity.findViewById(activity.getContainerResource())).getChildAt(0);
    }
}
