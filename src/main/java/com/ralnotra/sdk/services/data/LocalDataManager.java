package com.ralnotra.sdk.services.data;

import com.ralnotra.sdk.connectors.utils.Utils;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.Date;

/**
 * Data the SDK keeps while the app runs: the delivery store last answered.
 */
public class LocalDataManager {

    private static final LocalDataManager sInstance = new LocalDataManager();
    private Store mDeliveryStore;

    public static LocalDataManager getSharedInstance() {
        return sInstance;
    }

    public void setDeliveryStore(Store store) {
        mDeliveryStore = store;
    }

    /** The minutes until the last delivery store expects to deliver, or null without one. */
    public String getEdtString() {
        Date expected = mDeliveryStore == null ? null : Utils.dateFromISO8601(mDeliveryStore.getExpectedDeliveryTime());
        Date current = expected == null ? null : mDeliveryStore.getCurrentDate();
        return current == null ? null : String.valueOf((expected.getTime() - current.getTime()) / 60000);
    }
}
