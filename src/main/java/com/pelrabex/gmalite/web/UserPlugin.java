/*
 * Answers a web page's requests for the signed-in user's details. onData reads one of two boolean
 * flags: getuser returns details only when someone is already logged in, while promptlogin first
 * starts the login activity when needed and resumes in onActivityResult. The details come from two
 * independent provider calls, one for the account and one for device id and token, whose results
 * are kept in fields. Data followed by done is sent only once all of those values are present, so
 * whichever success completes the set triggers it.
 */
package com.pelrabex.gmalite.web;

import android.content.Context;

import com.pelrabex.gmalite.account.LoginHelper;
import com.pelrabex.gmalite.account.login.LoginActivity;
import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.ConfigurationProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserPlugin extends SmartWebPlugin {

    public static final String NAME = "user";

    private static final String JSON_DATA_KEY_PROMPT_LOGIN = "promptlogin";

    private static final String JSON_DATA_KEY_GET_USER = "getuser";

    private AccountModelWrapper userAccount;

    private String deviceToken;

    private String deviceId;

    public UserPlugin(final Context context, final String callbackId, final SmartWebPluginListener listener) {
        super(context, callbackId, listener);
    }

    @Override
    public void onData(final JSONObject data) {
        // getuser is checked before promptlogin, so a request with both flags set is handled as
        // getuser; a getuser while logged out completes with no data.
        if(data.optBoolean(JSON_DATA_KEY_GET_USER)) {
            if(LoginHelper.isLoggedIn(getContext())) {
                acquireUserInformation();
            }
            else {
                sendDone();
            }
        }
        else if(data.optBoolean(JSON_DATA_KEY_PROMPT_LOGIN)) {
            if (LoginHelper.isLoggedIn(getContext())) {
                acquireUserInformation();
            } else {
                requestLogin();
            }
        }
        else {
            // A request with neither flag true gets error code -1 naming the keys it did contain.
            sendError(new SmartWebBridge.Error() {
                @Override
                public int getCode() {
                    return -1;
                }

                @Override
                public String getMessage() {
                    return "Unknown request for User plugin. Request contained keys:" + data.names();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The bridge launches the login container for this plugin, and the outcome comes back through
     * onActivityResult.
     */
    private void requestLogin() {
        // 3333: request code for the login flow
        mListener.requestActivityForResult(this, "gmalite-account", LoginActivity.class, 3333);
    }

    @Override
    public void onActivityResult(final int resultCode) {
        // 1111: login completed
        if(resultCode == 1111) {
            acquireUserInformation();
        }
        else {
            // Any other result code is passed on as the error code, then done closes the request.
            sendError(new SmartWebBridge.Error() {
                @Override
                public int getCode() {
                    return resultCode;
                }

                @Override
                public String getMessage() {
                    return "LoginActivity:User login failed";
                }
            });

            sendDone();
        }
    }

    /**
     * Starts both lookups together with no ordering between them; each success stores its part and
     * tries to send, and each failure sends its own error, so two failures give two errors.
     */
    private void acquireUserInformation() {
        DataProviders
                .get(AccountProvider.class)
                .getUser(new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {

                    @Override
                    public void onSuccess(AccountModelWrapper response) {
                        userAccount = response;
                        sendUserInformation(getUserInformation());
                    }

                    @Override
                    public void onError(GMALiteDataProvider.McDError error, String message) {
                        sendError(convertError(error, message));
                    }
                });

        DataProviders
                .get(ConfigurationProvider.class)
                .getDeviceIdAndToken(new ConfigurationProvider.ConfigurationCallBack () {

                    @Override
                    public void onSuccess(String id, String token) {
                        deviceId = id;
                        deviceToken = token;
                        sendUserInformation(getUserInformation());
                    }

                    @Override
                    public void onError(GMALiteDataProvider.McDError error, String message) {
                        sendError(convertError(error, message));
                    }

                });

    }

    /**
     * The code is the enum's ordinal, and the message joins the prefix, the enum name and, when
     * present, the provider message with colons.
     */
    private static SmartWebBridge.Error convertError(final GMALiteDataProvider.McDError error, final String message) {
        return new SmartWebBridge.Error() {
            @Override
            public int getCode() {
                return error.ordinal();
            }

            @Override
            public String getMessage() {
                return "GMALiteDataProvider:" + error.name() + (message != null ? (":" + message) : "");
            }
        };
    }

    /**
     * An empty object means some value is still missing, so nothing is sent yet.
     */
    private void sendUserInformation(final JSONObject jsonData) {
        if(jsonData.length() > 0) {
            sendData(jsonData);
            sendDone();
        }
    }

    private boolean hasAllUserInformation() {
        return userAccount != null && deviceId != null && deviceToken != null;
    }

    /**
     * Fills the JSON only when all three values are set; a JSONException keeps whatever fields
     * were put before it.
     */
    private JSONObject getUserInformation() {
        final JSONObject jsonData = new JSONObject();
        if(hasAllUserInformation()) {
            try {
                jsonData.put("mcdonaldsId", userAccount.getId());
                jsonData.put("firstname", userAccount.getFirstName());
                jsonData.put("lastname", userAccount.getLastName());
                jsonData.put("deviceId", deviceId);
                jsonData.put("deviceToken", deviceToken);
            }
            catch (JSONException ignore) {}
        }

        return jsonData;
    }
}
