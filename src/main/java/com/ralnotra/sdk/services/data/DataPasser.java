package com.ralnotra.sdk.services.data;

import android.util.SparseArray;

/**
 * Hands objects from one screen to the next by an int key that fits in an Intent.
 */
public class DataPasser {

    private static final DataPasser sInstance = new DataPasser();

    private final SparseArray<Object> mData = new SparseArray<>();
    private int mNextKey;

    public static DataPasser getInstance() {
        return sInstance;
    }

    public synchronized int putData(Object data) {
        mData.put(mNextKey, data);
        return mNextKey++;
    }

    public synchronized Object getData(int key) {
        Object data = mData.get(key);
        mData.remove(key);
        return data;
    }
}
