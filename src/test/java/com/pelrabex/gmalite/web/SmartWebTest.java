/*
 * Tests the in-app web screen and its JavaScript bridge, with a VMobServer started and stopped
 * around each test. open builds the web activity from an intent carrying a URL and a title, then
 * waits until the activity has either loaded the page or finished. The tests check three things:
 * which URLs load in the view and which go to a browser, which origins get location access, and
 * how the bridge answers page messages. The bridge answers by evaluating scripts in the page;
 * RecordingWebView keeps those scripts so message can parse the JSON that each one carries.
 */
package com.pelrabex.gmalite.web;

import com.ralnotra.app.AppTest;

import android.content.Intent;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelrabex.gmalite.AppTestSupport;
import com.pelrabex.gmalite.account.login.LoginActivity;
import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import servers.VMobServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SmartWebTest extends AppTest {

    private VMobServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.start("gmal_switzerland_dev");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Waits for either outcome, because a URL that is not allowed makes the activity finish
     * without loading anything.
     */
    private static SmartWebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartWebActivity.class);
        intent.putExtra("weburl", url);
        intent.putExtra("title", "Plain title");
        SmartWebActivity activity = Robolectric.buildActivity(SmartWebActivity.class, intent).setup().get();
        await(() -> activity.isFinishing() || shadowOf((WebView) activity.findViewById(R.id.main_webview)).getLastLoadedUrl() != null);
        return activity;
    }

    @Test
    public void onlyWhitelistedPagesLoadInTheView() {
        // A URL that loads in the view; the title extra becomes the screen title.
        SmartWebActivity inside = open("http://127.0.0.1:8080/offers.html");
        assertEquals("http://127.0.0.1:8080/offers.html",
                shadowOf((WebView) inside.findViewById(R.id.main_webview)).getLastLoadedUrl());
        assertEquals("Plain title", inside.getTitle());
        // The page's location request is answered for whitelisted origins only.
        WebChromeClient chrome = shadowOf((WebView) inside.findViewById(R.id.main_webview)).getWebChromeClient();
        final List<String> granted = new ArrayList<>();
        // Records each answer as "origin allow", in call order.
        GeolocationPermissions.Callback answer = (origin, allow, retain) -> granted.add(origin + " " + allow);
        chrome.onGeolocationPermissionsShowPrompt("http://127.0.0.1:8080", answer);
        chrome.onGeolocationPermissionsShowPrompt("http://elsewhere.invalid", answer);
        assertEquals(Arrays.asList("http://127.0.0.1:8080 true", "http://elsewhere.invalid false"), granted);

        // A URL on another host: the activity finishes, the view loads nothing, and the URL goes
        // to an ACTION_VIEW intent.
        SmartWebActivity outside = open("http://elsewhere.invalid/offers.html");
        assertTrue(outside.isFinishing());
        assertNull(shadowOf((WebView) outside.findViewById(R.id.main_webview)).getLastLoadedUrl());
        Intent browser = shadowOf(outside).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://elsewhere.invalid/offers.html", browser.getDataString());
    }

    /** A WebView that keeps every script the app runs in the page. */
    private static class RecordingWebView extends WebView {
        /**
         * Scripts in the order the app evaluated them; the override neither runs them nor calls
         * resultCallback.
         */
        final List<String> scripts = new ArrayList<>();

        RecordingWebView() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
            scripts.add(script);
        }
    }

    @Test
    public void userPluginAnswersWithTheSignedInUser() throws Exception {
        // Registers a user first, so that the user plugin has a signed-in user to report.
        RegisterUserModel user = new RegisterUserModel();
        user.firstName = "Ada";
        user.lastName = "Lovelace";
        user.email = "ada@example.org";
        user.password = "Secret123";
        // A one-element array lets the anonymous callback set a flag that the await lambda can
        // read. onError does nothing, so a failed registration leaves the flag false.
        final boolean[] registered = new boolean[1];
        DataProviders.get(AccountProvider.class).register(user, new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
            @Override
            public void onSuccess(AccountModelWrapper wrapper) {
                registered[0] = true;
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
            }
        });
        await(() -> registered[0]);

        RecordingWebView page = new RecordingWebView();
        // The invoker ignores activity requests, since the getuser request here starts no screen.
        SmartWebBridge bridge = new SmartWebBridge(RuntimeEnvironment.getApplication(), page,
                new SmartWebBridge.ActivityForResultInvoker() {
                    @Override
                    public void requestActivityForResult(String url, Class<? extends URLNavigationActivity> type, int code) {
                    }
                });
        // Only the user plugin is registered, so the "nothere" message below has no plugin to
        // reach.
        bridge.registerPlugin(UserPlugin.NAME, UserPlugin.class);
        // As the page would call it through the JavaScript interface.
        ((SmartWebBridge) shadowOf(page).getJavascriptInterface(SmartWebBridge.JAVASCRIPT_INTERFACE))
                .postMessage("user", "cb1", "{\"getuser\":true}");
        // A request is answered with at least two scripts: a data message, then a done message,
        // each for the same callback id.
        await(() -> page.scripts.size() >= 2);

        JSONObject data = message(page.scripts.get(0));
        assertEquals("cb1", data.getString("callbackId"));
        assertEquals("data", data.getString("type"));
        assertEquals("Ada", data.getJSONObject("data").getString("firstname"));
        assertEquals("Lovelace", data.getJSONObject("data").getString("lastname"));
        // The device token is only checked to be non-empty, since its value comes from the device.
        assertTrue(data.getJSONObject("data").getString("deviceToken").length() > 0);
        assertEquals("done", message(page.scripts.get(1)).getString("type"));

        // A message for an unregistered plugin is answered with an error message as the third
        // script, followed by a fourth.
        bridge.postMessage("nothere", "cb2", "{}");
        await(() -> page.scripts.size() >= 4);
        assertEquals("error", message(page.scripts.get(2)).getString("type"));
    }

    private static JSONObject message(String script) throws Exception {
        // Takes the text from the first '{' through the last '}', so the JSON argument of a
        // wrapping call is parsed: "f({\"type\":\"done\"})" gives {"type":"done"}.
        return new JSONObject(script.substring(script.indexOf('{'), script.lastIndexOf('}') + 1));
    }

    @Test
    public void promptLoginOpensTheSignInScreenWhenSignedOut() {
        // No user is registered in this test and the providers are cleared after each test, so the
        // bridge finds nobody signed in.
        SmartWebActivity activity = open("http://127.0.0.1:8080/account.html");
        SmartWebBridge bridge = (SmartWebBridge) shadowOf((WebView) activity.findViewById(R.id.main_webview))
                .getJavascriptInterface(SmartWebBridge.JAVASCRIPT_INTERFACE);

        // promptlogin with no signed-in user makes the bridge start LoginActivity for a result,
        // with request code 3333 and the account fragment.
        bridge.postMessage("user", "cb1", "{\"promptlogin\":true}");
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(3333, login.requestCode);
        assertEquals("gmalite-account", login.intent.getStringExtra("fragment"));
    }
}
