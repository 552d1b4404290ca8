package co.braviria.sdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import co.braviria.sdk.activity.ActivityTracker;
import co.braviria.sdk.activity.ActivityUtils;
import co.braviria.sdk.activity.IActivityTracker;
import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.configuration.ConfigurationManager;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.configuration.IConfigurationManager;
import co.braviria.sdk.configuration.ISettingsManager;
import co.braviria.sdk.configuration.SettingsManager;
import co.braviria.sdk.consumer.AuthorizationManager;
import co.braviria.sdk.consumer.ConsumerManager;
import co.braviria.sdk.consumer.IAuthorizationManager;
import co.braviria.sdk.consumer.IConsumerManager;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.network.AnonymousSignUpRequest;
import co.braviria.sdk.consumer.network.DeviceLoginRequest;
import co.braviria.sdk.content.advertisement.AdvertisementsManager;
import co.braviria.sdk.content.advertisement.IAdvertisementsManager;
import co.braviria.sdk.content.loyaltycard.ILoyaltyCardsManager;
import co.braviria.sdk.content.loyaltycard.LoyaltyCardsManager;
import co.braviria.sdk.content.merchant.IMerchantsManager;
import co.braviria.sdk.content.merchant.MerchantsManager;
import co.braviria.sdk.content.offer.IOffersManager;
import co.braviria.sdk.content.offer.OffersManager;
import co.braviria.sdk.content.venue.IVenuesManager;
import co.braviria.sdk.content.venue.VenuesManager;
import co.braviria.sdk.content.weightedcontent.IWeightedContentManager;
import co.braviria.sdk.content.weightedcontent.WeightedContentManager;
import co.braviria.sdk.gcm.GCMManager;
import co.braviria.sdk.gcm.GCMUtils;
import co.braviria.sdk.gcm.IGCMManager;
import co.braviria.sdk.location.ILocationManager;
import co.braviria.sdk.location.LocationManager;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.beacon.BeaconScannerService;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.network.error.ServerApiException;
import co.braviria.sdk.network.error.ServerError;
import co.braviria.sdk.util.SharedPreferencesUtils;

/**
 * VMob application singleton. All VMob core functionality should be accessed using the methods exposed by this class.
 * <p>
 * When the Android application starts, this class must be initialized by calling {@link #init(Application)}, then the instance
 * can be retrieved calling {@link #getInstance()}.
 *
 * @see #init(Application)
 */
public final class VMob
{
    /** TAG for this class */
    @SuppressWarnings("unused")
    private static final String TAG = VMob.class.getName();

    /** Current instance */
    private static VMob sInstance;

    /** Current initialization status */
    private static boolean sInitialized = false;

    /** Current opened VMob session application context (taken from the {@link #init(Application)} method) */
    private static Context sAppContext;

    /** {@link VMob#init(android.app.Application, ResultCallback)} callback */
    private static ResultCallback<Void> sInitCallback;

    /** {@link co.braviria.sdk.consumer.IAuthorizationManager IAuthorizationManager} */
    private final IAuthorizationManager mAuthorizationManager = new AuthorizationManager();

    /** {@link co.braviria.sdk.consumer.IConsumerManager IConsumerManager} */
    private final IConsumerManager mConsumerManager = new ConsumerManager();

    /** {@link co.braviria.sdk.content.weightedcontent.IWeightedContentManager IWeightedContentManager} */
    private final IWeightedContentManager mWeightedContentManager = new WeightedContentManager();

    /** {@link co.braviria.sdk.content.offer.IOffersManager IOffersManager} */
    private final IOffersManager mOffersManager = new OffersManager();

    /** {@link co.braviria.sdk.content.advertisement.IAdvertisementsManager IAdvertisementsManager} */
    private final IAdvertisementsManager mAdvertisementsManager = new AdvertisementsManager();

    /** {@link co.braviria.sdk.content.merchant.IMerchantsManager IMerchantsManager} */
    private final IMerchantsManager mMerchantsManager = new MerchantsManager();

    /** {@link co.braviria.sdk.content.venue.IVenuesManager IVenuesManager} */
    private final IVenuesManager mVenuesManager = new VenuesManager();

    /** {@link co.braviria.sdk.content.loyaltycard.ILoyaltyCardsManager ILoyaltyCardsManager} */
    private final ILoyaltyCardsManager mLoyaltyCardsManager = new LoyaltyCardsManager();

    /** {@link co.braviria.sdk.location.ILocationManager ILocationManager} */
    private final ILocationManager mLocationManager = new LocationManager();

    /** {@link co.braviria.sdk.activity.IActivityTracker IActivityTracker} */
    private final IActivityTracker mActivityTracker = new ActivityTracker();

    /** {@link co.braviria.sdk.gcm.IGCMManager IGCMManager} */
    private final IGCMManager mGCMManager = new GCMManager();

    /** {@link co.braviria.sdk.configuration.ISettingsManager ISettingsManager} */
    private final ISettingsManager mSettingsManager = new SettingsManager();

    /** {@link co.braviria.sdk.configuration.IConfigurationManager IConfigurationManager} */
    private final IConfigurationManager mConfigurationManager = new ConfigurationManager();

    /**
     * Initialize the VMob SDK to handle the provided {@link Application} class. This method must be called as the first
     * VMob SDK method of the entire VMob application! Async callback result will be notified through the provided
     * {@link ResultCallback} instance.
     *
     * @param application
     *         The {@link Application} instance to bind with the VMob SDK
     * @param callback
     *         Asynchronous callback for the initialization result
     *
     * @see #init(android.app.Application)
     */
    public static synchronized void init(Application application, ResultCallback<Void> callback)
    {
        // The one-argument init never clears sInitCallback, so the callback has to be stored
        // before delegating. A second call made before the first has finished replaces a callback
        // that has not yet been notified.
        sInitCallback = callback;
        init(application);
    }

    /**
     * Initialize the VMob SDK to handle the provided {@link Application} class, then register or log in the device.
     *
     * @param application
     *         The {@link Application} instance to bind with the VMob SDK
     */
    public static synchronized void init(Application application)
    {
        // The application context is kept statically for the life of the process. Network is
        // initialized with it before any request is sent in this method.
        sAppContext = application.getApplicationContext();
        Network.init(sAppContext);
        LocationUtils.connectToGooglePlayServices(null);

        // The instance exists as soon as this line runs, so getInstance() succeeds while device
        // registration is still in progress. Each call to init creates a new VMob and new manager
        // objects.
        sInstance = new VMob();
        // Tokens must be loaded before the device token check below, and the configuration before
        // the activity tracking check below. Otherwise both checks would read empty state.
        AccessTokenUtils.loadTokensFromDisk();
        ConfigurationUtils.loadConfig(sAppContext);

        // Enable automatic activity tracking if this functionality is active.
        // - API >= 14
        if (Build.VERSION.SDK_INT >= 14 && ConfigurationUtils.isActivitiesTrackingEnabled())
        {
            // Initialize the ActivityLifecycleManager to automatically log onResume and onPause activities...
            application.registerActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance());
        }

        // Check if we're already registered
        if (AccessTokenUtils.getDeviceToken() != null)
        {
            // A stored device token skips the login request entirely and goes straight to GCM
            // linking and post-init.
            onDeviceRegistered();                               // Normal flow
        }
        else
        {
            registerDevice();                                   // Register device
        }
    }

    /**
     * Returns the instance of the VMob singleton.
     *
     * @return The sInstance object.
     */
    public static synchronized VMob getInstance()
    {
        // sInstance is set early in init, before registration completes. Use isInitialized() to
        // know whether the asynchronous part has finished.
        if (sInstance == null)
        {
            throw new VMobRuntimeException("The VMob class has not been initialized, please call \"VMob.init()\" first...");
        }
        else
        {
            return sInstance;
        }
    }

    /**
     * Callback used to notify the result of asynchronous operations.
     *
     * @param <T>
     *         Generic type of the result object
     */
    public interface ResultCallback<T>
    {
        void onSuccess(T result);

        void onFailure(VMobException exception);
    }

    /**
     * Creates an instance of the class.
     */
    private VMob()
    {
    }

    /**
     * Login the current device to the VMob system. If the server doesn't know the device login API, the deprecated
     * registration APIs are used instead.
     */
    private static void registerDevice()
    {
        // The current login API is tried first. Only a 404 from the server falls back to the
        // legacy sign-up and login flow.
        Network.sendRequest(new DeviceLoginRequest(false), new ResultCallback<LoginResponse>()
        {

            @Override
            public void onSuccess(LoginResponse result)
            {
                Log.d(TAG, "Device login successful");
                onDeviceRegistered();
            }

            @Override
            public void onFailure(VMobException exception)
            {
                // Only a ServerApiException carries a status code; any other failure gives null.
                // The null check below guards the unboxing of the Integer, and it sends those
                // failures straight to the error path.
                Integer statusCode = exception instanceof ServerApiException
                        ? ((ServerApiException) exception).getStatusCode() : null;
                if (statusCode != null && statusCode == 404)
                {
                    registerDeviceDeprecated();                     // Try registering using old APIs...
                }
                else
                {
                    Log.e(TAG, "Device login failed", exception);   // Notify failure to init callback...
                    onDeviceRegistrationFailed(exception);
                }
            }
        });
    }

    /**
     * Register and login the current device using old APIs...
     */
    private static void registerDeviceDeprecated()
    {
        // REGISTRATION
        Network.sendRequest(new AnonymousSignUpRequest(), new ResultCallback<Void>()
        {
            @Override
            public void onSuccess(Void result)
            {
                Log.d(TAG, "Successfully performed device sign up");
                onDeviceRegistered();
            }

            @Override
            public void onFailure(VMobException exception)
            {
                // CONFLICT means this device is already signed up, so the legacy login is tried
                // instead. Any other sign-up error ends init with a failure.
                if (exception instanceof ServerApiException && ((ServerApiException) exception).getError() == ServerError.CONFLICT)
                {
                    Log.d(TAG, "Device was already registered, trying logging in");

                    // DEPRECATED LOGIN
                    Network.sendRequest(new DeviceLoginRequest(true), new ResultCallback<LoginResponse>()
                    {
                        @Override
                        public void onSuccess(LoginResponse result)
                        {
                            Log.d(TAG, "Successfully performed device login");
                            onDeviceRegistered();
                        }

                        @Override
                        public void onFailure(VMobException exception)
                        {
                            Log.e(TAG, "Deprecated device login failed", exception);   // Notify failure to init callback...
                            onDeviceRegistrationFailed(exception);
                        }
                    });
                }
                else
                {
                    Log.e(TAG, "Deprecated device registration failed", exception);   // Notify failure to init callback...
                    onDeviceRegistrationFailed(exception);
                }
            }
        });
    }

    /**
     * Called after the device registration happens (it could also be the first opening).
     */
    private static void onDeviceRegistered()
    {
        // GCM linking is attempted only when it is enabled and not already cross-referenced. Both
        // of its outcomes finalize init, so a GCM failure never fails initialization.
        if (ConfigurationUtils.isGcmEnabled() && !GCMUtils.isGcmCrossReferenceUpdated())
        {
            // Fetch GCM registration id and then link it to VMob...
            GCMUtils.registerGcmAndLinkToVMob(new ResultCallback<Void>()
            {
                @Override
                public void onSuccess(Void result)
                {
                    // Finalize VMob library initialization...
                    onPostInit();
                }

                @Override
                public void onFailure(VMobException exception)
                {
                    // Still finalize VMob library initialization...
                    onPostInit();
                }
            });
        }
        else
        {
            // Finalize VMob library initialization...
            onPostInit();
        }
    }

    private static void onPostInit()
    {
        // Set first, so isInitialized() already reports true inside the init callback and during
        // the steps that follow.
        sInitialized = true;

        Network.sendPostInitRequests();                             // Send saved post init requests (if present)...

        if (sInitCallback != null)                                  // Notify success to init callback...
        {
            // The init callback is notified exactly once and then released. It runs before
            // tracking alarms, geofence alarms and beacon scanning are set up.
            sInitCallback.onSuccess(null);
            sInitCallback = null;
        }

        if (ConfigurationUtils.isActivitiesTrackingEnabled())
        {
            // Log App Install activity only once...
            if (SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.Key.APP_INSTALL_ACTIVITY) == null)
            {
                // The key is read as a nullable Boolean, and absence means the install activity
                // has never been logged. Writing true afterwards limits this to once per app data.
                ActivityUtils.logActivity(ActivityFactory.appInstall());

                SharedPreferencesUtils.write(SharedPreferencesUtils.Key.APP_INSTALL_ACTIVITY, true);
            }

            // Schedule the activities upload alarm
            ConfigurationUtils.setActivitiesTrackingAlarm();
        }

        if (ConfigurationUtils.isGeofencesMonitoringEnabled())
        {
            // Schedule the geofences update alarm
            ConfigurationUtils.setGeofencesUpdateAlarm();
        }

        if (ConfigurationUtils.isBeaconsMonitoringEnabled())
        {
            startService(BeaconScannerService.class);
        }
    }

    /**
     * On this path sInitialized stays false and none of the post-init steps run. The callback is
     * notified once and then cleared.
     */
    private static void onDeviceRegistrationFailed(VMobException exception)
    {
        if (sInitCallback != null)
        {
            sInitCallback.onFailure(exception);
            sInitCallback = null;
        }
    }

    /**
     * Starts the given service using the application context.
     */
    private static void startService(Class serviceClass)
    {
        // Requires sAppContext, so this can only run after init has set it.
        sAppContext.startService(new Intent(sAppContext, serviceClass));
    }

    /**
     * @return The current opened VMob session application context
     */
    public static Context getAppContext()
    {
        // Null until init has been called.
        return sAppContext;
    }

    /**
     * @return {@code true} if the VMob SDK initialization has been completed
     */
    public static boolean isInitialized()
    {
        // Becomes true only after registration succeeds and post-init runs. It stays false if
        // registration fails.
        return sInitialized;
    }

    /**
     * @return The {@link co.braviria.sdk.consumer.IAuthorizationManager IAuthorizationManager} instance
     */
    public IAuthorizationManager getAuthorizationManager()
    {
        return mAuthorizationManager;
    }

    /**
     * @return The {@link co.braviria.sdk.consumer.IConsumerManager IConsumerManager} instance
     */
    public IConsumerManager getConsumerManager()
    {
        return mConsumerManager;
    }

    /**
     * @return The {@link co.braviria.sdk.content.offer.IOffersManager IOffersManager} instance
     */
    public IOffersManager getOffersManager()
    {
        return mOffersManager;
    }

    /**
     * @return The {@link co.braviria.sdk.content.advertisement.IAdvertisementsManager IAdvertisementsManager} instance
     */
    public IAdvertisementsManager getAdvertisementsManager()
    {
        return mAdvertisementsManager;
    }

    /**
     * @return The {@link co.braviria.sdk.content.venue.IVenuesManager IVenuesManager} instance
     */
    public IVenuesManager getVenuesManager()
    {
        return mVenuesManager;
    }

    /**
     * @return The {@link co.braviria.sdk.content.loyaltycard.ILoyaltyCardsManager ILoyaltyCardsManager} instance
     */
    public ILoyaltyCardsManager getLoyaltyCardsManager()
    {
        return mLoyaltyCardsManager;
    }

    /**
     * @return The {@link co.braviria.sdk.activity.IActivityTracker IActivityTracker} instance
     */
    public IActivityTracker getActivityTracker()
    {
        return mActivityTracker;
    }

    /**
     * @return The {@link co.braviria.sdk.gcm.IGCMManager IGCMManager} instance
     */
    public IGCMManager getGCMManager()
    {
        return mGCMManager;
    }

    /**
     * @return The {@link co.braviria.sdk.configuration.ISettingsManager ISettingsManager} instance
     */
    @Deprecated
    public ISettingsManager getSettingsManager()
    {
        return mSettingsManager;
    }

    /**
     * @return The {@link co.braviria.sdk.configuration.IConfigurationManager IConfigurationManager} instance
     */
    public IConfigurationManager getConfigurationManager()
    {
        return mConfigurationManager;
    }
}
