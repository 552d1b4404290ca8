/*
 * Checks the provider registry, which is keyed by interface. A registered instance is found by its
 * interface, a second registration for the same interface throws, and a lookup with nothing
 * registered throws. The registry is shared static state, so clear() empties it after each test to
 * keep tests independent.
 */
package com.pelrabex.gmalite.provider;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DataProvidersTest {

    /**
     * A private interface used only here, so no provider the app registers can collide with it.
     */
    private interface SampleProvider extends GMALiteDataProvider {
    }

    private static class SampleImpl implements SampleProvider {
    }

    @After
    public void clear() {
        DataProviders.clearProviders();
    }

    @Test
    public void registeredProviderIsFoundByItsInterface() {
        assertFalse(DataProviders.exist(SampleProvider.class));
        SampleImpl provider = new SampleImpl();
        DataProviders.register(SampleProvider.class, provider);

        assertTrue(DataProviders.exist(SampleProvider.class));
        assertSame(provider, DataProviders.get(SampleProvider.class));
    }

    @Test
    public void secondRegistrationAndUnknownTypeThrow() {
        DataProviders.register(SampleProvider.class, new SampleImpl());
        try {
            DataProviders.register(SampleProvider.class, new SampleImpl());
            fail("duplicate accepted");
        } catch (RuntimeException expected) {
            // Only the message prefix is compared, and any RuntimeException subtype passes.
            assertTrue(expected.getMessage().startsWith("Provider already exists"));
        }
        // Cleared mid-test so the following get finds nothing registered.
        DataProviders.clearProviders();
        try {
            DataProviders.get(SampleProvider.class);
            fail("missing provider returned");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().startsWith("Provider doesn't exists"));
        }
    }
}
