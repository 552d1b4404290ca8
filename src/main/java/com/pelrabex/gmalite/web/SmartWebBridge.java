/*
 * Relays messages between JavaScript on a WebView page and native plugin objects, with one plugin
 * instance per callback id. Page calls arrive on a WebView thread and are reposted to the main
 * looper, where postMessage finds or reflectively builds a plugin and hands it parsed JSON.
 * Plugins answer through the listener methods, which wrap each answer in a message and evaluate it
 * as a call to the page's callback function. A plugin stays in mRunningPlugins until it reports
 * done, or until a page load or destroy tears every plugin down. Screens that a plugin starts for
 * a result are tracked by request code until onResultReceived hands the result back.
 */
package com.pelrabex.gmalite.web;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ralnotra.app.ui.URLNavigationActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Carries plugin messages between the page and the app.
 * <p>
 * The page calls {@code SmartWebBridge.postMessage(plugin, callbackId, json)} (a JavaScript
 * interface on the WebView) to send a plugin a message, and {@code SmartWebBridge.cancel(callbackId)}
 * to stop it. The app answers by calling the page's {@code window.smartWebCallback(message)}, where
 * message is {@code {"callbackId": .., "type": "data"|"error"|"done", "data": {..}, "error":
 * {"code": .., "message": ..}}}. When a page has loaded, the app fires a {@code smartwebbridgeready}
 * event on the window.
 */
public class SmartWebBridge implements SmartWebPlugin.SmartWebPluginListener {

    public static final String JAVASCRIPT_INTERFACE = "SmartWebBridge";

    /**
     * Starts a screen on behalf of a plugin; its result comes back through onResultReceived.
     */
    public interface ActivityForResultInvoker {
        void requestActivityForResult(String navigationUrl, Class<? extends URLNavigationActivity> containerClass,
                                      int requestCode);
    }

    public interface Error {
        int getCode();

        String getMessage();
    }

    private final Context mContext;
    private final WebView mWebView;
    private final ActivityForResultInvoker mInvoker;
    private final Handler mMainThread = new Handler(Looper.getMainLooper());
    /**
     * createPlugin instantiates from these classes by reflection, so each class needs a public
     * (Context, String, SmartWebPluginListener) constructor.
     */
    private final Map<String, Class<? extends SmartWebPlugin>> mPluginClasses = new HashMap<>();
    /**
     * Maps a callback id to its live plugin; the entry stays until the plugin calls onSendDone or
     * destroyPlugins clears the map.
     */
    private final Map<String, SmartWebPlugin> mRunningPlugins = new HashMap<>();
    /**
     * Maps a request code to the plugin waiting for that screen's result; a second request with
     * the same code replaces the first waiter.
     */
    private final SparseArray<SmartWebPlugin> mWaitingForResult = new SparseArray<>();

    public SmartWebBridge(Context context, WebView webView, ActivityForResultInvoker invoker) {
        mContext = context;
        mWebView = webView;
        mInvoker = invoker;
        webView.addJavascriptInterface(this, JAVASCRIPT_INTERFACE);
    }

    public void registerPlugin(String name, Class<? extends SmartWebPlugin> pluginClass) {
        // Registering the same name again replaces the class, but plugins that are already running
        // keep the class they were built from.
        mPluginClasses.put(name, pluginClass);
    }

    /**
     * Called by the page, on a thread of the WebView's: the message goes to the plugin on the UI
     * thread. A callback id that is already running gets the message; a new one starts a plugin.
     */
    @JavascriptInterface
    public void postMessage(final String pluginName, final String callbackId, final String json) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                SmartWebPlugin plugin = mRunningPlugins.get(callbackId);
                // Kept so that a bad first message also ends the plugin it just created, while a
                // bad follow-up message only reports the error.
                final boolean created = plugin == null;
                if (plugin == null) {
                    plugin = createPlugin(pluginName, callbackId);
                    if (plugin == null) {
                        // An unregistered name is answered with code -1 and then done, so the page
                        // can release its callback; nothing is stored for it.
                        sendToPage(callbackId, "error", error(-1, "Unknown plugin " + pluginName));
                        sendToPage(callbackId, "done", null);
                        return;
                    }
                    mRunningPlugins.put(callbackId, plugin);
                }
                try {
                    // A null or empty json reaches the plugin as an empty object.
                    plugin.onData(new JSONObject(json == null || json.isEmpty() ? "{}" : json));
                } catch (JSONException e) {
                    onSendError(plugin, simpleError(-2, "Message is not JSON: " + json));
                    if (created) {
                        onSendDone(plugin);
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void cancel(final String callbackId) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                SmartWebPlugin plugin = mRunningPlugins.get(callbackId);
                // An id that is unknown or already done is ignored.
                if (plugin != null) {
                    plugin.onCancel();
                }
            }
        });
    }

    private SmartWebPlugin createPlugin(String name, String callbackId) {
        Class<? extends SmartWebPlugin> pluginClass = mPluginClasses.get(name);
        if (pluginClass == null) {
            return null;
        }
        try {
            // A missing constructor, or one that throws, becomes an IllegalStateException on the
            // main thread rather than an error message to the page.
            Constructor<? extends SmartWebPlugin> constructor = pluginClass.getConstructor(Context.class,
                    String.class, SmartWebPlugin.SmartWebPluginListener.class);
            return constructor.newInstance(mContext, callbackId, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Plugin " + name + " can't be created", e);
        }
    }

    @Override
    public void onSendData(SmartWebPlugin plugin, JSONObject data) {
        sendToPage(plugin.getCallbackId(), "data", data);
    }

    @Override
    public void onSendError(SmartWebPlugin plugin, Error error) {
        sendToPage(plugin.getCallbackId(), "error", error(error.getCode(), error.getMessage()));
    }

    @Override
    public void onSendDone(SmartWebPlugin plugin) {
        // The plugin is removed before the message goes out, so a later postMessage with the same
        // id builds a new plugin.
        mRunningPlugins.remove(plugin.getCallbackId());
        sendToPage(plugin.getCallbackId(), "done", null);
    }

    @Override
    public void requestActivityForResult(SmartWebPlugin plugin, String navigationUrl,
                                         Class<? extends URLNavigationActivity> containerClass, int requestCode) {
        // The plugin is recorded before the screen starts, so onResultReceived can route the
        // result back by request code.
        mWaitingForResult.put(requestCode, plugin);
        mInvoker.requestActivityForResult(navigationUrl, containerClass, requestCode);
    }

    /**
     * @return true when a plugin was waiting for this result
     */
    public boolean onResultReceived(int requestCode, int resultCode, Intent data) {
        SmartWebPlugin plugin = mWaitingForResult.get(requestCode);
        if (plugin == null) {
            return false;
        }
        // The entry is removed first, so each result reaches the plugin at most once; a destroyed
        // plugin is skipped, but the request still counts as handled.
        mWaitingForResult.remove(requestCode);
        if (!plugin.isDestroyed()) {
            plugin.onActivityResult(resultCode);
        }
        return true;
    }

    /**
     * A new page starts: the plugins of the page before it stop.
     */
    public void onPageStarted(WebView view, String url) {
        // Clearing mWaitingForResult here makes results for the old page's screens return false
        // from onResultReceived.
        destroyPlugins();
    }

    public void onPageFinished(WebView view, String url) {
        // The guard skips the call when the page has no window.dispatchEvent.
        evaluate("window.dispatchEvent && window.dispatchEvent(new Event('smartwebbridgeready'));");
    }

    public void destroy() {
        destroyPlugins();
        mWebView.removeJavascriptInterface(JAVASCRIPT_INTERFACE);
    }

    private void destroyPlugins() {
        // This loop iterates a copy, so a plugin that reports done from destroy can remove itself
        // from the map during the loop.
        for (SmartWebPlugin plugin : new ArrayList<>(mRunningPlugins.values())) {
            plugin.destroy();
        }
        mRunningPlugins.clear();
        mWaitingForResult.clear();
    }

    private void sendToPage(String callbackId, String type, JSONObject payload) {
        JSONObject message = new JSONObject();
        try {
            message.put("callbackId", callbackId);
            message.put("type", type);
            if (payload != null) {
                // Errors go under "error" and everything else under "data"; a null payload leaves
                // the key out, so done for id "7" becomes {"callbackId":"7","type":"done"}.
                message.put(type.equals("error") ? "error" : "data", payload);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The JSON text is inlined as a JavaScript object literal; the script's result is
        // discarded because no ValueCallback is passed.
        evaluate("window.smartWebCallback && window.smartWebCallback(" + message + ");");
    }

    private void evaluate(String script) {
        mWebView.evaluateJavascript(script, null);
    }

    private static JSONObject error(int code, String message) {
        try {
            // These non-null keys with int and String values do not make put fail, so the checked
            // exception is only rethrown unchecked.
            return new JSONObject().put("code", code).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static Error simpleError(final int code, final String message) {
        // The anonymous Error captures the values for the bridge's own errors, such as the -2 JSON
        // failure.
        return new Error() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }
}
