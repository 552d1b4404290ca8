/*
 * Starts Fabric with Twitter core and Digits, using the consumer key and secret read from
 * configuration. init must run before any Digits authentication.
 */
package com.pelrabex.gmalite.provider.digits;

import android.content.Context;

import com.pelrabex.gmalite.provider.ProviderConfiguration;
import com.digits.sdk.android.Digits;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;

import io.fabric.sdk.android.Fabric;

public class DigitsConfiguration implements ProviderConfiguration {

    @Override
    public void init(Context context) {
        // Both values are cast to String, so a configured value of any other type throws
        // ClassCastException here.
        final String CONSUMER_KEY = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.digits.consumerKey");
        final String CONSUMER_SECRET = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.digits.consumerSecret");
        TwitterAuthConfig authConfig = new TwitterAuthConfig(CONSUMER_KEY, CONSUMER_SECRET);
        Fabric.with(context, new TwitterCore(authConfig), new Digits());
    }

    @Override
    public String getServiceId(Context mContext) {
        // This provider has no service id, and callers get null.
        return null;
    }
}
