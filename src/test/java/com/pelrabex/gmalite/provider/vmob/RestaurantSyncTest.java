/*
 * Checks that the VMob restaurant provider downloads every venue and stores it in a Realm file. On
 * a later sync, it drops venues the server no longer lists. dataWithVenues builds server data with
 * a chosen number of copies of the first venue. sync asks the provider for restaurant ids, waits
 * for the expected number of answers and returns the last one, while storedCount counts the stored
 * rows. The test syncs 520 venues, then restarts the server without id 7 and syncs again.
 */
package com.pelrabex.gmalite.provider.vmob;

import com.ralnotra.app.AppTest;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrabex.gmalite.provider.DataProviderError;
import com.pelrabex.gmalite.provider.DataProviderListener;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.provider.model.restaurant.RestaurantsIdsAndFilters;
import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.sdk.services.configuration.Configuration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import co.braviria.sdk.VMobTestSupport;
import io.realm.Realm;
import servers.VMobServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RestaurantSyncTest extends AppTest {

    private VMobServer mServer;

    @After
    public void stopServer() {
        mServer.stop();
    }

    /** The data file with the given number of copies of its first venue, ids 1..count. */
    private static JsonObject dataWithVenues(int count) throws Exception {
        JsonObject data = VMobTestSupport.defaultData();
        // Each copy keeps the template's other fields, so the later checks on opening hours and
        // facilities rely on the first venue's data.
        JsonObject template = data.getAsJsonArray("venues").get(0).getAsJsonObject();
        JsonArray venues = new JsonArray();
        for (int id = 1; id <= count; id++) {
            JsonObject venue = template.deepCopy();
            // Ids run from 1 to count, so for 520 they are 1 to 520, named "Restaurant 1" to
            // "Restaurant 520".
            venue.addProperty("id", id);
            venue.addProperty("name", "Restaurant " + id);
            venues.add(venue);
        }
        data.add("venues", venues);
        return data;
    }

    private static List<Integer> sync() {
        final List<List<Integer>> answers = new ArrayList<>();
        // Stored restaurants are answered first; the download answers last.
        final int expected = storedCount() == 0 ? 1 : 2;
        new VMobRestaurantDataProviderImpl(RuntimeEnvironment.getApplication()).getRestaurantsIds(null,
                new DataProviderListener<RestaurantsIdsAndFilters>() {
                    @Override
                    public void onSuccess(RestaurantsIdsAndFilters result) {
                        // The same list is locked in the callback, the await condition and the
                        // final read, so adding and reading never overlap.
                        synchronized (answers) {
                            answers.add(result.getRestaurantsIds());
                        }
                    }

                    @Override
                    public void onFail(DataProviderError error) {
                    }
                });
        await(() -> {
            synchronized (answers) {
                return answers.size() == expected;
            }
        });
        synchronized (answers) {
            // The last answer is the download's, which is why only it is returned.
            return answers.get(answers.size() - 1);
        }
    }

    private static int storedCount() {
        // Each call opens and closes its own Realm instance on the named file.
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication(), "restaurants.realm");
        int count = realm.where(RealmRestaurant.class).findAll().size();
        realm.close();
        return count;
    }

    @Test
    public void venuesAreStoredInPagesAndGoneOnesAreDropped() throws Exception {
        Configuration.getSharedInstance().loadJson(AutoLoadedConfigurations.getSharedInstance().get("gmal_switzerland_dev"));
        mServer = VMobTestSupport.startServer(dataWithVenues(520));
        assertTrue(VMobTestSupport.initVMob());

        assertEquals(520, sync().size());
        // The id list can arrive before every row is written, so the stored count is awaited
        // separately.
        await(() -> storedCount() == 520);
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication(), "restaurants.realm");
        // Venue 517 lies near the end of the list, so this shows late venues are stored with their
        // full fields.
        RealmRestaurant stored = realm.where(RealmRestaurant.class).equalTo("rid", 517).findFirst();
        assertEquals("Restaurant 517", stored.getName());
        assertEquals(7, stored.getOpeningHours().size());
        assertEquals(7, stored.getBreakFastOpeningHours().size());
        assertTrue(stored.getFacility().contains("Drive"));
        realm.close();

        // The server is restarted with the same 520 venues minus id 7, and the SDK is initialised
        // again against it.
        mServer.stop();
        JsonObject fewer = dataWithVenues(520);
        JsonArray venues = new JsonArray();
        for (JsonElement venue : fewer.getAsJsonArray("venues")) {
            if (venue.getAsJsonObject().get("id").getAsInt() != 7) {
                venues.add(venue);
            }
        }
        fewer.add("venues", venues);
        mServer = VMobTestSupport.startServer(fewer);
        assertTrue(VMobTestSupport.initVMob());

        // 520 minus the one dropped venue gives 519 ids. The stored rows shrink to match, and id 7
        // is no longer found.
        assertEquals(519, sync().size());
        await(() -> storedCount() == 519);
        realm = Realm.getInstance(RuntimeEnvironment.getApplication(), "restaurants.realm");
        assertNull(realm.where(RealmRestaurant.class).equalTo("rid", 7).findFirst());
        realm.close();
    }
}
