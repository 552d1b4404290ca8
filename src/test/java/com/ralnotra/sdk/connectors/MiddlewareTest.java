/*
 * Runs the middleware connector against a local MiddlewareServer that replays middleware.json. The
 * loaded Swiss configuration is rewritten so that the Middleware and MWStoreLocator base URLs
 * point at that server. Each test gets a fresh server and configuration in startServer, and
 * stopServer shuts the server down. The call helper turns the connector's listener into a plain
 * return value by polling until the listener stores a reply or an exception. The tests cover
 * sign-in, the store locator's key, the social catalog sync into shared preferences, and image
 * loading from a second server.
 */
package com.ralnotra.sdk.connectors;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnotra.app.AppTest;
import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.connectors.middleware.request.MWJSONRequestBody;
import com.ralnotra.sdk.connectors.middleware.request.MWSignInRequest;
import com.ralnotra.sdk.connectors.middleware.response.MWSignInResponse;
import com.ralnotra.sdk.connectors.mwstorelocator.MWStoreLocatorRequest;
import com.ralnotra.sdk.connectors.mwstorelocator.model.MWStoreLocatorStore;
import com.ralnotra.sdk.modules.models.SocialNetwork;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.data.SocialCatalogManager;
import com.ralnotra.sdk.services.data.repository.SocialNetworkRepository;
import com.ralnotra.sdk.services.network.MCDImageLoader;
import com.ralnotra.sdk.services.network.RequestManagerServiceConnection;
import com.ralnotra.sdk.services.network.RequestProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import servers.MiddlewareServer;
import servers.VMobServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MiddlewareTest extends AppTest {

    private MiddlewareServer mServer;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed, so the address is never fixed: useConfiguration reads it back from the
        // running server through getUrl.
        mServer = new MiddlewareServer(0, Paths.get("stubs/servers/data/middleware.json"));
        mServer.start();
        // The default key, which the store locator test expects to be accepted before it switches
        // to another key.
        useConfiguration("MCD_API_KEY_2");
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /** The Swiss configuration with the middleware and the store locator at the stand-in. */
    private void useConfiguration(String storeLocatorKey) {
        // Each call parses a fresh copy of the named configuration, so overrides from an earlier
        // call are not in the JSON that is loaded.
        JsonObject configuration = new JsonParser().parse(
                AutoLoadedConfigurations.getSharedInstance().get("gmal_switzerland_dev")).getAsJsonObject();
        JsonObject connectors = configuration.getAsJsonObject("connectors");
        // The middleware base has no trailing slash, but the store locator's base gets "v3/",
        // because storeLocatorNeedsItsApiKey appends the endpoint straight onto that base.
        connectors.getAsJsonObject("Middleware").addProperty("baseUrl", mServer.getUrl() + "v3");
        connectors.getAsJsonObject("MWStoreLocator").getAsJsonObject("storeLocator").addProperty("baseUrl", mServer.getUrl() + "v3/");
        connectors.getAsJsonObject("MWStoreLocator").getAsJsonObject("storeLocator").addProperty("mcd_apikey", storeLocatorKey);
        Configuration.getSharedInstance().loadJson(configuration.toString());
    }

    /** The request's reply, or its AsyncException. */
    private static <R> Object call(RequestProvider<R, ?> request) {
        // A one-slot array lets the anonymous listener hand back its result; while the slot is
        // null, no answer has come.
        final Object[] answer = new Object[1];
        ((MiddlewareConnector) ConnectorManager.getConnector("Middleware")).processRequest(request, new AsyncListener<R>() {
            @Override
            public void onResponse(R response, AsyncToken token, AsyncException exception) {
                // When an exception is given it is stored instead of the response, so callers tell
                // a failure by casting to AsyncException.
                answer[0] = exception != null ? exception : response;
            }
        });
        // A null response that comes with no exception leaves the slot empty, so await keeps
        // polling.
        await(() -> answer[0] != null);
        return answer[0];
    }

    private static MWSignInRequest signIn(String password) {
        MWSignInRequest request = new MWSignInRequest();
        MWJSONRequestBody body = new MWJSONRequestBody();
        body.generateHash();
        body.put("emailAddress", "ada@example.org");
        body.put("password", password);
        request.setBody(body);
        return request;
    }

    @Test
    public void signInNeedsTheRightPassword() {
        MWSignInResponse signedIn = (MWSignInResponse) call(signIn("Secret123"));
        assertEquals(1, signedIn.getResultCode());
        assertEquals("Lovelace", signedIn.getData().lastName);

        // A wrong password comes back as a response with code -1 and no data rather than as an
        // exception, so the cast to MWSignInResponse still holds.
        MWSignInResponse refused = (MWSignInResponse) call(signIn("wrong"));
        assertEquals(-1, refused.getResultCode());
        assertNull(refused.getData());
    }

    @Test
    public void storeLocatorNeedsItsApiKey() {
        // The URL is read from the configuration, so it follows the base URL that useConfiguration
        // pointed at the local server.
        String url = Configuration.getSharedInstance().getStringForKey("connectors.MWStoreLocator.storeLocator.baseUrl")
                + Configuration.getSharedInstance().getStringForKey("connectors.MWStoreLocator.storeLocator.endpoint");
        MWStoreLocatorStore[] stores = (MWStoreLocatorStore[]) call(new MWStoreLocatorRequest(url));
        assertEquals(2, stores.length);
        assertEquals("CH0001", stores[0].identifiers.GBLNumber);
        assertEquals("101", stores[0].identifiers.storeIdentifier.get(0).identifierValue);

        // Only the key changes and the URL stays the same, so the refusal comes from the key
        // alone.
        useConfiguration("ANOTHER_KEY");
        AsyncException refused = (AsyncException) call(new MWStoreLocatorRequest(url));
        // The refusal arrives as an AsyncException whose message names the HTTP status; the
        // message is also the assertion text, so it shows when the check fails.
        assertTrue(refused.getMessage(), refused.getMessage().contains("HTTP 401"));
    }

    @Test
    public void catalogSyncStoresTheSocialNetworksAndTheValidOnesReadBack() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // updateCatalog runs on its own thread, and the test waits for that thread to end, so the
        // sync is complete before anything is read back.
        Thread sync = new Thread(new Runnable() {
            @Override
            public void run() {
                SocialCatalogManager.updateCatalog(context);
            }
        });
        sync.start();
        await(() -> !sync.isAlive());
        assertEquals(SocialCatalogManager.SYNC_STATUS_IDDLE, SocialCatalogManager.getSyncStatus());
        // The catalog version is kept in the shared preferences named after the loaded
        // configuration.
        assertEquals("3", context.getSharedPreferences(Configuration.getSharedInstance().getConfigName(), 0)
                .getString("social_media_version", null));
        List<String> names = new ArrayList<>();
        for (SocialNetwork network : SocialNetworkRepository.getValid(context)) {
            names.add(network.getName());
        }
        // Only the networks getValid accepts are listed, and exactly these two are expected, in
        // this order.
        assertEquals(Arrays.asList("Facebook", "Google"), names);
    }

    @Test
    public void imageLoaderShowsTheImage() throws Exception {
        // Images come from a second server on its own free port, started and stopped within this
        // test.
        VMobServer images = new VMobServer(0, Paths.get("stubs/servers/data/vmob.json"));
        images.start();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        NetworkImageView view = new NetworkImageView(screen);
        screen.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MCDImageLoader.withServiceConnection(new RequestManagerServiceConnection(screen)).into(view)
                .fromUrl(images.getUrl() + "images/offer-coffee.png").load();
        // Success is any non-null drawable on the view; which image was loaded is not checked.
        await(() -> view.getDrawable() != null);
        images.stop();
    }
}
