/*
 * Gets a push registration id on a background thread and posts it to the server without an access
 * token. The id is saved in shared preferences only once the server's response arrives, and
 * isGcmCrossReferenceUpdated reads that saved value. A registration IOException is reported to the
 * callback on the main thread. What happens after the request is sent is left to
 * Network.sendRequest.
 */
package co.braviria.sdk.gcm;

import android.os.Handler;
import android.os.Looper;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.util.SharedPreferencesUtils;
import co.braviria.sdk.util.SharedPreferencesUtils.Key;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.Collections;

/**
 * Registers the device for push messages and tells the VMob server its registration id.
 */
public class GCMUtils
{
    public static boolean isGcmCrossReferenceUpdated()
    {
        // True only after a successful server response has stored the id. A failed registration or
        // a failed request leaves it false.
        return SharedPreferencesUtils.getString(Key.GCM_REGISTRATION_ID) != null;
    }

    public static void registerGcmAndLinkToVMob(final VMob.ResultCallback<Void> callback)
    {
        // Made on the calling thread but bound to the main looper, so failure callbacks run on the
        // main thread whichever thread this is called from.
        final Handler mainThread = new Handler(Looper.getMainLooper());
        // GoogleCloudMessaging.register blocks on the network, so it runs on a new thread rather
        // than the caller's.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    final String registrationId = GoogleCloudMessaging.getInstance(VMob.getAppContext())
                            .register(ConfigurationUtils.getGcmSenderId());
                    Network.sendRequest(new BaseRequest<Void>(1, "devices/gcm",
                            Collections.singletonMap("registrationId", registrationId))
                    {
                        @Override
                        public boolean needsAccessToken()
                        {
                            // The request goes without an access token, so linking doesn't depend
                            // on a signed-in token.
                            return false;
                        }

                        @Override
                        public void onResponse(Void response)
                        {
                            // The id is saved only here, in the success response, so a failed
                            // request leaves nothing stored.
                            SharedPreferencesUtils.write(Key.GCM_REGISTRATION_ID, registrationId);
                        }
                    }, callback);
                }
                catch (final IOException e)
                {
                    // Only IOException from register is caught. The failure is posted to the main
                    // thread and wrapped in a VMobException with the cause attached.
                    mainThread.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            callback.onFailure(new VMobException("GCM registration failed", e));
                        }
                    });
                }
            }
        }).start();
    }
}
