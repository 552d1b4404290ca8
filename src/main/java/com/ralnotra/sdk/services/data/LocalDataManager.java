package com.ralnotra.sdk.services.data;

import com.ralnotra.sdk.modules.storelocator.Store;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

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
        if (mDeliveryStore == null) {
            return null;
        }
        try {
            long expected = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
                    .parse(mDeliveryStore.getExpectedDeliveryTime()).getTime();
            return String.valueOf((expected - mDeliveryStore.getCurrentDate().getTime()) / 60000);
        } catch (ParseException e) {
            return null;
        }
    }
}
