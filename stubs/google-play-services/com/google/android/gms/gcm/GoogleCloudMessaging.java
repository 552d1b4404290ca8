/*
 * Stand-in for Google Play services' GCM client (the Play services app is not on these machines).
 * It hands out a registration id made on the device, and reads the type of the messages that the
 * host broadcasts to the app's GCM receiver.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

    public static final String MESSAGE_TYPE_MESSAGE = "gcm";

    private final Context mContext;

    private GoogleCloudMessaging(Context context) {
        mContext = context.getApplicationContext();
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context);
    }

    /**
     * A registration id for the sender, the same on every call from this app.
     */
    public String register(String... senderIds) throws IOException {
        if (senderIds.length == 0 || senderIds[0] == null) {
            throw new IOException("INVALID_SENDER");
        }
        String key = "registration_id_" + senderIds[0];
        String id = mContext.getSharedPreferences("gcm_stand_in", Context.MODE_PRIVATE).getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            mContext.getSharedPreferences("gcm_stand_in", Context.MODE_PRIVATE).edit().putString(key, id).apply();
        }
        return id;
    }

    /**
     * The "message_type" extra of a received message; plain messages carry none.
     */
    public String getMessageType(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }
}
