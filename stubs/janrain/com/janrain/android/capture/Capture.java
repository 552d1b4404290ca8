/*
 * Stand-in for the Janrain sign-in SDK (a sign-in service, not rebuilt here): reads and updates the
 * signed-in user's record in the device's user store.
 */
package com.janrain.android.capture;

import android.os.Handler;
import android.os.Looper;

import com.janrain.android.Jump;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class Capture {

    public interface CaptureApiRequestCallback {
        void onSuccess();

        void onFailure(CaptureApiError error);
    }

    public interface CaptureApiResultHandler {
        void onSuccess(JSONObject response);

        void onFailure(CaptureApiError error);
    }

    /** The stored entry of the signed-in user, or null. */
    static JSONObject signedInEntry() {
        CaptureRecord user = Jump.getSignedInUser();
        return user == null ? null : Jump.users().optJSONObject(user.optString("uuid"));
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Answers {"result": record} with the signed-in user's stored record. */
    public static void performUpdateSignedUserData(final CaptureApiResultHandler handler) {
        final JSONObject entry = signedInEntry();
        post(new Runnable() {
            @Override
            public void run() {
                if (entry == null) {
                    handler.onFailure(new CaptureApiError(CaptureApiError.INVALID_ACCESS_TOKEN, null, null));
                    return;
                }
                try {
                    handler.onSuccess(new JSONObject().put("result", entry.getJSONObject("record")));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /** Writes the given fields into the signed-in user's record; a password replaces the stored one. */
    public static void updateUserProfile(final CaptureRecord changes, final CaptureApiRequestCallback callback) {
        // Unlike the SDK, which sends the changes to the Capture server, this writes them straight
        // into the device store before the callback is posted, so the stored record is already
        // changed when the callback runs.
        final JSONObject entry = signedInEntry();
        if (entry != null && changes.getAccessToken() != null
                && changes.getAccessToken().equals(Jump.getAccessToken())) {
            try {
                JSONObject users = Jump.users();
                JSONObject record = entry.getJSONObject("record");
                for (Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (key.equals("password")) {
                        entry.put("password", changes.getString(key));
                    } else if (!key.equals("uuid")) {
                        record.put(key, changes.get(key));
                    }
                }
                users.put(record.getString("uuid"), entry);
                Jump.saveUsers(users);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (entry == null) {
                    callback.onFailure(new CaptureApiError(CaptureApiError.INVALID_ACCESS_TOKEN, null, null));
                } else {
                    callback.onSuccess();
                }
            }
        });
    }
}
