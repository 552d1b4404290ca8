package co.braviria.sdk;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import servers.VMobServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the VMob server stand-in for a test and points the SDK at it, as a run's manifest setting
 * would.
 */
public final class VMobTestSupport {

    public static JsonObject defaultData() throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/servers/data/vmob.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static VMobServer startServer(JsonObject data) throws IOException {
        Path dataFile = Files.createTempDirectory("vmob").resolve("vmob.json");
        Files.write(dataFile, data.toString().getBytes(StandardCharsets.UTF_8));
        VMobServer server = new VMobServer(0, dataFile);
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        info.applicationInfo.metaData.putString("co.braviria.sdk.SERVER_URL", server.getUrl());
        return server;
    }

    /**
     * Starts the SDK and waits until it has finished or failed. The application's own start of
     * the SDK (against the manifest's server, which no test runs) ends first, since the SDK hands
     * a start's answer to the latest caller. With no server at the manifest's address, that start
     * always ends in the application's log.
     */
    public static boolean initVMob() {
        await(() -> !ShadowLog.getLogsForTag("McDonaldsApplication").isEmpty());
        final Boolean[] result = new Boolean[1];
        VMob.init(RuntimeEnvironment.getApplication(), new VMob.ResultCallback<Void>() {
            @Override
            public void onSuccess(Void nothing) {
                result[0] = true;
            }

            @Override
            public void onFailure(VMobException exception) {
                result[0] = false;
            }
        });
        await(() -> result[0] != null);
        return result[0];
    }

    /** Runs the UI thread's tasks, a frame at a time, until the condition holds, for up to ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.nanoTime() / 1000000 + 10000;
        while (System.nanoTime() / 1000000 < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }
}
