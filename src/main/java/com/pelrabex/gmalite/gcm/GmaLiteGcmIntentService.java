package com.pelrabex.gmalite.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.ralnotra.app.R;
import com.ralnotra.app.startup.SplashActivity;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.log.MCDLog;
import com.ralnotra.sdk.services.log.SafeLog;

/**
 * Handles GCM intents forwarded by GmaLiteGcmBroadCastReceiver on the IntentService worker thread.
 * Only regular messages with non-empty extras become notifications. Every intent, processed or
 * not, releases the receiver's wake lock at the end. Each notification opens SplashActivity with
 * the push extras plus a notification_clicked flag. It uses the parsed message id as both the
 * notification id and the PendingIntent request code, so a message with the same id replaces the
 * earlier one.
 */
public class GmaLiteGcmIntentService extends IntentService {

    public GmaLiteGcmIntentService() {
        super("GmaLiteGcmIntentService");
    }

    private NotificationManager mNotificationManager;

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

        String messageType = gcm.getMessageType(intent);

        // The raw intent is logged only when console logging is enabled in configuration.
        if(Configuration.getSharedInstance().getBooleanForKey("log.logsToConsole")) {
            MCDLog.temp(intent.toString());
        }

        if(extras != null && !extras.isEmpty()) {
            // Other message types, such as send errors or deleted-message notices, produce no
            // notification.
            if(GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                sendNotification(extras);
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GmaLiteGcmBroadCastReceiver.completeWakefulIntent(intent);
    }

    private void sendNotification(Bundle extras) {
        mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        String title = "";
        String notificationText = "";

        // -1 is kept when no id is present or it fails to parse, so all such notifications share
        // id -1 and replace one another.
        int mId = -1;
        if(extras != null) {
            title = extras.getString("notificationTitle");
            notificationText = extras.getString("notificationText");
            // "_mId" is read first, and "mId" is only the fallback.
            String mIdStr = extras.getString("_mId");

            if(mIdStr == null) {
                mIdStr = extras.getString("mId");
            }

            if(mIdStr != null) {
                try {
                    mId = Integer.parseInt(mIdStr);
                } catch(NumberFormatException e) {
                    SafeLog.e("GcmIntentService", "error", e);
                }
            }
        }

        Intent startSplashScreen = new Intent(this, SplashActivity.class);

        // onHandleIntent calls this only with non-empty extras, so this branch applies only to
        // other callers.
        if(extras == null) {
            extras = new Bundle();
        }

        extras.putBoolean("notification_clicked", true);
        // Both keys are rewritten as ints holding the parsed id, replacing the string values, so
        // SplashActivity finds the id under either name.
        extras.putInt("_mId", mId);
        extras.putInt("mId", mId);
        startSplashScreen.putExtras(extras);

        // The notification id as request code with FLAG_CANCEL_CURRENT cancels the PendingIntent held by
        // an earlier notification with the same id and creates a new one with these extras.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, mId, startSplashScreen, PendingIntent.FLAG_CANCEL_CURRENT);
        // Auto-cancel removes the notification when it is tapped.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
                .setContentText(notificationText)
                .setAutoCancel(true);

        mBuilder.setContentIntent(pendingIntent);
        mNotificationManager.notify(mId, mBuilder.build());
    }
}
