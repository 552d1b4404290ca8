/*
 * Holds one store of the store locator's JSON reply; Gson fills each public field from the key
 * named in its SerializedName annotation.
 */
package com.ralnotra.sdk.connectors.mwstorelocator.model;

import com.google.gson.annotations.SerializedName;

/**
 * One store of the store locator's reply.
 */
public class MWStoreLocatorStore {
    @SerializedName("identifiers")
    public MWStoreLocatorIdentifier identifiers;
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
}
