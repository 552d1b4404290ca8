package com.ralnotra.app.storelocator;

import android.content.Context;

/**
 * Keeps the context the store locator works with.
 */
public class StoresManager {

    private static final StoresManager sInstance = new StoresManager();

    private Context mContext;

    public static StoresManager getInstance() {
        return sInstance;
    }

    public void setContext(Context context) {
        mContext = context;
    }
}
