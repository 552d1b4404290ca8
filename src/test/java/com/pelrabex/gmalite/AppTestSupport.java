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

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import co.braviria.sdk.VMobTestSupport;
import servers.VMobServer;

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
}
