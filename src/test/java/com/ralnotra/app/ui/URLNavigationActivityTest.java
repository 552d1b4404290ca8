/*
 * Checks that MainActivity's two start helpers build an intent for the given activity class and
 * pass the caller's extras along. The path variant also puts the path under the "fragment" extra,
 * and the for-result variant keeps the request code. Robolectric's shadow records each launch, and
 * the test reads them back.
 */
package com.ralnotra.app.ui;

import com.ralnotra.app.AppTest;

import android.content.Intent;
import android.os.Bundle;

import com.pelrabex.gmalite.base.forceupdate.ForceUpdateActivity;
import com.ralnotra.app.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class URLNavigationActivityTest extends AppTest {

    @Test
    public void startersHandOnThePathAndTheExtras() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("offerid", "7");

        activity.startActivity(ForceUpdateActivity.class, "gmalite-tutorial-offer", extras);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForceUpdateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("gmalite-tutorial-offer", started.getStringExtra("fragment"));
        assertEquals("7", started.getStringExtra("offerid"));

        // The same Bundle is passed again, so the for-result launch is expected to carry offerid
        // "7" as well.
        activity.startActivityForResult(ForceUpdateActivity.class, extras, 3333);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3333, forResult.requestCode);
        assertEquals("7", forResult.intent.getStringExtra("offerid"));
    }
}
