import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.app.startup.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import servers.GeocodingServer;
import servers.TrackingServer;
import servers.VMobServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as the host does: the manifest's application, then the launcher
 * activity. Before that it starts the stand-in servers on the ports the manifest names. Then, in
 * order: an optional configuration (-Dapp.config, applied and stored as the configuration switch
 * does), an optional link (-Dapp.link, opened from the home screen) and the steps of -Dapp.steps,
 * separated by ';':
 *   tap:NAME        tap the view with that id, or else the one showing that text; a disabled one is not
 *   type:ID=TEXT    type TEXT into the field with that id
 *   tapat:X,Y       tap that point of the screenshot (a map pin, say)
 *   search:TEXT     submit TEXT in the screen's search field
 *   push:TITLE|TEXT deliver a push message as the host does, and print the notification posted
 *   notification    tap the latest notification
 *   back            press back
 *   wait:MS         let MS milliseconds of app time pass
 * -Dapp.location=LAT,LNG sets the device's location first; -Dapp.screen=CLASS opens that screen of
 * the manifest after the start.
 * After each step it prints the visible texts with their ids and writes target/run/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    private static GeocodingServer sGeocoding;
    private static servers.MiddlewareServer sMiddleware;
    private final Deque<Activity> mScreens = new ArrayDeque<>();
    /** Each screen's controller, and the screens that run (started, not yet stopped). */
    private final Map<Activity, ActivityController<? extends Activity>> mControllers = new HashMap<>();
    private final Set<Activity> mRunning = new HashSet<>();
    private int mShot;
    private int mPushes;

    @BeforeClass
    public static void startServers() throws Exception {
        new VMobServer(8765, Paths.get("stubs/servers/data/vmob.json")).start();
        new TrackingServer(8767).start();
        sGeocoding = new GeocodingServer(8766, Paths.get("stubs/servers/data/places.json"));
        sGeocoding.start();
        sMiddleware = new servers.MiddlewareServer(8769, Paths.get("stubs/servers/data/middleware.json"));
        sMiddleware.start();
    }

    @Test
    public void run() throws Exception {
        // Frames come with time, as on a device, not all at once.
        ShadowChoreographer.setPaused(true);
        settle();
        String config = System.getProperty("app.config", "");
        if (!config.isEmpty()) {
            useConfiguration(config);
        }
        String location = System.getProperty("app.location", "");
        if (!location.isEmpty()) {
            com.pelrabex.gmalite.AppTestSupport.setDeviceLocation(Double.parseDouble(location.split(",")[0]),
                    Double.parseDouble(location.split(",")[1]));
        }
        com.pelrabex.gmalite.AppTestSupport.hostBoundServices();
        open(Robolectric.buildActivity(SplashActivity.class));
        String screen = System.getProperty("app.screen", "");
        if (!screen.isEmpty()) {
            // As the host starts a screen of the manifest by its class.
            open(Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)));
        }
        String link = System.getProperty("app.link", "");
        if (!link.isEmpty()) {
            step("link:" + link);
        }
        for (String step : System.getProperty("app.steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                step(step.trim());
            }
        }
    }

    /** As the configuration switch does, with the geocoding service at its stand-in. */
    private void useConfiguration(String key) throws InterruptedException {
        JsonObject json = new JsonParser().parse(AutoLoadedConfigurations.getSharedInstance().get(key)).getAsJsonObject();
        if (json.has("connectors") && json.getAsJsonObject("connectors").has("Middleware")) {
            json.getAsJsonObject("connectors").getAsJsonObject("Middleware").addProperty("baseUrl", sMiddleware.getUrl() + "v3");
        }
        if (json.has("gmalite")) {
            json.getAsJsonObject("gmalite").getAsJsonObject("connectors").getAsJsonObject("google")
                    .addProperty("geoCodeService", sGeocoding.getUrl() + "maps/api/geocode/json");
        }
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("PREF_CONFIG_KEY", "MERGED_CONFIG").putString("PREF_CURRENT_CONFIG", json.toString()).commit();
        com.pelrabex.gmalite.AppTestSupport.configure(json.toString());
        settle();
        System.out.println("== configuration " + key);
    }

    /** A dialog in front of the screen takes the steps and the screenshot. */
    private static View root(Activity screen) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
    }

    private void step(String step) throws Exception {
        Activity screen = mScreens.peek();
        View root = root(screen);
        if (step.startsWith("link:")) {
            com.pelrabex.gmalite.base.util.URLNavigationHelper.navigateToPath(
                    (com.ralnotra.app.ui.URLNavigationActivity) screen, step.substring(5), null, null, null);
        } else if (step.startsWith("tap:")) {
            View view = find(root, step.substring(4));
            if (view == null) {
                throw new IllegalArgumentException("Nothing to tap for " + step);
            }
            View row = view;
            while (!row.isClickable() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
                row = (View) row.getParent();
            }
            if (!view.isEnabled() || !row.isEnabled()) {
                // A device does not click a disabled view.
                System.out.println("== not tapped, disabled: " + step.substring(4));
            } else if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
            } else {
                row.performClick();
            }
        } else if (step.startsWith("type:")) {
            String[] field = step.substring(5).split("=", 2);
            // With no name, the first field there (a dialog's field has no id).
            ((EditText) (field[0].isEmpty() ? com.pelrabex.gmalite.AppTestSupport.first(root, EditText.class) : find(root, field[0]))).setText(field[1]);
        } else if (step.startsWith("tapat:")) {
            // A tap at a point of the screenshot, e.g. on a map pin.
            String[] point = step.substring(6).split(",");
            com.pelrabex.gmalite.AppTestSupport.tapAt(root, Float.parseFloat(point[0]), Float.parseFloat(point[1]));
        } else if (step.startsWith("search:")) {
            com.pelrabex.gmalite.AppTestSupport.first(root, android.support.v7.widget.SearchView.class).setQuery(step.substring(7), true);
        } else if (step.startsWith("push:")) {
            // As the host delivers a GCM message: a broadcast to the app, which starts its service.
            String[] message = step.substring(5).split("\\|", 2);
            com.pelrabex.gmalite.AppTestSupport.deliverPush(message[0], message[1], String.valueOf(++mPushes));
            settle();
            com.pelrabex.gmalite.AppTestSupport.runStartedServices();
            settle();
            android.app.Notification notification = notifications().getNotification(mPushes);
            System.out.println("== notification: " + shadowOf(notification).getContentTitle() + " / " + shadowOf(notification).getContentText());
        } else if (step.equals("notification")) {
            // As a tap on the latest notification.
            notifications().getNotification(mPushes).contentIntent.send();
        } else if (step.equals("back")) {
            screen.onBackPressed();
        } else if (step.startsWith("wait:")) {
            ShadowLooper.idleMainLooper(Long.parseLong(step.substring(5)), java.util.concurrent.TimeUnit.MILLISECONDS);
        } else {
            throw new IllegalArgumentException("Unknown step " + step);
        }
        settle();
        follow();
        show(step);
    }

    /** Lets three seconds of app time pass, so threads, timers and animations finish. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Opens the screens the last step started, and drops the ones that finished. */
    private void follow() throws Exception {
        com.pelrabex.gmalite.AppTestSupport.runStartedServices();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                System.out.println("== handed to the system: " + next);
                continue;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            open(Robolectric.buildActivity(type, next));
        }
        while (mScreens.size() > 1 && mScreens.peek().isFinishing()) {
            // The screen below gets the finished one's result, as it asked for it.
            Activity done = mScreens.pop();
            stop(done);
            mControllers.remove(done).destroy();
            // As on a device, the screen below starts again, gets the result, then resumes.
            Activity below = mScreens.peek();
            boolean restart = !below.isFinishing() && !mRunning.contains(below);
            if (restart) {
                mControllers.get(below).restart();
            }
            shadowOf(below).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            if (restart) {
                mControllers.get(below).resume();
                mRunning.add(below);
            }
            settle();
            follow();
        }
    }

    private void open(ActivityController<? extends Activity> controller) throws Exception {
        // The screen it covers stops, as on a device.
        if (!mScreens.isEmpty()) {
            stop(mScreens.peek());
        }
        Activity screen = controller.setup().get();
        mControllers.put(screen, controller);
        mRunning.add(screen);
        mScreens.push(screen);
        settle();
        follow();
        if (mScreens.peek() == screen) {
            show("start");
        }
    }

    private void stop(Activity screen) {
        if (mRunning.remove(screen)) {
            mControllers.get(screen).pause().stop();
        }
    }

    private static org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private View find(View view, String name) {
        int id = view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
        if (id != 0 && view.findViewById(id) != null) {
            return view.findViewById(id);
        }
        if (view instanceof TextView && view.isShown() && name.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // A form field by its hint, e.g. "Email address".
        if (view instanceof android.support.design.widget.TextInputLayout
                && name.equals(String.valueOf(((android.support.design.widget.TextInputLayout) view).getHint()))) {
            return ((android.support.design.widget.TextInputLayout) view).getEditText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show(String step) throws Exception {
        Activity screen = mScreens.peek();
        View root = root(screen);
        // The first draw starts layout animations and finishes slides (an opening side menu); with
        // the animations ended, the second draw shows the screen at rest, as a device does after them.
        draw(root);
        endAnimations(root);
        Bitmap bitmap = draw(root);
        System.out.println("== after " + step + ": " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
        print(root, 0, 0);
        File file = new File("target/run/" + String.format("%02d", mShot++) + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
    }

    private static Bitmap draw(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Under Robolectric a view's drawing time does not advance, so its animations are ended here. */
    private static void endAnimations(View view) {
        view.clearAnimation();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            endAnimations(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The visible texts at their place in the screenshot: x and y are the view's there. */
    private static void print(View view, int x, int y) {
        if (!view.isShown() || x >= 480 || y >= 800 || x + view.getWidth() <= 0 || y + view.getHeight() <= 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
            System.out.println("   [" + id + "] " + ((TextView) view).getText() + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                print(child, x + child.getLeft() - view.getScrollX(), y + child.getTop() - view.getScrollY());
            }
        }
    }
}
