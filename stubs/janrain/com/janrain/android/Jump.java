/*
 * Stand-in for the Janrain sign-in SDK (a sign-in service, not rebuilt here). User records are kept
 * on the device: registering adds one (an email already registered fails), signing in succeeds only
 * for a registered email with its password, and forgot-password answers for known emails. Answers
 * come on the UI thread, as the real SDK's do.
 */
package com.janrain.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.janrain.android.capture.CaptureApiError;
import com.janrain.android.capture.CaptureRecord;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

public class Jump {

    public enum TraditionalSignInType {
        EMAIL, USERNAME
    }

    public interface SignInResultHandler {
        void onSuccess();

        void onFailure(SignInError error);

        class SignInError {
            public final CaptureApiError captureApiError;

            public SignInError(CaptureApiError captureApiError) {
                this.captureApiError = captureApiError;
            }
        }
    }

    public interface ForgotPasswordResultHandler {
        void onSuccess();

        void onFailure(ForgetPasswordError error);

        class ForgetPasswordError {
            public final CaptureApiError captureApiError;

            public ForgetPasswordError(CaptureApiError captureApiError) {
                this.captureApiError = captureApiError;
            }
        }
    }

    private static final Handler sMainThread = new Handler(Looper.getMainLooper());
    private static Context sContext;
    private static JumpConfig sConfig;
    private static CaptureRecord sSignedInUser;

    /**
     * The config is kept here only for its sign-in form name; nothing is set up from its app IDs
     * or domain, while the SDK uses them to reach its sign-in servers.
     */
    public static void init(Context context, JumpConfig config) {
        sContext = context.getApplicationContext();
        sConfig = config;
        String saved = store().getString("signedInUser", null);
        String token = store().getString("accessToken", null);
        try {
            sSignedInUser = saved != null ? new CaptureRecord(new JSONObject(saved), token) : null;
        } catch (JSONException e) {
            sSignedInUser = null;
        }
    }

    private static SharedPreferences store() {
        return sContext.getSharedPreferences("janrain_stand_in", Context.MODE_PRIVATE);
    }

    /** Every registered user: uuid -> {"record": {...}, "password": "..."}. */
    public static synchronized JSONObject users() {
        try {
            return new JSONObject(store().getString("users", "{}"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void saveUsers(JSONObject users) {
        store().edit().putString("users", users.toString()).apply();
    }

    /** The stored entry of the user with that email, or null. */
    public static JSONObject findByEmail(String email) {
        JSONObject users = users();
        for (Iterator<String> ids = users.keys(); ids.hasNext(); ) {
            JSONObject user = users.optJSONObject(ids.next());
            if (email != null && email.equalsIgnoreCase(user.optJSONObject("record").optString("email"))) {
                return user;
            }
        }
        return null;
    }

    /**
     * The social registration token is ignored, and only the email is checked; the SDK sends the
     * new record to the Capture server, which validates it against the registration form.
     */
    public static void registerNewUser(final JSONObject newUser, Object socialRegistrationToken,
                                       final SignInResultHandler handler) {
        sMainThread.post(new Runnable() {
            @Override
            public void run() {
                String email = newUser.optString("email");
                if (email.isEmpty() || findByEmail(email) != null) {
                    handler.onFailure(new SignInResultHandler.SignInError(new CaptureApiError(
                            CaptureApiError.FORM_VALIDATION_ERROR, "email",
                            email.isEmpty() ? "Email address is required." : "Email address is already in use.")));
                    return;
                }
                try {
                    JSONObject record = new JSONObject(newUser.toString());
                    String password = (String) record.remove("password");
                    record.put("uuid", UUID.randomUUID().toString());
                    JSONObject user = new JSONObject();
                    user.put("record", record);
                    user.put("password", password != null ? password : "");
                    JSONObject users = users();
                    users.put(record.getString("uuid"), user);
                    saveUsers(users);
                    sSignedInUser = new CaptureRecord(record, UUID.randomUUID().toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                handler.onSuccess();
            }
        });
    }

    /**
     * The sign-in name is always looked up as an email, whatever traditionalSignInType says, and
     * mergeToken is ignored; the SDK checks the credentials with the Capture server.
     */
    public static void performTraditionalSignIn(final String signInName, final String password,
                                                final SignInResultHandler handler, Object mergeToken) {
        sMainThread.post(new Runnable() {
            @Override
            public void run() {
                JSONObject user = findByEmail(signInName);
                if (user == null || !user.optString("password").equals(password)) {
                    handler.onFailure(new SignInResultHandler.SignInError(new CaptureApiError(
                            CaptureApiError.FORM_VALIDATION_ERROR, sConfig.captureTraditionalSignInFormName,
                            "Incorrect email address or password.")));
                    return;
                }
                sSignedInUser = new CaptureRecord(user.optJSONObject("record"), UUID.randomUUID().toString());
                handler.onSuccess();
            }
        });
    }

    /**
     * No email is sent: this only answers whether the address is registered, while the SDK asks
     * the server to send a password-reset message.
     */
    public static void performForgotPassword(final String email, final ForgotPasswordResultHandler handler) {
        sMainThread.post(new Runnable() {
            @Override
            public void run() {
                if (findByEmail(email) == null) {
                    handler.onFailure(new ForgotPasswordResultHandler.ForgetPasswordError(new CaptureApiError(
                            CaptureApiError.FORM_VALIDATION_ERROR, "signInEmailAddress",
                            "We couldn't find an account with that email address.")));
                } else {
                    handler.onSuccess();
                }
            }
        });
    }

    public static CaptureRecord getSignedInUser() {
        return sSignedInUser;
    }

    public static void setSignedInUser(CaptureRecord user) {
        sSignedInUser = user;
    }

    public static String getAccessToken() {
        return sSignedInUser != null ? sSignedInUser.getAccessToken() : null;
    }

    /**
     * The context argument is ignored and the state goes to the preferences of the context given
     * to init, unlike the SDK, which saves through the context it is given.
     */
    public static void saveToDisk(Context context) {
        store().edit()
                .putString("signedInUser", sSignedInUser != null ? sSignedInUser.toString() : null)
                .putString("accessToken", getAccessToken())
                .apply();
    }

    public static void signOutCaptureUser(Context context) {
        sSignedInUser = null;
        saveToDisk(context);
    }

}
