/*
 * Queues track points in PersistentStorage and posts them one at a time, on a single sender
 * thread, to the URL from the app's manifest meta-data, each encoded as a protobuf
 * MobileTrackingData. startTracking must run first: it keeps the application context, sets up
 * storage, reads the URL and hooks the repeater's ticks to sendPending. sendTrackPoint appends to
 * the stored queue and schedules a send, and sendPending removes only the points the server
 * accepted. Within this class the queue is read and rewritten only while holding the class lock,
 * so an append and a trim never interleave.
 */
package com.ixridor.adformtrackingsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.ixridor.adformtrackingsdk.controller.EventRepeatController;
import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.persistence.PersistentStorage;
import com.ixridor.adformtrackingsdk.utils.Utils;
import com.ixridor.mobile.contracts.tracking.DeviceDataContract;
import com.ixridor.mobile.contracts.tracking.MobileTrackingDataContract;
import com.ixridor.mobile.contracts.tracking.OrderContract;
import com.ixridor.mobile.contracts.tracking.SdkDataContract;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends track points to the tracking server as serialised MobileTrackingData, posted to the address
 * that the app manifest's meta-data com.ixridor.adformtrackingsdk.TRACKING_URL gives. Track points
 * wait in PersistentStorage until the server has them: each new one sends the queue, and while the
 * main screen is shown the queue is sent again every second.
 */
public class AdformTrackingSdk {

    /**
     * One thread, so sends run one after another and two sends never post the same queued point at
     * once.
     */
    private static final ExecutorService sSender = Executors.newSingleThreadExecutor();
    private static final EventRepeatController sRepeater = new EventRepeatController();

    private static Context sContext;
    private static String sAppName;
    private static long sTrackingId;
    private static String sTrackingUrl;

    public static void setAppName(String appName) {
        sAppName = appName;
    }

    public static void startTracking(Context context, int trackingId) {
        // The application context is kept instead of the given one, since it lives as long as the
        // process.
        sContext = context.getApplicationContext();
        sTrackingId = trackingId;
        PersistentStorage.init(sContext);
        try {
            Bundle metaData = sContext.getPackageManager()
                    .getApplicationInfo(sContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Without meta-data or without that entry the URL stays null. post then fails every
            // point, so all of them wait in the queue.
            sTrackingUrl = metaData != null ? metaData.getString("com.ixridor.adformtrackingsdk.TRACKING_URL") : null;
        } catch (PackageManager.NameNotFoundException e) {
            sTrackingUrl = null;
        }
        // Each tick of the repeater schedules a send of whatever is queued.
        sRepeater.setUpdatable(new EventRepeatController.Updatable() {
            @Override
            public void onTick() {
                sendPending();
            }
        });
    }

    public static void sendTrackPoint(TrackPoint trackPoint) {
        // Before startTracking there is no context or storage, so the point is logged and dropped,
        // not queued.
        if (sContext == null) {
            Utils.d("Track point dropped: tracking has not started");
            return;
        }
        // A point's own app name wins. Only a missing one is filled from setAppName, and that
        // value may itself be null.
        if (trackPoint.getAppName() == null) {
            trackPoint.setAppName(sAppName);
        }
        // Read, append and write-back happen under the class lock shared with sendPending's trim,
        // so neither step overwrites the other's change.
        synchronized (AdformTrackingSdk.class) {
            List<TrackPoint> pending = PersistentStorage.getInstance().getPendingTrackPoints();
            pending.add(trackPoint);
            PersistentStorage.getInstance().setPendingTrackPoints(pending);
        }
        sendPending();
    }

    /**
     * Resuming and pausing only switch the repeater, whose ticks call sendPending once
     * startTracking has set it up.
     */
    public static void onResume(Context context) {
        sRepeater.onResume();
    }

    public static void onPause() {
        sRepeater.onPause();
    }

    /**
     * Sends the waiting track points in order; the first that fails stays, with those after it.
     */
    private static void sendPending() {
        sSender.execute(new Runnable() {
            @Override
            public void run() {
                List<TrackPoint> pending;
                synchronized (AdformTrackingSdk.class) {
                    pending = PersistentStorage.getInstance().getPendingTrackPoints();
                }
                // Points go out in queue order and sending stops at the first failure. With [A, B,
                // C], where A succeeds and B fails, sent ends at 1 and B and C stay queued.
                int sent = 0;
                while (sent < pending.size() && post(pending.get(sent))) {
                    sent++;
                }
                // The network calls run outside the lock, so the queue is read again here. Points
                // added meanwhile sit after the snapshot's entries and are kept, while the first
                // sent entries are cut.
                if (sent > 0) {
                    synchronized (AdformTrackingSdk.class) {
                        List<TrackPoint> current = PersistentStorage.getInstance().getPendingTrackPoints();
                        PersistentStorage.getInstance().setPendingTrackPoints(current.subList(sent, current.size()));
                    }
                }
            }
        });
    }

    private static boolean post(TrackPoint trackPoint) {
        // With no URL no attempt is made, and the point counts as not sent.
        if (sTrackingUrl == null) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(sTrackingUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            OutputStream out = connection.getOutputStream();
            out.write(toTrackingData(trackPoint).toByteArray());
            out.close();
            // Any 2xx status counts as accepted: 204 / 100 is 2. Other statuses, such as 500, keep
            // the point queued.
            return connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            // I/O errors, timeouts included, keep the point queued for a later send.
            Utils.d("Track point not sent yet: " + e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The id string is parsed back to a long, because TrackPoint stores it as the decimal text of
     * its constructor's long. created is the time of this send attempt, not the time the point was
     * queued.
     */
    static MobileTrackingDataContract.MobileTrackingData toTrackingData(TrackPoint trackPoint) {
        SdkDataContract.SdkData.Builder sdk = SdkDataContract.SdkData.newBuilder()
                .setTrackingId(Long.parseLong(trackPoint.getTrackPointId()))
                .setType(trackPoint.getType().getValue())
                .setSdk("android")
                .setPackageName(Utils.getPackageName(sContext))
                .setAppVersionCode(Utils.getAppVersionCode(sContext))
                .setCreated(System.currentTimeMillis());
        // Optional fields are set only when present, because protobuf builders reject null.
        if (trackPoint.getAppName() != null) {
            sdk.setAppName(trackPoint.getAppName());
        }
        if (trackPoint.getSectionName() != null) {
            sdk.setSectionName(trackPoint.getSectionName());
        }
        if (trackPoint.getParametersName() != null) {
            sdk.setParametersName(trackPoint.getParametersName());
        }
        if (Utils.getAppVersionName(sContext) != null) {
            sdk.setAppVersionName(Utils.getAppVersionName(sContext));
        }
        DeviceDataContract.DeviceData.Builder device = DeviceDataContract.DeviceData.newBuilder()
                .setOsVersion(String.valueOf(Build.VERSION.RELEASE))
                .setLanguage(Locale.getDefault().toString())
                .setModel(String.valueOf(Build.MODEL))
                .setMake(String.valueOf(Build.MANUFACTURER));
        MobileTrackingDataContract.MobileTrackingData.Builder data = MobileTrackingDataContract.MobileTrackingData.newBuilder()
                .setEvent(trackPoint.getType().name())
                .setData(sdk.build())
                .setDevice(device.build());
        // An order is added only when the point has one.
        if (trackPoint.getOrder() != null) {
            data.setOrder(toOrder(trackPoint.getOrder()));
        }
        return data.build();
    }

    private static <V> Iterable<Map.Entry<Integer, V>> entries(Map<Integer, V> values) {
        // A null map becomes an empty set, so the loops below simply skip it.
        return values != null ? values.entrySet() : Collections.<Map.Entry<Integer, V>>emptySet();
    }

    /**
     * Entries with a null value are left out, as the contract holds none.
     */
    private static OrderContract.Order toOrder(Order order) {
        OrderContract.Order.Builder builder = OrderContract.Order.newBuilder();
        if (order.getOrderId() != null) {
            builder.setOrderId(order.getOrderId());
        }
        if (order.getSale() != null) {
            builder.setSale(order.getSale());
        }
        if (order.getCurrency() != null) {
            builder.setCurrency(order.getCurrency());
        }
        if (order.getOrderStatus() != null) {
            builder.setOrderStatus(order.getOrderStatus());
        }
        if (order.getBasketSize() != null) {
            builder.setBasketSize(order.getBasketSize());
        }
        // Each entry becomes one repeated key-value message, in the map's iteration order.
        for (Map.Entry<Integer, String> entry : entries(order.getCustomVariables())) {
            if (entry.getValue() != null) {
                builder.addCustomVariables(OrderContract.KeyValueInt32String.newBuilder()
                        .setKey(entry.getKey()).setValue(entry.getValue()));
            }
        }
        for (Map.Entry<Integer, String> entry : entries(order.getSystemVariables())) {
            if (entry.getValue() != null) {
                builder.addSystemVariables(OrderContract.KeyValueInt32String.newBuilder()
                        .setKey(entry.getKey()).setValue(entry.getValue()));
            }
        }
        for (Map.Entry<Integer, Double> entry : entries(order.getNumericSystemVariables())) {
            if (entry.getValue() != null) {
                builder.addNumericSystemVariables(OrderContract.KeyValueInt32Double.newBuilder()
                        .setKey(entry.getKey()).setValue(entry.getValue()));
            }
        }
        return builder.build();
    }
}
