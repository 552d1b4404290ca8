/*
 * Debug screen that builds a single selectable text view listing the SDK's initialisation state,
 * device ids, device and current tokens, server URL and feature switches. It reads each value once
 * in onCreate. Reopening the screen shows new values, but it does not refresh while it is open.
 */
package co.braviria.sdk.debug;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import co.braviria.sdk.VMob;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.util.Utils;

/**
 * Shows what the SDK holds: the device's ids and token, whether start-up has finished, and its
 * settings.
 */
public class DiagnosticsActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle("VMob Diagnostics");
        TextView text = new TextView(this);
        // Converts 16 dp to pixels and truncates the result. A density of 2.0 gives 32 px, and 1.5
        // gives 24 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        // Selectable text lets a tester copy ids or tokens from the screen.
        text.setTextIsSelectable(true);
        text.setText("Initialised: " + VMob.isInitialized()
                + "\nDevice id: " + Utils.getDeviceId()
                + "\nEncrypted device id: " + Utils.getEncryptedDeviceId()
                + "\nDevice token: " + AccessTokenUtils.getDeviceToken()
                + "\nCurrent token: " + AccessTokenUtils.getCurrentToken()
                + "\nServer: " + ConfigurationUtils.getServerUrl()
                + "\nActivity tracking: " + ConfigurationUtils.isActivitiesTrackingEnabled()
                + "\nGCM: " + ConfigurationUtils.isGcmEnabled()
                + "\nGeofences: " + ConfigurationUtils.isGeofencesMonitoringEnabled()
                + "\nBeacons: " + ConfigurationUtils.isBeaconsMonitoringEnabled());
        // The text sits in a ScrollView so that long tokens and the full list stay reachable on
        // small screens.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
