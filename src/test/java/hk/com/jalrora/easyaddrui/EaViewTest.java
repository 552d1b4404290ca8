/*
 * Drives eaView's address searches against a local AddressServer that replays addresses.json, with
 * eaView's static settings set before each view is built. Results are read from eaView's static
 * fields: the items in listResult, sResponse as a done or "ERR" marker, sResponseQK for the raw
 * query reply, and the selected item of txtEACity. Because the searches finish asynchronously,
 * each check first waits with await until the field shows the outcome.
 */
package hk.com.jalrora.easyaddrui;

import android.app.Activity;

import com.ralnotra.app.AppTest;
import com.ralnotra.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import servers.AddressServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;

public class EaViewTest extends AppTest {

    private AddressServer mServer;
    private Activity mActivity;
    private eaView mView;

    @Before
    public void setUp() throws Exception {
        mServer = new AddressServer(0, Paths.get("stubs/servers/data/addresses.json"));
        mServer.start();
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        eaView.sEALang = "en";
        eaView.sSysHash = "local-address-key";
        eaView.sAMString = "local-poi-key";
        // sResponse is static, so it is cleared here; otherwise a marker left by an earlier test
        // could satisfy a later await at once.
        eaView.sResponse = "";
        mView = new eaView(mActivity);
        mActivity.setContentView(mView);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private String firstResult() {
        // Returns the first item as soon as any item has arrived.
        await(() -> eaView.listResult.getCount() > 0);
        return (String) eaView.listResult.getItemAtPosition(0);
    }

    @Test
    public void lookupAndRawQueryGiveTheDataFilesAddress() {
        Address address = new Address();
        address.sStreetC = "nathan road";
        address.sStreetFromNo = "100";
        mView.lookup(mServer.getUrl(), address);
        assertEquals("THE ONE, 100 NATHAN ROAD, TSIM SHA TSUI, KOWLOON", firstResult());
        assertEquals(1, eaView.listResult.getCount());

        ((android.widget.ArrayAdapter<?>) eaView.listResult.getAdapter()).clear();
        address.sStreetC = "matheson";
        address.sStreetFromNo = "";
        mView.query(mServer.getUrl(), address, "extra");
        assertEquals("TIMES SQUARE, 1 MATHESON STREET, CAUSEWAY BAY, HONG KONG", firstResult());
        assertEquals("HK-0001", eaView.sResponseQK.results.get(0).objectId);
    }

    @Test
    public void wrongCheckCodeOrNoServerGivesErrAndTheNetworkError() {
        // A key the server does not accept; the failure shows as sResponse "ERR" plus the
        // network-error toast.
        eaView.sSysHash = "another key";
        mView.lookup(mServer.getUrl(), new Address());
        await(() -> "ERR".equals(eaView.sResponse));
        assertEquals(mActivity.getString(R.string.ea_network_error), ShadowToast.getTextOfLatestToast());

        // Both markers are reset, so the next check sees only the failure from the stopped server.
        eaView.sResponse = "";
        ShadowToast.reset();
        // The URL is kept before the server stops, so the search goes to an address where nothing
        // answers.
        String url = mServer.getUrl();
        mServer.stop();
        mView.searchKeyword(url, "Hong Kong", "times square");
        await(() -> "ERR".equals(eaView.sResponse));
        assertEquals(mActivity.getString(R.string.ea_network_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cityPreselectChoosesTheServersCity() {
        // Only the district is given, and the server's reply leads the view to select HONG KONG.
        mView.selectCity(mServer.getUrl(), "", "", "Causeway Bay");
        await(() -> "GET CITY DONE".equals(eaView.sResponse));
        assertEquals("HONG KONG", eaView.txtEACity.getSelectedItem());
    }

    @Test
    public void keywordSearchRanksTheClosestNameFirstAndNearbyTheClosestPlace() {
        mView.searchKeyword(mServer.getUrl(), "Hong Kong", "Times Square");
        // The item text puts the street and the building name together with no separator.
        assertEquals("1 MATHESON STREETTIMES SQUARE", firstResult());
        assertEquals(2, eaView.listResult.getCount());

        ((android.widget.ArrayAdapter<?>) eaView.listResult.getAdapter()).clear();
        eaView.txtEACity.setSelection(0);
        // For a nearby search the closest place comes first, ahead of the other three results.
        mView.searchNearby(mServer.getUrl(), "22.2799", "114.1838", "");
        assertEquals("HYSAN PLACE 500 HENNESSY ROAD", firstResult());
        assertEquals(4, eaView.listResult.getCount());
    }
}
