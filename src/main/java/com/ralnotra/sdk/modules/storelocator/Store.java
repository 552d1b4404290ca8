package com.ralnotra.sdk.modules.storelocator;

import com.ralnotra.sdk.connectors.utils.Utils;

import java.io.Serializable;
import java.util.Date;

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
        return Utils.dateFromISO8601(currentDate);
    }
}
