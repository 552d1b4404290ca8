/*
 * Opens the news screen against a local VMob server started from a named configuration. It checks
 * that the server's two advertisements become the hero item and the second card, in the server's
 * order. The server is started in setUp and stopped in tearDown, so none outlives its test.
 */
package com.pelrabex.gmalite.news;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelrabex.gmalite.AppTestSupport;
import com.ralnotra.app.AppTest;
import com.ralnotra.app.MainActivity;
import com.ralnotra.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import servers.VMobServer;

import static com.pelrabex.gmalite.AppTestSupport.openPath;
import static org.junit.Assert.assertEquals;

public class NewsScreenTest extends AppTest {

    private VMobServer mServer;

    @Before
    public void setUp() throws Exception {
        // The configuration name picks what the server and app load. The returned server is kept
        // so tearDown can stop it.
        mServer = AppTestSupport.start("gmal_switzerland_dev");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theServersAdvertisementsAreTheNewsInTheirOrder() throws Exception {
        MainActivity main = openPath("gmalite-news");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.stagged_recycler_view);
        // The cards show once the first image is in and the loader has faded out. Time goes on
        // in jumps, so each jump draws one frame.
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(500));
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The item count is checked after the loop, not inside it. If 100 jumps of 500 ms (50
        // simulated seconds) pass without two children, the loop just ends and this assertion
        // fails.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Breakfast is served", ((TextView) main.findViewById(R.id.news_hero_title)).getText().toString());
        // The hero title is looked up from the activity root, while the other title is read from
        // the list's second child, so the order of the two advertisements is checked.
        assertEquals("Collect points", ((TextView) list.getChildAt(1).findViewById(R.id.card_title)).getText().toString());
    }
}
