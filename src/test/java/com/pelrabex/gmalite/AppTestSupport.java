package com.pelrabex.gmalite;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.location.LocationService;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.pelrabex.gmalite.restaurant.network.RestaurantService;
import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.app.MainActivity;
import com.ralnotra.sdk.services.configuration.Configuration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Arrays;

import co.braviria.sdk.VMobTestSupport;
import servers.VMobServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app on a chosen configuration against a VMob server stand-in, and does what a user does
 * before a screen: signs up.
 */
public final class AppTestSupport {

    public static VMobServer start(String configurationKey) throws IOException {
        configure(AutoLoadedConfigurations.getSharedInstance().get(configurationKey));
        VMobServer server = VMobTestSupport.startServer(VMobTestSupport.defaultData());
        VMobTestSupport.initVMob();
        return server;
    }

    /** As the configuration switch does: load it and announce it, so the app registers the providers it names. */
    public static void configure(String configurationJson) {
        Configuration.getSharedInstance().loadJson(configurationJson);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("MCD_NOTIFICATION_CONFIGURATION_CHANGED"));
        ShadowLooper.idleMainLooper();
    }

    /** As the host delivers a GCM push message: a broadcast to the app's package. */
    public static void deliverPush(String title, String text, String id) {
        Context app = RuntimeEnvironment.getApplication();
        app.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("notificationTitle", title).putExtra("notificationText", text).putExtra("mId", id), null);
    }

    public static void signUp() {
        RegisterUserModel user = new RegisterUserModel();
        user.firstName = "Ada";
        user.lastName = "Lovelace";
        user.email = "ada@example.org";
        user.password = "Secret123";
        final boolean[] done = new boolean[1];
        DataProviders.get(AccountProvider.class).register(user, new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
            @Override
            public void onSuccess(AccountModelWrapper wrapper) {
                done[0] = true;
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
            }
        });
        await(() -> done[0]);
    }

    public static MainActivity openPath(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment", path);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The device's location, as its GPS reports it. */
    public static void setDeviceLocation(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** A finger down and up at that point of the view. */
    public static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The first view of that type in the tree, depth first, or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** As the host does: a screen that binds one of these services gets it. */
    public static void hostBoundServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : Arrays.asList(LocationService.class, RestaurantService.class)) {
            Service service = Robolectric.setupService(type);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type), new ComponentName(app, type),
                    service.onBind(new Intent(app, type)));
        }
    }

    /** As the host does: runs the services the app started since the last call. */
    public static void runStartedServices() throws ClassNotFoundException {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Class<? extends Service> type = Class.forName(next.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, next).create().startCommand(0, 1);
        }
    }

    /** The next start of that screen, waited for; starts of other screens before it are passed over. */
    public static ShadowActivity.IntentForResult started(Activity from, Class<?> screen) {
        final ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        await(() -> {
            for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (next.intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
