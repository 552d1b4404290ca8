/*
 * Loads a Google Tag Manager container whose id comes from the shared Configuration, then serves
 * the terms-and-conditions version from it. init must run first: it starts an asynchronous load
 * and stores the resulting holder in mContainer. getLatestTermsAndConditionVersion then reads a
 * string from that container and parses it as a date. Until the load finishes, version requests
 * fail with NOT_EXIST.
 */
package com.pelrabex.gmalite.provider.tagmanager;

import android.content.Context;

import com.pelrabex.gmalite.provider.ConfigurationProvider;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.ProviderConfiguration;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implementation to fetch configuration from Google TagManager
 */

public class TagManagerConfigurationImpl implements ConfigurationProvider, ProviderConfiguration {

    /**
     * Null until the load callback delivers a holder. It is written from callbacks and read by the
     * version request, so a request made too early gets NOT_EXIST.
     */
    private ContainerHolder mContainer;


    @Override
    public void init(Context context) {
        String containerId = (String) Configuration.getSharedInstance().getValueForKey("analytics.TagManager.containerId");
        PendingResult<ContainerHolder> pending =
                TagManager.getInstance(context).loadContainerPreferFresh(containerId,
                        -1);

        pending.setResultCallback(new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(ContainerHolder cHolder) {
                // A null holder leaves mContainer null, so later version requests keep failing.
                if (cHolder != null) {
                    mContainer = cHolder;
                    mContainer.setContainerAvailableListener(new ContainerHolder.ContainerAvailableListener() {
                        @Override
                        public void onContainerAvailable(ContainerHolder containerHolder, String s) {
                            // Swap in the holder for each newly available container so later reads
                            // see its values.
                            mContainer = containerHolder;
                        }
                    });
                }
            }
        });
    }

    @Override
    public String getServiceId(Context context) {
        return null;
    }


    @Override
    public void getLatestTermsAndConditionVersion(GMALiteDataProvider.DataProviderCallBack<Date> callBack) {
        if (mContainer == null) {
            callBack.onError(GMALiteDataProvider.McDError.NOT_EXIST, "Container not loaded");
            return;
        }
        String latestVersion = mContainer.getContainer().getString("privacy_policy_version");
        // The pattern is year, month and day separated by literal hyphens. A value that does not
        // start in that form throws ParseException, which is reported as NOT_EXIST with the
        // parser's message.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy'-'MM'-'dd");
        try {
            Date formattedDate;
            formattedDate = formatter.parse(latestVersion);
            callBack.onSuccess(formattedDate);
        } catch (ParseException e) {
            callBack.onError(GMALiteDataProvider.McDError.NOT_EXIST, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void getWebViewWhiteList(GMALiteDataProvider.DataProviderCallBack<List<String>> callBack) {

    }

    @Override
    public void getDeviceIdAndToken(ConfigurationCallBack callBack) {

    }


}
