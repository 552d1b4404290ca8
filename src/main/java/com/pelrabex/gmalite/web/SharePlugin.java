package com.pelrabex.gmalite.web;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/**
 * Opens the system share sheet with the page's {"text", "subject"}.
 */
public class SharePlugin extends SmartWebPlugin {

    public SharePlugin(final Context context, final String callbackId, final SmartWebPluginListener listener) {
        super(context, callbackId, listener);
    }

    @Override
    public void onData(final JSONObject data) {
        String text = data.optString("text");
        if (text.isEmpty()) {
            sendError(SmartWebBridge.simpleError(1, "Nothing to share: the message has no text"));
        } else {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, text);
            share.putExtra(Intent.EXTRA_SUBJECT, data.optString("subject"));
            Intent chooser = Intent.createChooser(share, null);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(chooser);
        }
        sendDone();
    }

    @Override
    public void onDestroy() {
    }
}
