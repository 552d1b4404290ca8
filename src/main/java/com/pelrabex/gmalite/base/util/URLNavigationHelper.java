package com.pelrabex.gmalite.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import com.pelrabex.gmalite.provider.TrackingManager;
import com.ralnotra.app.MainActivity;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationActivity;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.services.analytics.AnalyticType;
import com.ralnotra.sdk.services.analytics.Analytics;
import com.ralnotra.sdk.services.analytics.AnalyticsArgs;
import com.ralnotra.sdk.services.data.DataPasser;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Helper class to allow URL navigation from app to app
 */

public final class URLNavigationHelper {

    /**
     * Array used to keep track of all the modal URLs.
     */
    private static final String[] sModalUrl = {"gmalite-offers-detail", "gmalite-loyaltycard-detail", "gmalite-smartweb"};
    /**
     * Maps URL authorities to the activities that are opened modally for them.
     */
    private static Map<String, Class<? extends Activity>> sModalActivitys = new HashMap<>();

    /**
     * Only static helpers; the class is never instantiated.
     */
    private URLNavigationHelper() {
    }

    /**
     * Method used to take in a URL navigation request and then parse to see which type of navigation it is.
     * <p/>
     * If internal link, add query parameters to extras and either open the modal activity mapped to the link's
     * authority or navigate via {@link MainActivity} to the internal link.
     * <p/>
     * If external, try and open a native application on the device with the given navigationUrl
     *
     * @param urlNavigationActivity Original context object
     * @param navigationUrl         URL to attempt to navigate to
     * @param extras                Extras from original intent
     * @param data                  Any passable data
     * @param containerClass        Container class used to house the navigation
     */
    public static void navigateToPath(URLNavigationActivity urlNavigationActivity, String navigationUrl, Bundle extras,
                                      Object data, Class<? extends URLNavigationActivity> containerClass) {
        // Delegates with request code -1.
        navigateToPath(urlNavigationActivity, navigationUrl, extras, data, containerClass, -1);
    }

    /**
     * A null navigationUrl does nothing. Internal links are those starting with the exact,
     * case-sensitive internal scheme prefix; everything else is handed to the system.
     */
    public static void navigateToPath(URLNavigationActivity urlNavigationActivity, String navigationUrl, Bundle extras,
                                      Object data, Class<? extends URLNavigationActivity> containerClass, int requestCode) {
        if (navigationUrl != null) {
            if (navigationUrl.startsWith("mcdmobileapp://")) {
                // Query parameters become string extras. When the URL has any, a copy is returned
                // and the caller's bundle is left unchanged.
                extras = assignQueryParameters(navigationUrl, extras);
                Class<? extends Activity> activityClass = getModalActivity(Uri.parse(navigationUrl));

                if (activityClass != null) {
                    urlNavigationActivity.startActivityForResult(activityClass, extras, requestCode);
                } else {
                    // With no modal mapping, MainActivity is given the link's authority to route
                    // to.
                    urlNavigationActivity.startActivityForResult(MainActivity.class, Uri.parse(navigationUrl).getAuthority(), extras,
                            requestCode);
                }
            } else {
                String message;

                // If no installed app handles the URL, the failure is reported through
                // AsyncException rather than thrown to the caller.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(navigationUrl));
                    urlNavigationActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The resource string is used as a format pattern with the URL as its only
                    // argument.
                    message = String.format(urlNavigationActivity.getString(R.string.gmalite_nav_helper_could_not_open_url), navigationUrl);
                    AsyncException ex = new AsyncException(message, e);
                    AsyncException.report(ex);
                }
            }
        }
    }

    /**
     * Get the modal intent, will return null if the url is not an mcdmobileapp url (in other words not one of our deep link urls)
     * or if no modal activity is mapped to its authority.
     *
     * @param navigationUrl URL to build the intent for
     * @param extras        Extras that query parameters will be added to
     * @param context       Context used to create the intent
     * @return the intent for the modal activity, or null
     */
    public static Intent getModalIntent(String navigationUrl, Bundle extras, Context context) {
        Intent intent = null;

        if (navigationUrl != null && navigationUrl.startsWith("mcdmobileapp://")) {
            extras = assignQueryParameters(navigationUrl, extras);
            Class<? extends Activity> activityClass = getModalActivity(Uri.parse(navigationUrl));
            if (activityClass != null) {
                intent = new Intent(context, activityClass);

                // extras is null only when none were passed and the URL had no query parameters.
                if (extras != null) {
                    intent.putExtras(extras);
                }
            }
        }

        return intent;
    }

    /**
     * Used to retrieve query parameters
     *
     * @param url    Original URL to parse
     * @param extras Extras object that query parameters will be added to
     */
    private static Bundle assignQueryParameters(String url, Bundle extras) {
        return assignQueryParameters(Uri.parse(url), extras);
    }

    /**
     * Used to retrieve query parameters
     *
     * @param uri    Original URI to parse
     * @param extras Extras object that query parameters will be added to
     */
    private static Bundle assignQueryParameters(Uri uri, Bundle extras) {
        // For a repeated name, getQueryParameter returns the first value, so "?a=1&a=2" stores
        // only a="1".
        Set<String> setNames = uri.getQueryParameterNames();
        // Without parameters the caller's bundle, possibly null, comes back as is.
        if (!setNames.isEmpty()) {
            if (extras == null) {
                extras = new Bundle();
            } else {
                // The copy keeps the caller's bundle unchanged; query values overwrite existing
                // keys of the same name.
                extras = new Bundle(extras);
            }

            for (String name : setNames) {
                String value = uri.getQueryParameter(name);
                extras.putString(name, value);
            }
        }

        return extras;
    }

    /**
     * Get passable data stored by {@link DataPasser}
     *
     * @param intent intent holding the data key
     * @return the stored data
     */
    public static Object getData(Intent intent) {
        // intent must not be null. A missing key reads as -1.
        int dataKey = intent.getIntExtra("bundle_data_passer_key", -1);
        return DataPasser.getInstance().getData(dataKey);
    }

    /**
     * Used to add data to a bundle using the {@link DataPasser}
     *
     * @param data data to store
     * @return a bundle holding the key of the stored data
     */
    public static Bundle setData(Object data) {
        // Only the int key goes into the bundle; the object itself is never written to it.
        int key = DataPasser.getInstance().putData(data);
        Bundle bundle = new Bundle();
        // Same key name that getData reads; the two must stay in step.
        bundle.putInt("bundle_data_passer_key", key);
        return bundle;
    }

    /**
     * External method used to set the modal URLs
     *
     * @param mappings URL authorities mapped to their modal activities
     */
    public static void setModalMapping(Map<String, Class<? extends Activity>> mappings) {
        // Replaces the whole mapping and keeps the caller's map by reference, so later changes to
        // it are seen here. mappings must not be null, or every lookup throws.
        sModalActivitys = mappings;
    }

    /**
     * Method used to look up the modal activity defined for the authority of the passed in URL
     *
     * @param uri URI to check
     * @return the modal activity, or null if the URI is not a modal one
     */
    public static Class<? extends Activity> getModalActivity(Uri uri) {
        // Lookup uses the authority only, so path and query never change which activity opens.
        String authority = uri.getAuthority();

        return sModalActivitys.get(authority);
    }

    /**
     * Reports one screen load to both Analytics and TrackingManager, with subScreen as the action
     * and in custom slot 13.
     */
    public static void trackScreen(String subScreen) {
        SparseArray<String> custom = new SparseArray<>();
        custom.put(13, subScreen);
        AnalyticsArgs arg = new AnalyticsArgs.ArgBuilder()
                .setCategory("Screen")
                .setAction(subScreen)
                .setCustom(custom)
                .build();
        Analytics.track(AnalyticType.ScreenLoad, arg);
        TrackingManager.trackScreen(subScreen);
    }


}
