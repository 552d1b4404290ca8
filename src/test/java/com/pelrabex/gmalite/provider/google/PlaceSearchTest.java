/*
 * Searches places through the geocoding provider against a local geocoding server that answers
 * from a JSON file. It checks a query that matches and one that does not. setUp rewrites
 * geoCodeService inside the named configuration's gmalite.connectors.google object and loads the
 * result, so the provider queries the local server. search builds a fresh provider with its own
 * Volley queue for each call and waits for either callback.
 */
package com.pelrabex.gmalite.provider.google;

import com.ralnotra.app.AppTest;

import com.android.volley.toolbox.Volley;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrabex.gmalite.provider.DataProviderError;
import com.pelrabex.gmalite.provider.DataProviderListener;
import com.pelrabex.gmalite.provider.model.restaurant.google.Place;
import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.sdk.services.configuration.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.List;

import servers.GeocodingServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;

public class PlaceSearchTest extends AppTest {

    private GeocodingServer mServer;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port. The places file path is resolved against the run's working
        // directory.
        mServer = new GeocodingServer(0, Paths.get("stubs/servers/data/places.json"));
        mServer.start();
        // A run points the geocoding service at its stand-in through the configuration.
        JsonObject configuration = new JsonParser().parse(
                AutoLoadedConfigurations.getSharedInstance().get("gmal_switzerland_dev")).getAsJsonObject();
        // The gmalite, connectors and google objects must all exist in the configuration,
        // otherwise a null is dereferenced here and setUp throws.
        configuration.getAsJsonObject("gmalite").getAsJsonObject("connectors").getAsJsonObject("google")
                .addProperty("geoCodeService", mServer.getUrl() + "maps/api/geocode/json");
        Configuration.getSharedInstance().loadJson(configuration.toString());
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private List<Place> search(String query) {
        // Holds either the place list or the error, since both callbacks write the same slot;
        // await ends on whichever comes.
        final Object[] answer = new Object[1];
        new GoogleDataProviderImpl(RuntimeEnvironment.getApplication(), Volley.newRequestQueue(RuntimeEnvironment.getApplication()))
                .searchPlaces(query, this, new DataProviderListener<List<Place>>() {
                    @Override
                    public void onSuccess(List<Place> places) {
                        answer[0] = places;
                    }

                    @Override
                    public void onFail(DataProviderError error) {
                        answer[0] = error;
                    }
                });
        await(() -> answer[0] != null);
        // On failure the slot holds an error, and this cast then throws, failing the test rather
        // than returning.
        @SuppressWarnings("unchecked") List<Place> places = (List<Place>) answer[0];
        return places;
    }

    @Test
    public void matchingPlacesAreFoundAndUnknownOnesAreNot() {
        List<Place> found = search("Zürich");
        assertEquals(2, found.size());
        assertEquals("Bahnhofplatz, 8001 Zürich, Switzerland", found.get(0).getFormattedAddress());
        // The latitude is compared to within 1e-9.
        assertEquals(47.3779, found.get(0).getGeometry().getLocation().getLatitude(), 1e-9);

        // A query with no matches answers with an empty list, not an error.
        assertEquals(0, search("Atlantis").size());
    }
}
