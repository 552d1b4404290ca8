/*
 * Lists the keys of the built-in configurations as single-choice rows, with the stored choice
 * checked. A tap stores the key under PREF_CONFIG_KEY in the private "config" preferences, loads
 * that configuration's JSON into the shared Configuration, and sends a local
 * MCD_NOTIFICATION_CONFIGURATION_CHANGED broadcast for listeners to act on.
 */
package com.ralnotra.app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.app.R;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * mcdmobileapp://config_select: lists the built-in configurations. The one chosen is stored for the
 * next starts, loaded at once, and announced so that the providers are registered again.
 */
public class ConfigSwitcherFragment extends URLNavigationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ListView list = (ListView) inflater.inflate(R.layout.fragment_config_switcher, container, false);
        // Copied into a list so that a row position refers to the same key in the click handler;
        // the order follows the key set's iteration order.
        final List<String> keys = new ArrayList<>(AutoLoadedConfigurations.getSharedInstance().keySet());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, keys));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        final SharedPreferences preferences = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        // When nothing is stored, the default_configuration string resource picks the checked row.
        list.setItemChecked(keys.indexOf(preferences.getString("PREF_CONFIG_KEY", getString(R.string.default_configuration))), true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String key = keys.get(position);
                // commit writes synchronously, so the key is saved before the new configuration is
                // loaded and announced.
                preferences.edit().putString("PREF_CONFIG_KEY", key).commit();
                Configuration.getSharedInstance().loadJson(AutoLoadedConfigurations.getSharedInstance().get(key));
                // A local broadcast, so only receivers registered in this process receive it.
                LocalBroadcastManager.getInstance(getContext())
                        .sendBroadcast(new Intent("MCD_NOTIFICATION_CONFIGURATION_CHANGED"));
            }
        });
        return list;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.config_select_title);
    }
}
