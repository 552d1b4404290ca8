package com.ralnotra.sdk.connectors.middleware.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.model.MWRecipeForIdItem;

import java.io.Serializable;

public class MWGetRecipeForIdResponse implements Serializable {

    /**
     * Gson fills this field from the JSON key "item"; the annotation value, not the field name,
     * must match the server payload.
     */
    @SerializedName("item")
    private MWRecipeForIdItem mItem;

    @Override
    public String toString() {
        return "MWGetRecipeForIdResponse{" +
                "mItem=" + mItem +
                '}';
    }

    /**
     * Gets {@link #mItem}.
     *
     * @return {@link #mItem}
     */
    public MWRecipeForIdItem getItem() {
        return mItem;
    }

    /**
     * Sets {@link #mItem}.
     *
     * @param item the value to store in {@link #mItem}
     */
    public void setItem(MWRecipeForIdItem item) {
        this.mItem = item;
    }
}
