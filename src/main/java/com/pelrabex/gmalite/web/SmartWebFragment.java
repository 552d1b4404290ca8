/*
 * Hosts a WebView that opens one link only when its host is on a whitelist, and decides where each
 * later link goes. On creation the link argument is checked against a whitelist merged from shared
 * configuration and a configuration provider. A listed link sets up the WebView, its clients and a
 * SmartWebBridge with three plugins; an unlisted one opens in an external browser and the activity
 * finishes. Later navigations pass through the WebViewClient, which sends custom-scheme, mail,
 * phone and unlisted web links to other apps or to in-app navigation. The chrome client swaps the
 * page for full-screen views and grants geolocation by the same whitelist, and activity results
 * and teardown are forwarded to the bridge.
 */
package com.pelrabex.gmalite.web;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.provider.ConfigurationProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationActivity;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.ui.animation.AnimatorEndListener;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Webview that handles/monitors navigation events.
 */
public class SmartWebFragment extends URLNavigationFragment {

    /**
     * Argument keys read in onCreateView; ARG_LINK is required, and without it the hosting
     * activity finishes.
     */
    public static final String ARG_LINK = "weburl";
    public static final String ARG_VIEW_TITLE = "view_title";
    public static final String NAME = "gmalite-smartweb";

    private WebFragmentListener mListener;

    private int mViewTitle;
    private String mLink;

    private WebView mWebView;
    private FullScreenChromeClient mClient;
    private FrameLayout mContentView;
    private FrameLayout mTargetView;
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * True only between onShowCustomView and onHideCustomView; goBack reads it to choose between
     * leaving full screen and walking page history.
     */
    private boolean mFullScreenVisible = false;

    private View mMainView;
    private View mLoaderHolder;

    /**
     * Created in setupSmartWebView and left null when the initial link is not whitelisted, which
     * is why onActivityResult and onDestroyView check it.
     */
    private SmartWebBridge mBridge;

    /**
     * Empty until loadWhiteListAndOpenLink accepts the initial link, then replaced by the merged
     * list; while empty, every http or https host counts as outside it.
     */
    private List<String> mWhiteList = new ArrayList<>();

    /**
     * Makes the loader visible first so the 200 ms fade-in can be seen.
     */
    private void showLoader() {
        mLoaderHolder.setVisibility(View.VISIBLE);

        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mLoaderHolder, View.ALPHA, new float[]{0,1});
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }

    /**
     * Sets the loader GONE only when the 200 ms fade ends, so it stops taking layout space after
     * it has faded out.
     */
    private void hideLoader() {
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mLoaderHolder, View.ALPHA, new float[]{1,0});
        objectAnimator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                mLoaderHolder.setVisibility(View.GONE);
            }
        });
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }

    /**
     * Also the prefix of the screen name tracked for each page loaded inside the WebView.
     */
    @Override
    public String getAnalyticsTitle() {
        return getString(R.string.gmalite_analytic_screen_smartweb_web);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainView = inflater.inflate(R.layout.fragment_smartweb, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mViewTitle = arguments.getInt(ARG_VIEW_TITLE, 0);
            mLink = arguments.getString(ARG_LINK);
        }
        // A missing link finishes the activity; otherwise the WebView is set up from the whitelist
        // provider's callback, not directly here.
        if (mLink == null) {
            getActivity().finish();
        } else {
            loadWhiteListAndOpenLink(mLink);
        }
        // The loader starts visible and is faded out by hideLoader when a page finishes.
        mLoaderHolder = mMainView.findViewById(R.id.web_loading_holder);
        mLoaderHolder.setVisibility(View.VISIBLE);
        return mMainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from the intent's "title" extra, tried first as a string resource name;
        // for example, an extra naming an existing string shows that string's text, and a missing
        // intent or extra gives an empty title.
        if (getActivity().getIntent() == null) {
            getNavigationActivity().setTitle("");
        } else {
            final String title = getActivity().getIntent().getStringExtra("title");
            if (title == null) {
                getNavigationActivity().setTitle("");
            } else {
                final int identifier = getContext().getResources().getIdentifier(title, "string", getContext().getPackageName());
                // A title that names no string resource is shown as it is.
                final String string = identifier != 0 ? getContext().getResources().getString(identifier) : title;
                getNavigationActivity().setTitle(string);
            }
        }
    }

    private void setupSmartWebView(String link) {
        mWebView = (WebView) mMainView.findViewById(R.id.main_webview);
        mClient = new FullScreenChromeClient();
        mContentView = (FrameLayout) mMainView.findViewById(R.id.main_content);
        mTargetView = (FrameLayout) mMainView.findViewById(R.id.target_view);
        // When the layout has no WebView all setup is skipped and mBridge stays null.
        if (mWebView != null) {
            if (mWebView.getSettings() != null) {
                mWebView.getSettings().setSupportZoom(true);
                mWebView.getSettings().setLoadWithOverviewMode(true);
                mWebView.getSettings().setBuiltInZoomControls(true);
                mWebView.getSettings().setDisplayZoomControls(false);
                // Wide viewport with overview mode fits the page width to the screen, while pinch
                // zoom stays on and the on-screen zoom buttons are hidden.
                mWebView.getSettings().setUseWideViewPort(true);
                mWebView.getSettings().setGeolocationEnabled(true);
                mWebView.getSettings().setJavaScriptEnabled(true);
            }
            // Both clients are in place before loadUrl, so the first page's start, finish and
            // navigation callbacks reach them.
            mWebView.setWebChromeClient(mClient);
            mWebView.setWebViewClient(mWebviewClient);

            //create interface for smartweb-related activity interactions
            final SmartWebBridge.ActivityForResultInvoker activityForResultInvoker = new SmartWebBridge.ActivityForResultInvoker() {
                @Override
                public void requestActivityForResult(final String navigationUrl, final Class<? extends URLNavigationActivity> containerClass, final int requestCode) {
                    getNavigationActivity().startActivityForResult(containerClass, navigationUrl, requestCode);
                }
            };
            mBridge = new SmartWebBridge(getActivity().getApplicationContext(), mWebView, activityForResultInvoker);
            // Plugins are registered by name; UserPlugin.NAME is "user".
            mBridge.registerPlugin("location", LocationPlugin.class);
            mBridge.registerPlugin(UserPlugin.NAME, UserPlugin.class);
            mBridge.registerPlugin("share", SharePlugin.class);
            mWebView.loadUrl(link);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The bridge sees each result first; only results it does not claim reach the superclass.
        final boolean resultHandledByPlugin = mBridge != null && mBridge.onResultReceived(requestCode, resultCode, data);
        if (!resultHandledByPlugin) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bridge is destroyed with the view; it is null when the WebView was never set up.
        if (mBridge != null) {
            mBridge.destroy();
        }
    }

    /**
     * mWebView is assigned only in setupSmartWebView.
     */
    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        // In full screen, back closes the custom view instead of moving through history; for
        // example, during a full-screen video the first back returns to the page.
        if (mFullScreenVisible) {
            if (mCustomView != null) {
                mClient.onHideCustomView();
            }
        } else {
            mWebView.goBack();
        }
    }

    public void setListener(WebFragmentListener listener) {
        mListener = listener;
    }

    public interface WebFragmentListener {
        void onPageLoaded();
    }

    /**
     * Moves a page's full-screen view into mTargetView and back, and answers geolocation prompts.
     */
    private class FullScreenChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants geolocation to whitelisted pages only, without retaining the decision.
            callback.invoke(origin, isWhitelisted(Uri.parse(origin), mWhiteList), false);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // The callback is kept so onHideCustomView can tell the WebView the view was
            // dismissed; bringToFront puts the target above the hidden content.
            super.onShowCustomView(view, callback);
            mCustomViewCallback = callback;
            mCustomView = view;
            mContentView.setVisibility(View.GONE);
            mTargetView.addView(view);
            mTargetView.setVisibility(View.VISIBLE);
            mTargetView.bringToFront();
            mFullScreenVisible = true;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // The null check makes a second hide request do nothing once the custom view is gone.
            if (mCustomView != null) {
                mCustomView.setVisibility(View.GONE);
                mTargetView.removeView(mCustomView);
                mCustomView = null;
                mTargetView.setVisibility(View.GONE);
                mCustomViewCallback.onCustomViewHidden();
                mContentView.setVisibility(View.VISIBLE);
                mFullScreenVisible = false;
            }
        }
    }

    private final WebViewClient mWebviewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Page events start only after loadUrl, which runs after the bridge is created.
            mBridge.onPageStarted(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // The listener is told only while a navigation activity is attached; the bridge and
            // loader updates run regardless.
            if (getNavigationActivity() != null) {
                if (mListener != null) {
                    mListener.onPageLoaded();
                }
            }
            mBridge.onPageFinished(view, url);
            hideLoader();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean result;
            // Checks run in order and the first match wins; returning true keeps the WebView from
            // loading the URL. Custom-scheme links go to in-app navigation only while a navigation
            // activity is attached, and otherwise fall through to the later checks.
            if (url != null && url.startsWith("mcdmobileapp://") && getNavigationActivity() != null) {
                URLNavigationHelper.navigateToPath(getNavigationActivity(), url, null, null, null);
                result = true;
            } else if (url != null && url.startsWith("mailto:")) {
                // The mailto address, subject, body and cc become an email send intent.
                MailTo mt = MailTo.parse(url);
                Intent i = newEmailIntent(mt.getTo(), mt.getSubject(), mt.getBody(),
                        mt.getCc());
                startActivity(i);
                result = true;
            } else if (url != null && url.startsWith("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                Intent dialerIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(dialerIntent);
                result = true;
            } else if (url != null && isOutsideWhiteList(url)) {
                openLinkInExternalBrowser(url);
                result = true;
            } else {
                // Remaining links are tracked as the analytics title followed by the full URL and
                // loaded by the default handling.
                String analyticsTitle = getAnalyticsTitle() + url;
                URLNavigationHelper.trackScreen(analyticsTitle);
                result = super.shouldOverrideUrlLoading(view, url);
            }
            return result;
        }
    };

    /**
     * Typed message/rfc822 so email apps handle it; address and cc are each wrapped in a
     * one-element array, as EXTRA_EMAIL and EXTRA_CC take string arrays.
     */
    public static Intent newEmailIntent(String address, String subject, String body, String cc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
        intent.setType("message/rfc822");
        return intent;
    }

    private void loadWhiteListAndOpenLink(final String link) {
        // Starts from the shared configuration entries; a null configuration value adds nothing.
        final List<String> whiteList = new ArrayList<>();
        final Configuration configuration = Configuration.getSharedInstance();
        final List<String> gmaliteWhiteList = (List<String>) configuration.getValueForKey("gmalite.interface.smartWeb.whitelist");
        if (gmaliteWhiteList != null) {
            whiteList.addAll(gmaliteWhiteList);
        }
        DataProviders.get(ConfigurationProvider.class).getWebViewWhiteList(new GMALiteDataProvider.DataProviderCallBack<List<String>>() {

            @Override
            public void onSuccess(List<String> response) {
                whiteList.addAll(response);
                openLink();
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
                // A provider failure still opens the link, judged by the configuration entries
                // alone.
                openLink();
            }

            private void openLink() {
                // Only an accepted initial link installs the merged list as mWhiteList; a rejected
                // one opens externally and the activity finishes.
                if (isWhitelisted(Uri.parse(link), whiteList)) {
                    mWhiteList = whiteList;
                    setupSmartWebView(link);
                } else {
                    openLinkInExternalBrowser(link);
                    getActivity().finish();
                }
            }
        });
    }

    private boolean isOutsideWhiteList(String link) {
        final Uri uri = Uri.parse(link);
        final String scheme = uri.getScheme();
        if ((!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) || uri.getHost() == null) {
            return false;
        }
        return !isWhitelisted(uri, mWhiteList);
    }

    /**
     * True when any non-null entry matches the URI's host; an empty list matches nothing.
     */
    private static boolean isWhitelisted(Uri uri, List<String> whiteList) {
        for (String domain : whiteList) {
            // links without a host are never whitelisted
            if (uri.getHost() != null && domain != null && matchesWhiteListEntry(uri.getHost(), domain)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesWhiteListEntry(String host, String entry) {
        final String trimmed = entry.trim();
        final String entryHost = trimmed.contains("://") ? Uri.parse(trimmed).getHost() : trimmed.split("[/:]", 2)[0];
        return entryHost != null && !entryHost.isEmpty() && entryHost.equalsIgnoreCase(host);
    }

    private void openLinkInExternalBrowser(String link) {
        Intent intent = new Intent();
        Uri uri = Uri.parse(link);
        if (uri.getScheme() == null || uri.getScheme().isEmpty()) {
            uri = Uri.parse("http://" + link);
        }
        intent.setData(uri);
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }

}
