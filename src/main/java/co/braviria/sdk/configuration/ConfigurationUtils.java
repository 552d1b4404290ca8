package co.braviria.sdk.configuration;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import co.braviria.sdk.activity.ActivityService;

/**
 * The SDK's settings, read from the app manifest's meta-data (co.braviria.sdk.*): the server's
 * address, and which of activity tracking, GCM, geofences and beacons run.
 */
public class ConfigurationUtils
{
    private static Context sContext;
    private static Bundle sSettings = new Bundle();

    public static void loadConfig(Context context)
    {
        sContext = context;
        try
        {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            sSettings = metaData != null ? metaData : new Bundle();
        }
        catch (PackageManager.NameNotFoundException e)
        {
            sSettings = new Bundle();
        }
    }

    /**
     * The server's base address, ending with a slash.
     */
    public static String getServerUrl()
    {
        String url = sSettings.getString("co.braviria.sdk.SERVER_URL", "");
        return url.endsWith("/") ? url : url + "/";
    }

    public static boolean isActivitiesTrackingEnabled()
    {
        return sSettings.getBoolean("co.braviria.sdk.ACTIVITIES_TRACKING", true);
    }

    public static boolean isGcmEnabled()
    {
        return sSettings.getBoolean("co.braviria.sdk.GCM", false);
    }

    public static String getGcmSenderId()
    {
        Object senderId = sSettings.get("co.braviria.sdk.GCM_SENDER_ID");
        return senderId != null ? String.valueOf(senderId) : null;
    }

    public static boolean isGeofencesMonitoringEnabled()
    {
        return sSettings.getBoolean("co.braviria.sdk.GEOFENCES", false);
    }

    public static boolean isBeaconsMonitoringEnabled()
    {
        return sSettings.getBoolean("co.braviria.sdk.BEACONS", false);
    }

    /**
     * Minutes between uploads while the app is in the foreground.
     */
    public static int getActivitiesUploadIntervalForeground()
    {
        return Math.max(1, sSettings.getInt("co.braviria.sdk.UPLOAD_MINUTES_FOREGROUND", 2));
    }

    /**
     * Uploads stored activities at the background interval, also while the app is closed.
     */
    public static void setActivitiesTrackingAlarm()
    {
        long interval = Math.max(1, sSettings.getInt("co.braviria.sdk.UPLOAD_MINUTES_BACKGROUND", 60)) * 60000L;
        PendingIntent upload = PendingIntent.getService(sContext, 0, new Intent(sContext, ActivityService.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) sContext.getSystemService(Context.ALARM_SERVICE))
                .setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, upload);
    }

    /**
     * No geofences are served to this app, so there is nothing to schedule.
     */
    public static void setGeofencesUpdateAlarm()
    {
    }
}
