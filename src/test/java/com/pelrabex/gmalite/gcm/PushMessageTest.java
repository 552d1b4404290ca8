/*
 * Follows one push message from broadcast to notification. The helper delivers the message, the
 * main looper runs the receiver, which starts GmaLiteGcmIntentService, and the test then runs that
 * service by hand. It checks the notification's title, text and id and the intent its tap opens.
 * Finally it checks that a second message with another id leaves the first tap intent usable.
 */
package com.pelrabex.gmalite.gcm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pelrabex.gmalite.AppTestSupport;
import com.ralnotra.app.AppTest;
import com.ralnotra.app.startup.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushMessageTest extends AppTest {

    @Test
    public void aBroadcastMessageBecomesANotificationThatOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The host broadcasts the message; the receiver hands it to the service.
        AppTestSupport.deliverPush("Free coffee today", "Show the offer at the till.", "42");
        // Running the main looper delivers the broadcast. The receiver's service start is only
        // recorded, not run.
        ShadowLooper.idleMainLooper();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(GmaLiteGcmIntentService.class.getName(), service.getComponent().getClassName());
        // The recorded intent is handed to an IntentService built by Robolectric and handled
        // synchronously on this thread.
        Robolectric.buildIntentService(GmaLiteGcmIntentService.class, service).create().handleIntent();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the third deliverPush argument, "42".
        Notification notification = shadowOf(notifications).getNotification(42);
        assertEquals("Free coffee today", shadowOf(notification).getContentTitle().toString());
        assertEquals("Show the offer at the till.", shadowOf(notification).getContentText().toString());

        // The tap opens SplashActivity with notification_clicked set and mId equal to the
        // notification id, 42.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("notification_clicked", false));
        assertEquals(42, tap.getIntExtra("mId", -1));

        // A later message with another id leaves this notification's tap in force.
        AppTestSupport.deliverPush("Two for one", "Burgers until noon.", "43");
        ShadowLooper.idleMainLooper();
        Robolectric.buildIntentService(GmaLiteGcmIntentService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
        // isCanceled being false shows that the message with id 43 did not cancel the first
        // notification's pending intent.
        assertFalse(shadowOf(notification.contentIntent).isCanceled());
    }
}
