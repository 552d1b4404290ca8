package com.ixridor.adformtrackingsdk.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ixridor.adformtrackingsdk.TrackPoint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tracking SDK keeps between runs: the install referrer and the track points not yet
 * sent.
 */
public class PersistentStorage {

    private static PersistentStorage sInstance;

    private final SharedPreferences mPreferences;

    private PersistentStorage(Context context) {
        mPreferences = context.getSharedPreferences("AdformTrackingSdk", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        sInstance = new PersistentStorage(context.getApplicationContext());
    }

    /**
     * @throws IllegalArgumentException when the SDK has not started yet
     */
    public static synchronized PersistentStorage getInstance() {
        if (sInstance == null) {
            throw new IllegalArgumentException("PersistentStorage is used before AdformTrackingSdk.startTracking");
        }
        return sInstance;
    }

    public String getReferrer() {
        return mPreferences.getString("referrer", null);
    }

    public synchronized List<TrackPoint> getPendingTrackPoints() {
        String stored = mPreferences.getString("pending", null);
        if (stored == null) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)))) {
            @SuppressWarnings("unchecked") List<TrackPoint> pending = (List<TrackPoint>) in.readObject();
            return pending;
        } catch (IOException | ClassNotFoundException e) {
            return new ArrayList<>();
        }
    }

    public synchronized void setPendingTrackPoints(List<TrackPoint> pending) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new ArrayList<>(pending));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        mPreferences.edit().putString("pending", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).commit();
    }
}
