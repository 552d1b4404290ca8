/*
 * A launch screen that logs a push-message click when the intent says one happened, then chooses
 * where to go. If a force-update provider is registered, it asks that provider asynchronously for
 * the minimum version code and compares it with the installed one. A higher minimum opens the
 * force-update activity. Anything else, including a provider error or no provider, opens the home
 * screen. Every route finishes this activity, so it leaves the back stack.
 */
package com.ralnotra.app.startup;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pelrabex.gmalite.base.forceupdate.ForceUpdateActivity;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.ForceUpdateProvider;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.ralnotra.app.MainActivity;
import com.ralnotra.app.McDonaldsApplication;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationActivity;

import co.braviria.sdk.VMob;

/**
 * The launcher. An app older than the server's minimum version goes to the force-update screen;
 * otherwise the home screen opens on the configuration's home path. A tap on a push message lands
 * here too, and is tracked.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Intent intent = getIntent();
        if (intent.getBooleanExtra("notification_clicked", false)) {
            // -1 is sent when the intent carries no message id.
            VMob.getInstance().getActivityTracker().logPushMessageClick(intent.getIntExtra("mId", -1));
        }

        if (!DataProviders.exist(ForceUpdateProvider.class)) {
            openHome();
            return;
        }
        DataProviders.get(ForceUpdateProvider.class).getMinimumVersion(new GMALiteDataProvider.DataProviderCallBack<Integer>() {
            @Override
            public void onSuccess(Integer minimumVersion) {
                // Example: a minimum of 42 against an installed 41 forces the update; an installed
                // 42 or 43 passes.
                if (minimumVersion > getVersionCode()) {
                    startActivity(new Intent(SplashActivity.this, ForceUpdateActivity.class));
                    finish();
                } else {
                    openHome();
                }
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
                // Without an answer the app is let through.
                openHome();
            }
        });
    }

    private int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not found counts as version 0, so any positive minimum then forces
            // the update.
            return 0;
        }
    }

    private void openHome() {
        Intent home = new Intent(this, MainActivity.class);
        // MainActivity looks up this home path in its fragment map to choose the first screen.
        home.putExtra(URLNavigationActivity.EXTRA_FRAGMENT, McDonaldsApplication.HOME_PATH);
        startActivity(home);
        finish();
    }
}
