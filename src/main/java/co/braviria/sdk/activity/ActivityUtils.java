package co.braviria.sdk.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.activity.network.ActivityRequest;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.db.DBHelper;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.util.SharedPreferencesUtils;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * This class contains utility methods for activities.
 */
public class ActivityUtils
{
    /** TAG for this class */
    @SuppressWarnings("unused")
    private static final String TAG = ActivityUtils.class.getName();

    /** The last time that the "App startup" activity was logged */
    private static long sAppStartupActivityLastTime = SharedPreferencesUtils.getLong(SharedPreferencesUtils.Key.APP_STARTUP_ACTIVITY_LAST_TIME,
            0L);

    /** The executor that sends pending activities every n minutes, when the app is in foreground */
    private static ScheduledThreadPoolExecutor sActivitiesForegroundSender;

    /**
     * A handler used to stop scheduled sending of activities in foreground
     *
     * @see #sActivitiesForegroundStopCb
     * @see #startSendingActivitiesInForeground()
     * @see #stopSendingActivitiesInForeground()
     */
    private static Handler sActivitiesForegroundStopHandler = new Handler(Looper.getMainLooper());

    /** A callback that stops scheduled sending of activities in foreground */
    private static Runnable sActivitiesForegroundStopCb = new Runnable()
    {
        // Runs on the main looper one minute after stopSendingActivitiesInForeground() posts it. A
        // startSendingActivitiesInForeground() call within that minute removes it first. The null
        // check covers a stop that arrives before any start.
        @Override
        public void run()
        {
            if (sActivitiesForegroundSender != null && !sActivitiesForegroundSender.isShutdown())
            {
                Log.d(TAG, "Stopping scheduled sending of activities in foreground...");
                sActivitiesForegroundSender.shutdown();
            }
        }
    };

    /**
     * Time-safe logging of the "App startup" activity, so it can be called any number of times while it's logged at
     * most every 30 minutes.
     */
    public static void logAppStartup()
    {
        long now = System.currentTimeMillis();

        // Example: last logged at 10:00 gives a delta of 20 minutes at 10:20, so nothing is
        // logged; at 10:31 the delta is 31 minutes and the startup is logged. The test is strictly
        // greater than 1,800,000 ms. The initial value of 0 means the first call always logs.
        long deltaTimeInMillis = now - sAppStartupActivityLastTime;

        // A negative delta, meaning the clock moved backwards, also logs and resets the reference
        // time.
        if (deltaTimeInMillis > 30 * 60 * 1000 || deltaTimeInMillis < 0)
        {
            // The time is updated in memory and in preferences before logging, so the 30-minute
            // window survives restarts even if the logging itself fails.
            sAppStartupActivityLastTime = now;
            SharedPreferencesUtils.write(SharedPreferencesUtils.Key.APP_STARTUP_ACTIVITY_LAST_TIME, sAppStartupActivityLastTime);

            logActivity(ActivityFactory.appStartup());
        }
        else
        {
            Log.d(TAG,
                "\"App startup\" activity not logged by the VMob SDK, because it hasn't been 30 minutes since " +
                        "the last time it was logged");
        }
    }

    /**
     * Activities that must be force-sent are sent directly to the backend, and saved to the local DB if sending fails.
     * All other activities are saved to the local DB for later uploading.
     */
    public static void logActivity(final Activity activity)
    {
        // Force-send activities bypass the tracking-enabled check on the direct upload. That check
        // applies only when one falls back to the local database.
        if (activity.getActionTypeCode().isForceSend())     // Some activities must be logged immediately...
        {
            // Network operation...
            List<Activity> activitiesList = new ArrayList<Activity>(1);
            activitiesList.add(activity);

            Network.sendRequest(new ActivityRequest(activitiesList), new VMob.ResultCallback()
            {
                @Override
                public void onSuccess(Object result)
                {
                    Log.d(TAG, "Activity \"" + activity + "\" sent to the backend successfully");
                }

                @Override
                public void onFailure(VMobException exception)
                {
                    Log.w(TAG,
                            "Activity \"" + activity + "\" failed to be sent to the backend, logging it on the " +
                                    "local DB",
                            exception);

                    logActivityOnLocalDB(activity);
                }
            });
        }
        else
        {
            logActivityOnLocalDB(activity);
        }
    }

    /**
     * Save the activity in the local database, trying up to 5 times.
     *
     * @param activity
     *         The activity to save.
     */
    private static void logActivityOnLocalDB(final Activity activity)
    {
        Log.d(TAG, "Logging activity: " + activity);

        if (!ConfigurationUtils.isActivitiesTrackingEnabled())
        {
            Log.w(TAG, "Activity not logged in local DB because activity tracking is disabled");
        }
        else
        {
            try
            {
                final Dao<Activity, ?> activityDao = DBHelper.getInstance().getDao(Activity.class);
                Exception ex;
                // Stops at the first successful insert or after 5 failed attempts. An exception
                // from the last attempt is logged after the loop.
                int tryCount = 5;

                do
                {
                    ex = null;
                    // The id is cleared before every attempt, so each insert starts without an id.
                    activity.setId(null);

                    try
                    {
                        activityDao.create(activity);
                    }
                    catch (SQLException e)
                    {
                        ex = e;
                    }

                    tryCount--;
                } while (null != ex && tryCount > 0);

                if (null != ex)
                {
                    Log.e(TAG, "Error while writing activities to database", ex);
                }
            }
            catch (final SQLException e)
            {
                // Only an exception from getDao reaches this handler. Insert errors are caught
                // inside the retry loop.
                Log.e(TAG, "Error while writing activities to database", e);
            }
        }
    }

    /**
     * Start sending activities to the backend, given the foreground upload interval in the configuration, registering an
     * executor that starts the activity service. If the executor is already running, it isn't restarted. Any pending
     * stop is cancelled.
     */
    public static void startSendingActivitiesInForeground()
    {
        // A running executor is kept as it is, so a changed foreground interval only applies after
        // the executor has been shut down and started again.
        if (sActivitiesForegroundSender == null || sActivitiesForegroundSender.isShutdown())
        {
            Log.d(TAG, "Starting scheduled sending of activities in foreground...");
            // A single thread with an initial delay of 0. The first upload starts immediately,
            // then repeats every configured number of minutes.
            sActivitiesForegroundSender = new ScheduledThreadPoolExecutor(1);
            sActivitiesForegroundSender.scheduleAtFixedRate(new Runnable()
            {
                @Override
                public void run()
                {
                    // Relies on VMob.init having set the application context.
                    VMob.getAppContext().startService(new Intent(VMob.getAppContext(), ActivityService.class));
                }
            }, 0, ConfigurationUtils.getActivitiesUploadIntervalForeground(), TimeUnit.MINUTES);
        }

        // Cancel any outstanding "stop sending activities" event...
        sActivitiesForegroundStopHandler.removeCallbacks(sActivitiesForegroundStopCb);
    }

    /**
     * Stop sending activities to the backend in foreground, after a delay of 1 minute.
     */
    public static void stopSendingActivitiesInForeground()
    {
        // A call to startSendingActivitiesInForeground() within 1 minute cancels the stop...
        sActivitiesForegroundStopHandler.postDelayed(sActivitiesForegroundStopCb, 60 * 1000);
    }
}
