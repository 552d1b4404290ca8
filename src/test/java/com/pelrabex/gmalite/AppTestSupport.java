package com.pelrabex.gmalite;

import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.ConfigurationProvider;
import com.pelrabex.gmalite.provider.DataProviders;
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
 * Sets up what the app's start sets up for the account and web screens: the configuration, the SDK
 * against a VMob server stand-in, and the account and configuration providers.
 */
public final class AppTestSupport {

    public static VMobServer start(String configurationKey) throws IOException {
        Configuration.getSharedInstance().loadJson(AutoLoadedConfigurations.getSharedInstance().get(configurationKey));
        VMobServer server = VMobTestSupport.startServer(VMobTestSupport.defaultData());
        VMobTestSupport.initVMob();
        DataProviders.clearProviders();
        DataProviders.register(AccountProvider.class, new JanrainVMobAccountProvider(RuntimeEnvironment.getApplication()));
        DataProviders.register(ConfigurationProvider.class, new VMobConfigProvider());
        new JanrainConfiguration().init(RuntimeEnvironment.getApplication());
        return server;
    }
}
