/*
 * Checks how URLNavigationHelper.navigateToPath turns a link into a started activity. A mapped
 * authority opens its mapped activity with the query parameters as string extras. An unmapped app
 * link opens MainActivity with the authority in the "fragment" extra. A link that no activity can
 * open is logged under the AsyncException tag. setUp installs a one-entry modal mapping and builds
 * the MainActivity that every link is navigated from.
 */
package com.pelrabex.gmalite.base.util;

import com.ralnotra.app.AppTest;

import android.app.Activity;
import android.content.Intent;

import com.pelrabex.gmalite.base.forceupdate.ForceUpdateActivity;
import com.ralnotra.app.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class URLNavigationHelperTest extends AppTest {

    private MainActivity mActivity;

    @Before
    public void setUp() {
        // Maps the authority gmalite-offers-detail to ForceUpdateActivity, which the first test
        // then expects as the started screen.
        URLNavigationHelper.setModalMapping(Collections.<String, Class<? extends Activity>>singletonMap(
                "gmalite-offers-detail", ForceUpdateActivity.class));
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void modalLinkOpensItsActivityWithTheQueryAsExtras() {
        URLNavigationHelper.navigateToPath(mActivity, "mcdmobileapp://gmalite-offers-detail?offerid=12", null, null, null);

        // The start is made for a result, so it is read from the for-result queue. The query
        // offerid=12 becomes the string extra "12", and no fragment extra is added.
        ShadowActivity.IntentForResult started = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(ForceUpdateActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("12", started.intent.getStringExtra("offerid"));
        assertNull(started.intent.getStringExtra("fragment"));
    }

    @Test
    public void unmappedLinkGoesToMainActivityWithItsAuthority() {
        URLNavigationHelper.navigateToPath(mActivity, "mcdmobileapp://gmalite-news", null, null, null);

        // The authority gmalite-news has no mapping, so MainActivity receives it as the fragment
        // extra.
        Intent started = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("gmalite-news", started.getStringExtra("fragment"));
    }

    @Test
    public void externalLinkThatNothingOpensIsReported() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, as a device would, instead of only recording the start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        URLNavigationHelper.navigateToPath(mActivity, "unknownscheme://nowhere", null, null, null);

        // Exactly one AsyncException entry that names the link shows the failure was reported, and
        // the test reaches this line only because navigateToPath did not throw.
        assertEquals(1, ShadowLog.getLogsForTag("AsyncException").size());
        assertTrue(ShadowLog.getLogsForTag("AsyncException").get(0).msg.contains("unknownscheme://nowhere"));
    }
}
