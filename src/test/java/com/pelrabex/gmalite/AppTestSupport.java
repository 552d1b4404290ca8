package com.pelrabex.gmalite;

import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.ConfigurationProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.LoyaltyCardProvider;
import com.pelrabex.gmalite.provider.NewsDataProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.mock.MockLoyaltyCardDataProvider;
import com.pelrabex.gmalite.provider.mock.MockNewsDataProvider;
import com.pelrabex.gmalite.provider.mock.MockOfferDataProvider;
import com.pelrabex.gmalite.provider.vmob.VMobLoyaltyCardDataProvider;
import com.pelrabex.gmalite.provider.vmob.VMobNewsDataProvider;
import com.pelrabex.gmalite.provider.vmob.VMobOfferDataProvider;
import com.pelrabex.gmalite.provider.janrain.JanrainConfiguration;
import com.pelrabex.gmalite.provider.janrain.JanrainVMobAccountProvider;
import com.pelrabex.gmalite.provider.vmob.VMobConfigProvider;
import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.sdk.services.configuration.Configuration;

import android.app.Activity;
import android.content.Intent;

import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.ralnotra.app.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import co.braviria.sdk.VMobTestSupport;
import servers.VMobServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sets up what the app's start sets up for the screens: the configuration, the SDK against a VMob
 * server stand-in, and the providers the configuration names.
 */
public final class AppTestSupport {

    public static VMobServer start(String configurationKey) throws IOException {
        Configuration.getSharedInstance().loadJson(AutoLoadedConfigurations.getSharedInstance().get(configurationKey));
        VMobServer server = VMobTestSupport.startServer(VMobTestSupport.defaultData());
        VMobTestSupport.initVMob();
        DataProviders.clearProviders();
        DataProviders.register(AccountProvider.class, new JanrainVMobAccountProvider(RuntimeEnvironment.getApplication()));
        DataProviders.register(ConfigurationProvider.class, new VMobConfigProvider());
        boolean vmob = "vmob".equals(Configuration.getSharedInstance().getStringForKey("gmalite.modules.offers.connector"));
        DataProviders.register(NewsDataProvider.class, vmob ? new VMobNewsDataProvider() : new MockNewsDataProvider());
        DataProviders.register(OfferDataProvider.class, vmob ? new VMobOfferDataProvider() : new MockOfferDataProvider());
        DataProviders.register(LoyaltyCardProvider.class,
                vmob ? new VMobLoyaltyCardDataProvider() : new MockLoyaltyCardDataProvider());
        new JanrainConfiguration().init(RuntimeEnvironment.getApplication());
        return server;
    }

    public static void signUp() {
        RegisterUserModel user = new RegisterUserModel();
        user.firstName = "Ada";
        user.lastName = "Lovelace";
        user.email = "ada@example.org";
        user.password = "Secret123";
        final boolean[] done = new boolean[1];
        DataProviders.get(AccountProvider.class).register(user, new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
            @Override
            public void onSuccess(AccountModelWrapper wrapper) {
                done[0] = true;
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
            }
        });
        await(() -> done[0]);
    }

    public static MainActivity openPath(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment", path);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The latest start of that screen; starts of other screens before it are passed over. */
    public static ShadowActivity.IntentForResult started(Activity from, Class<?> screen) {
        ShadowLooper.idleMainLooper();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }
}
