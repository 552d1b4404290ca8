package com.ralnotra.app;

import com.pelrabex.gmalite.provider.DataProviders;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * A test under the app's own application, which registers the providers at its start. Robolectric
 * starts the application anew for each test in the same process, so the registrations go after
 * each test, as they would with the process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Frames come with time, as on a device, not all at once: some cards (an expiry clock) turn
     * without end, and a frame drawn on each idle would keep time racing forward.
     */
    @Before
    public void framesComeWithTime() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void endProcess() {
        DataProviders.clearProviders();
    }
}
