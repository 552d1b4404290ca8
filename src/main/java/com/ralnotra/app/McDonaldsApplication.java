/*
 * Boots the app process: installs multidex, picks a JSON configuration from shared preferences and
 * hands it to the SDK, then starts analytics, the VMob SDK, URL routing tables and the data
 * providers. Every later step reads Configuration.getSharedInstance(), so the SDK initialize call
 * must come before them. The provider registry is built once at startup and rebuilt from scratch
 * whenever a local broadcast reports a configuration change. Other code can reach the running
 * instance through getInstance() and read HOME_PATH and isColdStart().
 */
package com.ralnotra.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.debug.DiagnosticsActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.pelrabex.gmalite.account.login.LoginActivity;
import com.pelrabex.gmalite.account.tnc.TermsAndConditionUpdateActivity;
import com.pelrabex.gmalite.base.util.SuggestionProviderAuthorityHelper;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.loyaltycard.detail.LoyaltyCardDetailActivity;
import com.pelrabex.gmalite.offers.detail.OfferDetailActivity;
import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.AccountValidationProvider;
import com.pelrabex.gmalite.provider.AddressSearchDataProvider;
import com.pelrabex.gmalite.provider.ConfigurationProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.ForceUpdateProvider;
import com.pelrabex.gmalite.provider.LoyaltyCardProvider;
import com.pelrabex.gmalite.provider.NewsDataProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.RestaurantDataProvider;
import com.pelrabex.gmalite.provider.TrackingManager;
import com.pelrabex.gmalite.provider.adform.AdformTracker;
import com.pelrabex.gmalite.provider.digits.DigitsAccountValidationProvider;
import com.pelrabex.gmalite.provider.digits.DigitsConfiguration;
import com.pelrabex.gmalite.provider.google.GoogleDataProviderImpl;
import com.pelrabex.gmalite.provider.janrain.JanrainConfiguration;
import com.pelrabex.gmalite.provider.janrain.JanrainVMobAccountProvider;
import com.pelrabex.gmalite.provider.mock.MockLoyaltyCardDataProvider;
import com.pelrabex.gmalite.provider.mock.MockNewsDataProvider;
import com.pelrabex.gmalite.provider.mock.MockOfferDataProvider;
import com.pelrabex.gmalite.provider.vmob.VMobConfigProvider;
import com.pelrabex.gmalite.provider.vmob.VMobConfiguration;
import com.pelrabex.gmalite.provider.vmob.VMobForceUpdateProvider;
import com.pelrabex.gmalite.provider.vmob.VMobLoyaltyCardDataProvider;
import com.pelrabex.gmalite.provider.vmob.VMobNewsDataProvider;
import com.pelrabex.gmalite.provider.vmob.VMobOfferDataProvider;
import com.pelrabex.gmalite.provider.vmob.VMobRestaurantDataProviderImpl;
import com.pelrabex.gmalite.provider.vmob.VMobTrackingProvider;
import com.pelrabex.gmalite.restaurant.activity.RestaurantDetailsActivity;
import com.pelrabex.gmalite.web.SmartWebActivity;
import com.facebook.stetho.Stetho;
import com.ralnotra.app.account.ResetPasswordFragment;
import com.ralnotra.app.customer.SignInFragment;
import com.ralnotra.app.customer.SignOutFragment;
import com.ralnotra.app.customer.TermsOfServiceFragment;
import com.ralnotra.app.customer.push.PushNotificationRequestFragment;
import com.ralnotra.app.home.dashboard.DashboardViewModel;
import com.ralnotra.app.ordering.alert.MenuEndingAlertFragment;
import com.ralnotra.app.startup.SplashActivity;
import com.ralnotra.app.storelocator.StoresManager;
import com.ralnotra.app.ui.ConfigSwitcherFragment;
import com.ralnotra.app.ui.LocationSelectFragment;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.util.UIUtils;
import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.log.SafeLog;
import com.newrelic.agent.android.NewRelic;

import java.util.HashMap;
import java.util.Map;

public class McDonaldsApplication extends MultiDexApplication {

    /**
     * Null until onCreate runs, then set from the "gmalite.interface.home" config value, or
     * "dashboard" when that value is null or empty; it is not recomputed on a configuration
     * change.
     */
    public static String HOME_PATH;

    /**
     * Assigned in onCreate just after the SDK is initialized, so getInstance() returns null before
     * that point.
     */
    private static McDonaldsApplication sInstance;
    /**
     * Set to true once per process in onCreate and cleared by the first isColdStart() call.
     */
    private boolean mColdStart = false;
    /**
     * Stays null unless the address connector is "google"; once created it outlives configuration
     * changes.
     */
    private RequestQueue mRequestQueue;
    private static final String LOG_TAG = McDonaldsApplication.class.getSimpleName();

    /**
     * Runs at construction, before attachBaseContext and onCreate, so the suggestion authority is
     * already in the static map when any later code reads that key.
     */
    public McDonaldsApplication() {
        SuggestionProviderAuthorityHelper.SuggestionAuthority.put("restaurant_suggestion_provider_authority",
                "mcdonalds.se.restaurants.search.RestaurantsSuggestionProvider");
    }

    public static McDonaldsApplication getInstance() {
        return sInstance;
    }

    public static boolean isDebug() {
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here rather than in onCreate so classes from secondary dex files can be loaded
        // by the time onCreate references them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (isDebug()) {
            Stetho.initializeWithDefaults(this);
        }

        // First to execute in the application and before any activity is started
        mColdStart = true;

        // Loading autoloaded configuration
        String configJson = getConfigJson();
        // Loads the chosen JSON and passes a SplashActivity intent from getReloadIntent();
        // HOME_PATH, New Relic setup and the provider wiring below all read the configuration this
        // call sets up.
        McDonalds.initialize(this, getReloadIntent(), configJson);

        // Invalidate the home dashboard.
        DashboardViewModel.destroy();

        sInstance = this;

        startNewRelic();
        initVMob();
        UIUtils.init(this);
        StoresManager.getInstance().setContext(this);

        // URL Forwarding of fragments
        Map<String, Class<? extends URLNavigationFragment>> fragmentMap = new HashMap<>();
        fragmentMap.put("register", TermsOfServiceFragment.class);
        fragmentMap.put("config_select", ConfigSwitcherFragment.class);
        fragmentMap.put("location_select", LocationSelectFragment.class);
        fragmentMap.put("signin", SignInFragment.class);
        fragmentMap.put(PushNotificationRequestFragment.NAME, PushNotificationRequestFragment.class);
        fragmentMap.put("signout", SignOutFragment.class);
        fragmentMap.put("reset_password", ResetPasswordFragment.class);
        fragmentMap.put("fragment_menu_ending_alert", MenuEndingAlertFragment.class);
        MainActivity.setFragmentMap(fragmentMap);

        // URL Forwarding of Activitys (modal URL)
        Map<String, Class<? extends Activity>> modalActivitys = new HashMap<>();

        modalActivitys.put("gmalite-smartweb", SmartWebActivity.class);
        modalActivitys.put("gmalite-tncupdate", TermsAndConditionUpdateActivity.class);
        modalActivitys.put("gmalite-offers-detail", OfferDetailActivity.class);
        modalActivitys.put("gmalite-loyaltycard-detail", LoyaltyCardDetailActivity.class);
        modalActivitys.put("gmalite-account", LoginActivity.class);
        modalActivitys.put("gmalite-vmob-diagnostic", DiagnosticsActivity.class);
        modalActivitys.put("gmalite-restaurant", RestaurantDetailsActivity.class);

        // Routes URL hosts of the form "gmalite-..." to activities shown modally; a key missing
        // from this map has no activity mapped here.
        URLNavigationHelper.setModalMapping(modalActivitys);

        initGmaLiteDataProviders();

        // Listen to when the Config is changed.
        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Clears the whole registry before rebuilding, so a connector no longer named in
                // the new configuration loses its provider; HOME_PATH and the trackers set up
                // later in onCreate are left as they were.
                DataProviders.clearProviders();
                initGmaLiteDataProviders();
            }
        }, new IntentFilter("MCD_NOTIFICATION_CONFIGURATION_CHANGED"));

        // The value is cast to String, and TextUtils.isEmpty treats both a missing key (null) and
        // "" as empty, so either falls back to "dashboard".
        HOME_PATH = (String) Configuration.getSharedInstance().getValueForKey("gmalite.interface.home");
        if (TextUtils.isEmpty(HOME_PATH)) {
            HOME_PATH = "dashboard";
        }

        // Called after initGmaLiteDataProviders so the initializers it registered (VMob, Janrain,
        // Digits) are already present.
        DataProviders.initInitializer(this);

        // The Adform tracker, and any VMob tracker added while registering providers, must be
        // registered before initTrackers runs.
        initGmakLiteTracker();
        TrackingManager.initTrackers(this);
    }

    /**
     * Builds a new explicit intent for SplashActivity on each call; onCreate passes it to the SDK
     * as the reload target.
     */
    public Intent getReloadIntent() {
        Intent intent = new Intent(this, SplashActivity.class);
        return intent;
    }

    /**
     * Read-and-clear: the first call after onCreate returns true and every later call returns
     * false, e.g. true, false, false.
     */
    public boolean isColdStart() {
        boolean ret = mColdStart;
        mColdStart = false;
        return ret;
    }


    private void startNewRelic() {
        // Does nothing when the token is absent; otherwise the build identifier is the market id,
        // or "" if that key is missing, followed by a fixed suffix, so a market id "XX" gives "XX"
        // plus that suffix.
        String appToken = (String) Configuration.getSharedInstance().getValueForKey("analytics.NewRelic.appToken");
        if (appToken != null) {
            String newRelicTag = "";
            if (Configuration.getSharedInstance().hasKey("connectors.Middleware.marketId")) {
                newRelicTag = (String) Configuration.getSharedInstance().getValueForKey("connectors.Middleware.marketId");
            }
            newRelicTag = newRelicTag + "6.0.4";
            NewRelic.withApplicationToken(appToken).withBuildIdentifier(newRelicTag).start(this);
        }
    }

    /**
     * Chooses an implementation per module from its connector value. News, offers and loyalty card
     * always get one, VMob or mock. Restaurant, force update, address, account and SMS validation
     * are registered only when their value matches. Runs at startup and again on each
     * configuration change.
     */
    private void initGmaLiteDataProviders() {
        boolean vmobUsed = false;
        // Comparing from the literal keeps this null-safe: a missing connector value falls to the
        // mock branch instead of throwing.
        if ("vmob".equals(Configuration.getSharedInstance().getValueForKey("gmalite.modules.news.connector"))) {
            DataProviders.register(NewsDataProvider.class, new VMobNewsDataProvider());
            vmobUsed = true;
        } else {
            DataProviders.register(NewsDataProvider.class, new MockNewsDataProvider());
        }

        if ("vmob".equals(Configuration.getSharedInstance().getValueForKey("gmalite.modules.offers.connector"))) {
            DataProviders.register(OfferDataProvider.class, new VMobOfferDataProvider());
            vmobUsed = true;
        } else {
            DataProviders.register(OfferDataProvider.class, new MockOfferDataProvider());
        }

        if ("vmob".equals(Configuration.getSharedInstance().getValueForKey("gmalite.modules.loyaltycard.connector"))) {
            DataProviders.register(LoyaltyCardProvider.class, new VMobLoyaltyCardDataProvider());
            vmobUsed = true;
        } else {
            DataProviders.register(LoyaltyCardProvider.class, new MockLoyaltyCardDataProvider());
        }

        if ("vmob".equals(Configuration.getSharedInstance().getValueForKey("gmalite.modules.restaurant.connector"))) {
            DataProviders.register(RestaurantDataProvider.class, new VMobRestaurantDataProviderImpl(this));
            vmobUsed = true;
        }

        if ("vmob".equals(Configuration.getSharedInstance().getValueForKey("gmalite.modules.forceUpdate.connector"))) {
            DataProviders.register(ForceUpdateProvider.class, new VMobForceUpdateProvider());
            vmobUsed = true;
        }

        // Set when any of the five VMob checks matched, so the VMob initializer and tracker are
        // registered once per call; with only news on "vmob", for example, one VMobConfiguration
        // is still added.
        if (vmobUsed) {
            DataProviders.registerInitializer(new VMobConfiguration());
            TrackingManager.registerTracker(new VMobTrackingProvider());
        }

        if ("google".equals(Configuration.getSharedInstance().getValueForKey("gmalite.modules.address.connector"))) {
            // A single request queue is created once and reused on every configuration change.
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(this);
            }
            DataProviders.register(AddressSearchDataProvider.class, new GoogleDataProviderImpl(this, mRequestQueue));
        }

        if ("janrain".equals(Configuration.getSharedInstance().getValueForKey("gmalite.modules.account.connector"))) {
            DataProviders.register(AccountProvider.class, new JanrainVMobAccountProvider(this));
            DataProviders.registerInitializer(new JanrainConfiguration());
        }

        // Depends on the "smsValidator" key, not on the account connector, so Digits validation
        // can be registered with or without Janrain.
        if ("digits".equals(Configuration.getSharedInstance().getValueForKey("gmalite.modules.account.smsValidator"))) {
            DataProviders.register(AccountValidationProvider.class, new DigitsAccountValidationProvider());
            DataProviders.registerInitializer(new DigitsConfiguration());
        }

        // Registered on every call whatever the connectors are, even when vmobUsed is false.
        DataProviders.register(ConfigurationProvider.class, new VMobConfigProvider());
    }

    private void initGmakLiteTracker() {
        // Only the key's presence is checked; its value is never read here.
        if (Configuration.getSharedInstance().hasKey("gmalite.analytics.adform")) {
            TrackingManager.registerTracker(new AdformTracker());
        }
    }

    /**
     * VMob.init reports back through the callback. Success logs an app-startup event, while a
     * callback failure or a thrown exception is only logged. onCreate carries on either way, so
     * code that touches VMob later cannot count on it being ready.
     */
    private void initVMob() {
        try {
            VMob.init(this, new VMob.ResultCallback<Void>() {

                @Override
                public void onSuccess(Void aVoid) {
                    // VMob is ready use.
                    VMob.getInstance().getActivityTracker().logAppStartup();
                }

                @Override
                public void onFailure(VMobException e) {
                    // Failed to initialised SDK
                    SafeLog.e(LOG_TAG, "VMobException:", e);
                }
            });
        } catch (Exception e) {
            SafeLog.e(LOG_TAG, "vmob crashed", e);
        }
    }

    /**
     * With no stored key the default_configuration resource name picks an auto-loaded config. Key
     * "MERGED_CONFIG" returns the stored PREF_CURRENT_CONFIG JSON, falling back to the auto-loaded
     * default when none is stored. Any other key is looked up directly in the auto-loaded set.
     */
    private String getConfigJson() {

        SharedPreferences sharedPreferences  = getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        String configKey = sharedPreferences.getString("PREF_CONFIG_KEY", getString(R.string.default_configuration));
        // The default for PREF_CURRENT_CONFIG is looked up eagerly, even when a stored JSON exists
        // and the default is not used.
        final String json = configKey.equals("MERGED_CONFIG") ? sharedPreferences.getString("PREF_CURRENT_CONFIG", AutoLoadedConfigurations.getSharedInstance().get(getString(R.string.default_configuration)))
                : AutoLoadedConfigurations.getSharedInstance().get(configKey);

        return json;
    }
}
