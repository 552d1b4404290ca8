/*
 * A debug screen that lists the built-in configurations defining a restaurant map centre latitude,
 * each paired with the latitude and longitude read from its JSON. A tap registers a test GPS
 * provider, enables it, sets a new location at that point and shows the coordinates in a toast.
 * When the system refuses the mock location, the toast shows a not-allowed message instead.
 */
package com.ralnotra.app.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.app.R;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * mcdmobileapp://location_select, a debug screen: puts the device, through a test GPS provider, at
 * the restaurant map centre of one of the built-in markets.
 */
public class LocationSelectFragment extends URLNavigationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<String> names = new ArrayList<>();
        // Kept parallel to names: index i in both lists belongs to the same market, and the click
        // handler depends on that.
        final List<double[]> places = new ArrayList<>();
        // A separate Configuration reads each market, so the shared instance that the app runs on
        // is never loaded here.
        Configuration market = new Configuration();
        for (Map.Entry<String, String> entry : AutoLoadedConfigurations.getSharedInstance().entrySet()) {
            market.loadJson(entry.getValue());
            if (market.hasKey("gmalite.modules.restaurant.centerLatitude")) {
                names.add(entry.getKey());
                places.add(new double[]{market.getDoubleForKey("gmalite.modules.restaurant.centerLatitude"),
                        market.getDoubleForKey("gmalite.modules.restaurant.centerLongitude")});
            }
        }
        ListView list = (ListView) inflater.inflate(R.layout.fragment_config_switcher, container, false);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the second row places the device at places.get(1), the
                // coordinates of the second market listed.
                place(places.get(position)[0], places.get(position)[1]);
            }
        });
        return list;
    }

    private void place(double latitude, double longitude) {
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Accuracy, wall time and elapsed realtime are all set because the location manager
        // rejects a test location that lacks any of them.
        location.setAccuracy(1);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        try {
            // Arguments in order: no network, satellite or cell needed, no monetary cost,
            // altitude, speed and bearing supported, power requirement 0, accuracy 1.
            manager.addTestProvider(LocationManager.GPS_PROVIDER, false, false, false, false, true, true, true, 0, 1);
            manager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
            manager.setTestProviderLocation(LocationManager.GPS_PROVIDER, location);
            Toast.makeText(getContext(), latitude + ", " + longitude, Toast.LENGTH_SHORT).show();
        } catch (SecurityException | IllegalArgumentException e) {
            Toast.makeText(getContext(), getString(R.string.location_select_not_allowed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.location_select_title);
    }
}
