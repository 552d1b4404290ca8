/*
 * Checks that the location loader delivers the device location set for the test. The location
 * service is created with Robolectric and registered as the binding answer for its component, so a
 * bind request from the loader reaches this instance. A listener records the delivered location,
 * which the test awaits before comparing coordinates.
 */
package com.pelrabex.gmalite.provider.location;

import com.pelrabex.gmalite.AppTestSupport;
import com.ralnotra.app.AppTest;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.support.v4.content.Loader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LocationLoaderTest extends AppTest {

    @Test
    public void theLoaderDeliversTheDevicesLocation() {
        Context app = RuntimeEnvironment.getApplication();
        // These coordinates are what the assertions expect back, to within 1e-9.
        AppTestSupport.setDeviceLocation(47.3779, 8.5403);
        // The host binds the loader to the service.
        LocationService service = Robolectric.setupService(LocationService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocationService.class), service.onBind(new Intent(app, LocationService.class)));

        // A one-element array lets the anonymous listener hand the location to the await lambda.
        final Location[] delivered = new Location[1];
        LocationLoader loader = new LocationLoader(app);
        loader.registerListener(0, new Loader.OnLoadCompleteListener<Location>() {
            @Override
            public void onLoadComplete(Loader<Location> source, Location location) {
                delivered[0] = location;
            }
        });
        loader.startLoading();
        await(() -> delivered[0] != null);

        assertEquals(47.3779, delivered[0].getLatitude(), 1e-9);
        assertEquals(8.5403, delivered[0].getLongitude(), 1e-9);
    }
}
