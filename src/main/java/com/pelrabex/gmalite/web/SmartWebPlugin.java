package com.pelrabex.gmalite.web;

import android.content.Context;

import com.ralnotra.app.ui.URLNavigationActivity;

import org.json.JSONObject;

/**
 * A SmartWebPlugin is used to extend the functionality of the SmartWeb.
 */
public abstract class SmartWebPlugin {

    /**
     * Receives the data, errors, completion and activity requests of a plugin.
     */
    interface SmartWebPluginListener {
        void onSendData(SmartWebPlugin plugin, JSONObject data);
        void onSendError(SmartWebPlugin plugin, SmartWebBridge.Error error);
        void onSendDone(SmartWebPlugin plugin);
        void requestActivityForResult(final SmartWebPlugin plugin, final String navigationUrl, final Class<? extends URLNavigationActivity> containerClass, int requestCode);
    }

    private final Context mContext;

    private final String mCallbackId;

    protected final SmartWebPluginListener mListener;

    private boolean mIsCancelled;

    private boolean mIsDestroyed;

    public SmartWebPlugin(final Context context, final String callbackId, final SmartWebPluginListener listener) {
        mContext = context;
        mCallbackId = callbackId;
        mListener = listener;
    }

    public abstract void onData(final JSONObject data);

    public abstract void onDestroy();

    /**Activity result received from the app
     **@param resultCode the result code of the activity started through requestActivityForResult(plugin, navigationUrl, class, requestCode)
     */
    public void onActivityResult(final int resultCode) {}

    public final Context getContext() {
        return mContext;
    }

    /**
     * An id that is used to group data/done/error messages together that belong to the same plugin.
     */
    public final String getCallbackId() {
        return mCallbackId;
    }

    /**
     * @return true if this plugin is destroyed.
     */
    public final boolean isDestroyed() {
        return mIsDestroyed;
    }

    /**
     * Cancels the plugin; no further data or errors are sent.
     */
    public final void onCancel() {
        mIsCancelled = true;
        sendDone();
    }

    /**
     * Called when the plugin/application is destroyed and data should no longer be sent.
     */
    public final void destroy() {
        mIsDestroyed = true;
        onDestroy();
    }

    public final void sendData(final JSONObject data) {
        if (mIsCancelled || mIsDestroyed || mListener == null) {
            return;
        }

        mListener.onSendData(this, data);
    }

    public final void sendError(final SmartWebBridge.Error error) {
        if (mIsCancelled || mIsDestroyed || mListener == null) {
            return;
        }

        mListener.onSendError(this, error);
    }

    public final void sendDone() {
        if (mIsDestroyed || mListener == null) {
            return;
        }

        mListener.onSendDone(this);
    }

}
