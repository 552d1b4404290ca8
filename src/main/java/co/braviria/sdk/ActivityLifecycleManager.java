/*
 * Counts the app's resumed screens to tell when it is in the foreground: the first resume logs an
 * app startup and starts the regular sending of activities, and the pause that brings the count
 * back to zero stops that sending.
 */
package co.braviria.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import co.braviria.sdk.activity.ActivityUtils;

/**
 * Follows the app's screens: when the app comes to the foreground it logs an app startup and starts
 * sending activities regularly; when it leaves it, the sending stops.
 */
public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks
{
    /**
     * One shared instance, so a single count spans every screen it is registered for.
     */
    private static final ActivityLifecycleManager sInstance = new ActivityLifecycleManager();

    private int mResumedActivities;

    public static ActivityLifecycleManager getInstance()
    {
        return sInstance;
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        // The post-increment compares the old value, so only the step from 0 to 1 starts anything.
        if (mResumedActivities++ == 0)
        {
            ActivityUtils.logAppStartup();
            ActivityUtils.startSendingActivitiesInForeground();
        }
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        // The check keeps the count from going below zero on a pause with no counted resume; with
        // two screens resumed, one pause leaves 1 and sending goes on.
        if (mResumedActivities > 0 && --mResumedActivities == 0)
        {
            ActivityUtils.stopSendingActivitiesInForeground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
    }
}
