/*
 * Gson model linking a store's GBL number, from JSON gblnumber, to its list of typed store
 * identifiers.
 */
package com.ralnotra.sdk.connectors.mwstorelocator.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MWStoreLocatorIdentifier {
    @SerializedName("gblnumber")
    public String GBLNumber;

    @SerializedName("storeIdentifier")
    public List<MWStoreLocatorStoreIdentifier> storeIdentifier;
}
