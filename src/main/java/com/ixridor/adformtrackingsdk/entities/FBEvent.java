/*
 * Event record plus a static file cache for lists of events. An event keeps its name, an integer
 * value, log time, ui and a parameter map; restoreInfo and saveInfo move a whole list to and from
 * a private app file with Java serialization. A shared lock and two static flags make the file
 * load at most once per process and be rewritten only after notifyChanged(true).
 */
package com.ixridor.adformtrackingsdk.entities;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.interfaces.CustomParams;
import com.ixridor.adformtrackingsdk.interfaces.CustomVars;
import com.ixridor.adformtrackingsdk.utils.Utils;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FBEvent extends DatabaseEntity
        implements Parcelable, CustomParams, CustomVars, Serializable, Cloneable {

    public static final Parcelable.Creator<FBEvent> CREATOR = new Parcelable.Creator<FBEvent>() {
        @Override
        public FBEvent createFromParcel(Parcel in) {
            return new FBEvent(in);
        }

        @Override
        public FBEvent[] newArray(int size) {
            return new FBEvent[size];
        }
    };

    /**
     * Guards isLoaded and hasChanges together with the file reads and writes.
     */
    private static final Object staticLock = new Object();
    private static boolean hasChanges = false;
    private static boolean isLoaded = false;

    protected String eventName;
    protected int valueToSum;
    protected long logTime;
    protected String ui;
    protected HashMap<String, Object> parameters;

    /**
     * A null valueToSum leaves 0; otherwise intValue truncates toward zero, so 2.9 becomes 2 and
     * -2.9 becomes -2.
     */
    public FBEvent(String eventName, Double valueToSum, long logTime, String ui, HashMap<String, Object> parameters) {
        this.eventName = eventName;

        if (valueToSum != null)
            this.valueToSum = valueToSum.intValue();

        this.logTime = logTime;
        this.ui = ui;
        this.parameters = parameters;
    }

    protected FBEvent(Parcel source) {
        super(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the inherited id goes into the Parcel; the other fields are carried by saveInfo's
        // serialization.
        super.writeToParcel(dest, flags);
    }

    @Override
    public String toString() {
        return "FBEvent{" +
                "eventName='" + eventName + '\'' +
                ", valueToSum=" + valueToSum +
                ", logTime=" + logTime +
                ", ui='" + ui + '\'' +
                ", parameters=" + parameters +
                '}';
    }

    public static boolean isLoaded() {
        return isLoaded;
    }

    /**
     * This will mark an array as changed, to know it needs to be saved
     *
     * @param hasChanges
     */
    public static void notifyChanged(boolean hasChanges) {
        FBEvent.hasChanges = hasChanges;
    }

    /**
     * It restores the information from the file to the array passed through parameter
     * @param context
     * @param externalEvents
     */
    public static void restoreInfo(Context context, List<FBEvent> externalEvents) {

        if (context == null || externalEvents == null) {
            return;
        }

        List<FBEvent> trackPoints = null;
        ObjectInputStream restore = null;

        synchronized (staticLock) {
            // Only the first call reads the file; any later call finds trackPoints null and so
            // empties the caller's list.
            if (!isLoaded) {
                try {
                    restore = new ObjectInputStream(context.openFileInput("AdformTrackingSdk.fb_events"));
                    //noinspection unchecked
                    trackPoints = (ArrayList<FBEvent>) restore.readObject();
                } catch (FileNotFoundException ignore) {
                } catch (Exception e) {
                    // Any failure other than a missing file is logged, and the finally block still
                    // marks the list as loaded.
                    Utils.d("Got unexpected exception: " + e.toString());
                } finally {
                    Utils.closeQuietly(restore);
                    // The file is deleted after every read attempt, so until saveInfo writes again
                    // the events live only in memory.
                    context.deleteFile("AdformTrackingSdk.fb_events");
                    isLoaded = true;
                    hasChanges = false;
                }
            }
        }

        if (trackPoints == null) {
            // A missing file, a failed read or an earlier load all end here with an empty list.
            trackPoints = Collections.synchronizedList(new ArrayList<FBEvent>());
        }

        externalEvents.clear();
        externalEvents.addAll(trackPoints);
    }

    /**
     * Save the list of events on the file.
     *
     * @param context
     * @param events
     */
    public static void saveInfo(Context context, List<FBEvent> events) {

        if (context == null || events == null) {
            return;
        }

        ObjectOutputStream store = null;
        synchronized (staticLock) {
            // Skips writing unless notifyChanged(true) was called since the last load or
            // successful save.
            if (!hasChanges) {
                return;
            }

            try {
                // MODE_PRIVATE replaces any earlier file contents.
                store = new ObjectOutputStream(new BufferedOutputStream(context.openFileOutput("AdformTrackingSdk.fb_events", Context.MODE_PRIVATE)));
                // Writes a fresh ArrayList copy of the list, so later changes to events do not
                // reach the file.
                store.writeObject(new ArrayList<>(events));
                // Cleared only on success; if the write throws, the flag stays set and the next
                // saveInfo tries again.
                hasChanges = false;
            } catch (Exception e) {
                Utils.d("Got unexpected exception: " + e.toString());
            } finally {
                Utils.closeQuietly(store);
            }
        }
    }

    public String getEventName() {
        return eventName;
    }

    public long getLogTime() {
        return logTime;
    }

    public String getUi() {
        return ui;
    }

    public HashMap<String, Object> getParams() {
        return parameters;
    }
}
