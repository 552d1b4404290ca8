package com.ralnotra.sdk.connectors.middleware.response;

import com.google.gson.annotations.SerializedName;

/**
 * Generic MW json response.
 */
public class MWJSONResponse<T> {

    /**
     * Gson matches these capitalised keys case-sensitively. It fills T with the real type only
     * when given the full parameterised type, not the raw class.
     */
    @SerializedName("Data")
    private T mData;

    /**
     * Stays 0 when the payload has no ResultCode, since int cannot be null.
     */
    @SerializedName("ResultCode")
    private int mResultCode;

    /**
     * Gets {@link #mData}.
     *
     * @return {@link #mData}
     */
    public T getData() {
        return mData;
    }

    /**
     * Sets {@link #mData}.
     *
     * @param data the value to store in {@link #mData}
     */
    public void setData(T data) {
        this.mData = data;
    }

    /**
     * Gets {@link #mResultCode}.
     *
     * @return {@link #mResultCode}
     */
    public int getResultCode() {
        return mResultCode;
    }

    /**
     * Sets {@link #mResultCode}.
     *
     * @param resultCode the value to store in {@link #mResultCode}
     */
    public void setResultCode(int resultCode) {
        this.mResultCode = resultCode;
    }

    @Override
    public String toString() {
        return "MWJSONResponse{" +
                "mData=" + mData +
                ", mResultCode=" + mResultCode +
                '}';
    }
}
