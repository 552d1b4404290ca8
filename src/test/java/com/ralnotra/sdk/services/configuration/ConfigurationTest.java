/*
 * Loads every built-in configuration into the shared Configuration and checks the keys the app
 * reads. Each configuration must have a localization map. Those with a gmalite section must also
 * name a connector for each listed module and give the news home, the adform tracking id, the
 * account fields and a restaurant latitude. The second test shows how absent keys read: null for
 * strings, false for booleans and 0 for ints.
 */
package com.ralnotra.sdk.services.configuration;

import com.ralnotra.app.AutoLoadedConfigurations;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ConfigurationTest {

    /**
     * The modules whose connector value must be a String in every configuration that has a gmalite
     * section.
     */
    private static final String[] CONNECTORS = {"news", "offers", "loyaltycard", "restaurant", "forceUpdate",
            "address", "account"};

    @Test
    public void everyBuiltInConfigurationGivesTheValuesTheAppReads() {
        Configuration configuration = Configuration.getSharedInstance();
        int withGmalite = 0;
        for (Map.Entry<String, String> entry : AutoLoadedConfigurations.getSharedInstance().entrySet()) {
            configuration.loadJson(entry.getValue());
            assertTrue(entry.getKey(), configuration.getValueForKey("localization") instanceof Map);
            // A configuration without gmalite only has to pass the localization check, and it is
            // not counted.
            if (!configuration.hasKey("gmalite")) {
                continue;
            }
            withGmalite++;
            for (String module : CONNECTORS) {
                assertTrue(entry.getKey() + " " + module,
                        configuration.getValueForKey("gmalite.modules." + module + ".connector") instanceof String);
            }
            assertEquals("gmalite-news", configuration.getValueForKey("gmalite.interface.home"));
            assertTrue(configuration.hasKey("gmalite.analytics.adform"));
            assertEquals(5010, configuration.getIntForKey("gmalite.analytics.adform.trackingId"));
            List<?> fields = (List<?>) configuration.getValueForKey("gmalite.interface.account.fields");
            // Only the first account field is checked to be a map.
            assertTrue(fields.get(0) instanceof Map);
            assertNotNull(configuration.getConfigName());
            // Any latitude other than 0 passes; the exact value is not checked.
            assertTrue(configuration.getDoubleForKey("gmalite.modules.restaurant.centerLatitude") != 0);
        }
        // Exactly seven built-in configurations have a gmalite section, so adding or removing one
        // changes this count.
        assertEquals(7, withGmalite);
    }

    @Test
    public void missingKeysReadAsAbsent() {
        Configuration configuration = Configuration.getSharedInstance();
        configuration.loadJson(AutoLoadedConfigurations.getSharedInstance().get("pelrabex_dev_config_mock"));

        assertEquals("mock", configuration.getStringForKey("gmalite.modules.news.connector"));
        assertFalse(configuration.hasKey("NewRelic.appToken"));
        // The path runs on past a string value ("mock"), which has no children, so it reads as
        // null.
        assertNull(configuration.getStringForKey("gmalite.modules.news.connector.name"));
        assertFalse(configuration.getBooleanForKey("interface.showEstimatedDeliveryTimeInMinutes"));
        assertEquals(0, configuration.getIntForKey("no.such.key"));
    }
}
