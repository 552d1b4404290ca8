/*
 * Stand-in for the Janrain sign-in SDK (a sign-in service, not rebuilt here): a user record with the
 * access token it was signed in with.
 */
package com.janrain.android.capture;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class CaptureRecord extends JSONObject {

    private final String mAccessToken;

    public CaptureRecord(JSONObject record, String accessToken) {
        mAccessToken = accessToken;
        if (record != null) {
            for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    put(key, record.get(key));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public CaptureRecord(String accessToken) {
        this(null, accessToken);
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    /** The token stays valid while the user it belongs to is still registered. */
    public void refreshAccessToken(final Capture.CaptureApiRequestCallback callback) {
        final boolean known = Capture.signedInEntry() != null;
        Capture.post(new Runnable() {
            @Override
            public void run() {
                if (known) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(new CaptureApiError(CaptureApiError.INVALID_ACCESS_TOKEN, null, null));
                }
            }
        });
    }
}
