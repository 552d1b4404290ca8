package com.ralnotra.sdk.modules.storelocator;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A store as the delivery module answers it: when it expects to deliver and its own clock, both
 * ISO 8601 times.
 */
public class Store implements Serializable {

    private String name;
    private String expectedDeliveryTime;
    private String currentDate;

    public String getName() {
        return name;
    }

    public String getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public Date getCurrentDate() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(currentDate);
        } catch (ParseException e) {
            return null;
        }
    }
}
