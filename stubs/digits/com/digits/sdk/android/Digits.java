/*
 * Stand-in for Digits SMS sign-in (a sign-in service, not rebuilt here). No SMS is sent: the phone
 * check asks for the number in a dialog on the screen in front, and hands back the number entered;
 * an empty number or Cancel fails the check.
 */
package com.digits.sdk.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Digits extends Kit {

    private static final SessionManager sSessionManager = new SessionManager();

    public static class SessionManager {
        private DigitsSession mActiveSession;

        public DigitsSession getActiveSession() {
            return mActiveSession;
        }

        public void clearActiveSession() {
            mActiveSession = null;
        }
    }

    public static SessionManager getSessionManager() {
        return sSessionManager;
    }

    public static void authenticate(final DigitsAuthConfig config) {
        // Unlike the real Digits, which opens its own sign-in screen, this stub needs a resumed
        // activity tracked by the stub Fabric, and without one the check fails at once.
        Activity activity = Fabric.getCurrentActivity();
        if (activity == null) {
            config.mCallback.failure(new DigitsException("No screen to ask for the phone number on"));
            return;
        }
        final EditText number = new EditText(activity);
        number.setInputType(InputType.TYPE_CLASS_PHONE);
        number.setHint("+41 79 123 45 67");
        new AlertDialog.Builder(activity, config.mThemeResId)
                .setTitle("Your phone number")
                .setView(number)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String phone = number.getText().toString().trim();
                        if (phone.isEmpty()) {
                            config.mCallback.failure(new DigitsException("No phone number entered"));
                        } else {
                            sSessionManager.mActiveSession = new DigitsSession(phone);
                            config.mCallback.success(sSessionManager.mActiveSession, phone);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        config.mCallback.failure(new DigitsException("Cancelled"));
                    }
                })
                .setCancelable(false)
                .show();
    }
}
