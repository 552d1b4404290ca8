/*
 * Drives the restaurant screens under Robolectric against two local servers: the VMobServer from
 * AppTestSupport and a geocoding server fed from a places file. The geocoding server's URL is
 * written into the loaded configuration before the details activity is built. Setup waits until
 * the list has settled to four restaurants with Airport first, ordered from a faked device
 * position. Each test then acts on the map, detail, favourites, filter dialog, search suggestions
 * or place search, and polls with await until the screen shows the result. The helpers page,
 * titles and detailTitle read state from the displayed fragments, and give empty or null results
 * while a page is not ready so the polling can go on.
 */
package com.pelrabex.gmalite.restaurant;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrabex.gmalite.AppTestSupport;
import com.pelrabex.gmalite.restaurant.activity.RestaurantDetailsActivity;
import com.pelrabex.gmalite.restaurant.activity.RestaurantHoursActivity;
import com.pelrabex.gmalite.restaurant.detail.RestaurantDetailViewFragment;
import com.pelrabex.gmalite.restaurant.list.McDonaldsRestaurantsListFragment;
import com.pelrabex.gmalite.restaurant.map.fragment.McDonaldsRestaurantsMapFragment;
import com.pelrabex.gmalite.restaurant.search.SearchActivity;
import com.ralnotra.app.AppTest;
import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.app.R;
import com.ralnotra.sdk.services.configuration.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import servers.GeocodingServer;
import servers.VMobServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RestaurantScreensTest extends AppTest {

    /**
     * Started in openRestaurants and stopped in stopServers, together with mGeocoding, once for
     * each test.
     */
    private VMobServer mServer;
    private GeocodingServer mGeocoding;
    private RestaurantDetailsActivity mScreen;

    @Before
    public void openRestaurants() throws Exception {
        // The device is at the airport.
        AppTestSupport.setDeviceLocation(47.4506, 8.562);
        mServer = AppTestSupport.start("gmal_switzerland_dev");
        // The geocoding server's address is only known through getUrl, so the configuration is
        // patched after this server is started.
        mGeocoding = new GeocodingServer(0, Paths.get("stubs/servers/data/places.json"));
        mGeocoding.start();
        // Parses the same named configuration the server was started with and points its google
        // connector's geoCodeService at the local geocode path. It is loaded into the shared
        // Configuration before buildActivity, so the screen's geocoding requests reach the local
        // server from the start.
        JsonObject configuration = new JsonParser().parse(
                AutoLoadedConfigurations.getSharedInstance().get("gmal_switzerland_dev")).getAsJsonObject();
        configuration.getAsJsonObject("gmalite").getAsJsonObject("connectors").getAsJsonObject("google")
                .addProperty("geoCodeService", mGeocoding.getUrl() + "maps/api/geocode/json");
        Configuration.getSharedInstance().loadJson(configuration.toString());
        AppTestSupport.hostBoundServices();
        mScreen = Robolectric.buildActivity(RestaurantDetailsActivity.class).setup().get();
        // Every test starts from this settled list: four rows, with Airport first because it sits
        // at the device location set above.
        await(() -> titles(page(McDonaldsRestaurantsListFragment.class)).size() == 4
                && titles(page(McDonaldsRestaurantsListFragment.class)).get(0).equals("Airport"));
    }

    @After
    public void stopServers() {
        mServer.stop();
        mGeocoding.stop();
    }

    /**
     * Looks only among the child fragments of the fragment the activity displays, matching the
     * exact class, so a subclass does not count. Returns null when nothing is displayed yet or no
     * child matches, which lets a caller inside await simply try again.
     */
    private Fragment page(Class<? extends Fragment> type) {
        Fragment restaurants = mScreen.getDisplayedFragment();
        for (Fragment page : restaurants == null ? new ArrayList<Fragment>() : restaurants.getChildFragmentManager().getFragments()) {
            if (page.getClass() == type) {
                return page;
            }
        }
        return null;
    }

    /**
     * Builds each row through the adapter rather than reading the list's children, so rows that
     * are off screen are counted too. A null page, a page without a view, or a view without the
     * list all give an empty list.
     */
    private static List<String> titles(Fragment listPage) {
        List<String> titles = new ArrayList<>();
        ListView list = listPage == null || listPage.getView() == null ? null : (ListView) listPage.getView().findViewById(android.R.id.list);
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.restaurant_title)).getText().toString());
        }
        return titles;
    }

    private String detailTitle() {
        Fragment detail = mScreen.getSupportFragmentManager().findFragmentByTag(RestaurantDetailViewFragment.class.toString());
        // Null while the detail fragment is hidden, otherwise its title text. The fragment must
        // already be added under its class's toString tag, or the lookup gives null and this
        // throws.
        return detail.isHidden() ? null : ((TextView) detail.getView().findViewById(R.id.restaurant_title)).getText().toString();
    }

    /** A finger on the map where the place is drawn. */
    private void tapMap(LatLng place) {
        MapView mapView = (MapView) page(McDonaldsRestaurantsMapFragment.class).getView().findViewById(R.id.map_view);
        // Projects the coordinate with the map's current camera, so the tap lands on the marker
        // wherever the camera happens to be.
        Point point = mapView.getMap().getProjection().toScreenLocation(place);
        AppTestSupport.tapAt(mapView, point.x, point.y);
    }

    @Test
    public void listIsSortedFromTheDeviceAndPinsOpenTheDetailOrZoomIn() {
        // Nearest first from the device position set in openRestaurants.
        assertEquals(Arrays.asList("Airport", "Station Square", "Central", "Lake Front"),
                titles(page(McDonaldsRestaurantsListFragment.class)));

        // The tap is repeated inside await, so a tap made before the markers are placed is simply
        // tried again until the detail shows Airport.
        await(() -> {
            tapMap(new LatLng(47.4506, 8.562));
            return "Airport".equals(detailTitle());
        });

        // Station Square and Central, 300 m apart, are one cluster at zoom 14; a tap zooms in.
        McDonaldsRestaurantsMapFragment map = (McDonaldsRestaurantsMapFragment) page(McDonaldsRestaurantsMapFragment.class);
        // Centres the camera on the cluster so its marker is on screen. The repeated tap succeeds
        // once the zoom reaches 15, one step in from the 14 of the comment above.
        map.animateCamera(new LatLng(47.3779, 8.5403));
        GoogleMap googleMap = ((MapView) map.getView().findViewById(R.id.map_view)).getMap();
        await(() -> {
            tapMap(new LatLng(47.3779, 8.5403));
            return googleMap.getCameraPosition().zoom == 15;
        });
    }

    @Test
    public void favouriteStaysAndOpeningHoursStartToday() {
        ListView list = (ListView) page(McDonaldsRestaurantsListFragment.class).getView().findViewById(android.R.id.list);
        // Position 2 is Central in the distance order checked in the first test.
        list.performItemClick(null, 2, 0);
        await(() -> "Central".equals(detailTitle()));
        Fragment detail = mScreen.getSupportFragmentManager().findFragmentByTag(RestaurantDetailViewFragment.class.toString());
        // Favouriting the restaurant on show; the favourites tab, index 2, must then list it
        // alone.
        detail.getView().findViewById(R.id.favourite_image).performClick();
        ((TabHost) mScreen.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        await(() -> titles(page(com.pelrabex.gmalite.restaurant.favourite.McDonaldsRestaurantsFavouritesFragment.class))
                .equals(Arrays.asList("Central")));

        // Central has no Sunday hours: the week still starts today, and Sunday is closed.
        detail.getView().findViewById(R.id.btn_restaurant_hours).performClick();
        // The hours button starts a separate activity, so its intent is taken from the shadow and
        // the activity is built from it by hand.
        Intent hours = shadowOf(mScreen).getNextStartedActivity();
        RestaurantHoursActivity hoursScreen = Robolectric.buildActivity(RestaurantHoursActivity.class, hours).setup().get();
        ListView days = (ListView) hoursScreen.findViewById(android.R.id.list);
        await(() -> days.getAdapter() != null && days.getAdapter().getCount() == 7);
        // Today's English day name from the default calendar, which must be the first row.
        String today = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
        assertEquals(today, ((TextView) days.getAdapter().getView(0, null, days).findViewById(R.id.open_hours_day)).getText().toString());
        // Offset of Sunday in a week that starts today. On a Wednesday (4) it is (1 - 4 + 7) % 7 =
        // 4, the fifth row; on a Sunday it is 0. The added 7 keeps the value non-negative before
        // the modulo.
        int sunday = (Calendar.SUNDAY - Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 7) % 7;
        assertEquals("Closed", ((TextView) days.getAdapter().getView(sunday, null, days).findViewById(R.id.restaurant_open_hours)).getText().toString());
    }

    @Test
    public void filterNarrowsTheList() {
        mScreen.findViewById(R.id.filter_fab).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The switches follow the sorted facility names: Drive, Kids, WiFi.
        ((Switch) ((ViewGroup) dialog.findViewById(R.id.filter_holder)).getChildAt(2)
                .findViewById(R.id.filter_item_switch)).setChecked(true);
        // Confirming applies the chosen facility, and the list keeps distance order among the
        // restaurants that have it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> titles(page(McDonaldsRestaurantsListFragment.class)).equals(Arrays.asList("Station Square", "Lake Front")));
    }

    @Test
    public void aSuggestedRestaurantIsShown() {
        // The first SearchView found in the window's view tree.
        SearchView search = AppTestSupport.first(mScreen.getWindow().getDecorView(), SearchView.class);
        // The suggestions the search field asks its searchable's provider for, as it does on a device
        // (under Robolectric the window never reports itself visible, so the field does not ask).
        Cursor suggestions = mScreen.getContentResolver().query(Uri.parse("content://"
                + "mcdonalds.se.restaurants.search.RestaurantsSuggestionProvider/search_suggest_query/cent"), null, null, null, null);
        // changeCursor puts the provider's cursor into the adapter and closes any previous one;
        // the query "cent" is expected to give two suggestions.
        search.getSuggestionsAdapter().changeCursor(suggestions);
        assertEquals(2, search.getSuggestionsAdapter().getCount());
        AutoCompleteTextView field = (AutoCompleteTextView) search.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        // Calling the field's listener with position 0 picks the first suggestion, as a tap on it
        // would, and the detail then opens on Central.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        await(() -> "Central".equals(detailTitle()));
    }

    @Test
    public void placeSearchShowsTheNearestRestaurant() throws Exception {
        RestaurantsFragment restaurants = (RestaurantsFragment) mScreen.getDisplayedFragment();
        // A query that names a place rather than a restaurant starts SearchActivity for a result.
        // The test builds that activity, runs the services it started, waits for it to finish, and
        // hands its result back.
        restaurants.onQueryTextSubmit("Hauptbahnhof");
        ShadowActivity.IntentForResult search = AppTestSupport.started(mScreen, SearchActivity.class);
        SearchActivity searchScreen = Robolectric.buildActivity(SearchActivity.class, search.intent).setup().get();
        AppTestSupport.runStartedServices();
        await(searchScreen::isFinishing);
        // Gives the details screen the search screen's result code and intent, as the system would
        // on return, after which it opens the nearest restaurant.
        shadowOf(mScreen).receiveResult(search.intent, shadowOf(searchScreen).getResultCode(), shadowOf(searchScreen).getResultIntent());
        await(() -> "Station Square".equals(detailTitle()));
    }
}
