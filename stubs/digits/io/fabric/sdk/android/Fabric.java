/*
 * Stand-in for Fabric (an SDK host for sign-in kits, not rebuilt here): starts the kits with the app's
 * context, and follows which screen is in front so that kits can show their own dialogs on it.
 */
package io.fabric.sdk.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class Fabric {

    private static Activity sCurrentActivity;
    private static boolean sFollowing;

    public static void with(Context context, Kit... kits) {
        Context app = context.getApplicationContext();
        if (!sFollowing && app instanceof Application) {
            sFollowing = true;
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    sCurrentActivity = activity;
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (sCurrentActivity == activity) {
                        sCurrentActivity = null;
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        for (Kit kit : kits) {
            kit.onStart(app);
        }
    }

    /** The screen in front, or null. */
    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }
}
