package com.ralnotra.sdk.modules.models;

import java.io.Serializable;

/**
 * An address the customer has an order delivered to.
 */
public class CustomerAddress implements Serializable {

    private final String fullAddress;

    public CustomerAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getFullAddress() {
        return fullAddress;
    }
}
