package com.ralnotra.sdk;

import android.content.Context;
import android.content.Intent;

import com.ralnotra.sdk.services.configuration.Configuration;

/**
 * Entry point of the SDK: keeps the application context and loads the shared configuration.
 */
public class McDonalds {

    private static Context sContext;

    public static void initialize(Context context, Intent reloadIntent, String configJson) {
        sContext = context;
        Configuration.getSharedInstance().loadJson(configJson);
    }

    public static Context getContext() {
        return sContext;
    }
}
