package com.ralnotra.app;

import com.pelrabex.gmalite.provider.DataProviders;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A test under the app's own application, which registers the providers at its start. Robolectric
 * starts the application anew for each test in the same process, so the registrations go after
 * each test, as they would with the process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void endProcess() {
        DataProviders.clearProviders();
    }
}
