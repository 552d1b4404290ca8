/*
 * Gson model for one store identifier: a type label plus its value, mapped from identifierType and
 * identifierValue.
 */
package com.ralnotra.sdk.connectors.mwstorelocator.model;

import com.google.gson.annotations.SerializedName;

public class MWStoreLocatorStoreIdentifier {

    @SerializedName("identifierType")
    public String identifierType;

    @SerializedName("identifierValue")
    public String identifierValue;

}
