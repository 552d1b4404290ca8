package com.pelrabex.gmalite.gcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Takes each incoming GCM broadcast and forwards it to GmaLiteGcmIntentService with
 * startWakefulService. The wake lock it acquires stays held until that service calls
 * completeWakefulIntent.
 */
public class GmaLiteGcmBroadCastReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName comp = new ComponentName(context.getPackageName(),
                GmaLiteGcmIntentService.class.getName());

        // The component is set on the received intent itself, so its extras reach the service
        // unchanged.
        startWakefulService(context, (intent.setComponent(comp)));
        setResultCode(Activity.RESULT_OK);
    }

}
