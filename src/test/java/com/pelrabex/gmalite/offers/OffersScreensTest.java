/*
 * Drives the offers list, offer detail, claim confirmation and code screens against a local VMob
 * server, both signed in and signed out. Activities are built with Robolectric. What a click would
 * start is read back from the shadow's started intents and then built by hand from that intent, so
 * each screen is checked in turn. The await helper polls until a condition holds, which lets
 * asynchronous server answers land before assertions. Each test gets a fresh server in setUp,
 * stopped in tearDown; one test stops it early to reach the network error.
 */
package com.pelrabex.gmalite.offers;

import com.ralnotra.app.AppTest;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrabex.gmalite.AppTestSupport;
import com.pelrabex.gmalite.offers.detail.OfferDetailActivity;
import com.pelrabex.gmalite.offers.detail.TermsAndConditionActivity;
import com.pelrabex.gmalite.offers.qrcode.QRCodeActivity;
import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.tutorial.TutorialActivity;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.ralnotra.app.MainActivity;
import com.ralnotra.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import servers.VMobServer;

import static com.pelrabex.gmalite.AppTestSupport.openPath;
import static com.pelrabex.gmalite.AppTestSupport.signUp;
import static com.pelrabex.gmalite.AppTestSupport.started;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OffersScreensTest extends AppTest {

    private VMobServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.start("pelrabex_dev_config");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Casts the found view, so the id must name a TextView present in the activity's layout, or
     * the call throws.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listDetailClaimAndCodeAgain() {
        // Signing up first means the list shows only the two offers, without the sign-in header
        // that makes three items in the signed-out case.
        signUp();
        MainActivity main = openPath("gmalite-offers");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.stagged_recycler_view);
        // Waiting on both the adapter count and the child count ensures the rows are laid out too,
        // so getChildAt(0) below is not null.
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("Free coffee", ((TextView) list.getChildAt(0).findViewById(R.id.card_title)).getText().toString());

        // The offer tutorial shows once, after the first sign-in.
        Intent tutorial = shadowOf(main).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        assertEquals("gmalite-tutorial-offer", tutorial.getStringExtra("fragment"));
        // A second open of the offers path starts no activity, which shows the tutorial is not
        // shown twice.
        assertEquals(null, shadowOf(openPath("gmalite-offers")).getNextStartedActivity());

        list.getChildAt(0).performClick();
        // started() returns the intent the click launched for the given class. The detail is built
        // from that same intent so it receives the offer the list passed.
        Intent detailIntent = started(main, OfferDetailActivity.class).intent;
        OfferDetailActivity detail = Robolectric.buildActivity(OfferDetailActivity.class, detailIntent).setup().get();
        assertEquals("Free coffee", text(detail, R.id.offer_detail_title));

        detail.findViewById(R.id.offer_detail_terms_condi_button).performClick();
        assertEquals(TermsAndConditionActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Claim: the confirmation with the server's time, then the code screen.
        detail.findViewById(R.id.footer_button).performClick();
        // The dialog appears asynchronously after the click, so its fragment is awaited by tag
        // before being read.
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
        DialogFragment confirm = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        // Only the leading "5 " of the time text is compared, leaving the rest of the wording
        // free.
        assertTrue(((TextView) confirm.getDialog().findViewById(R.id.offer_confirmation_time_text)).getText().toString().startsWith("5 "));
        confirm.getDialog().findViewById(R.id.offer_confirmation_yes_button).performClick();
        ShadowActivity.IntentForResult codeRequest = started(detail, QRCodeActivity.class);
        // The code screen is started for a result, and its request code is compared as given.
        assertEquals(3456, codeRequest.requestCode);
        String code = showCode(codeRequest.intent);
        assertEquals(8, code.length());

        // Claiming again goes straight to the stored code.
        detail.findViewById(R.id.footer_button).performClick();
        // The second claim shows no confirmation dialog, and the code screen shows the same
        // eight-character code as the first claim.
        assertEquals(code, showCode(started(detail, QRCodeActivity.class).intent));
    }

    /**
     * Builds the code screen from the intent and waits until its text view is non-empty, since
     * empty text means the code has not arrived yet.
     */
    private static String showCode(Intent intent) {
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
        TextView codeText = (TextView) qr.findViewById(R.id.qr_code_textview);
        await(() -> codeText.getText().length() > 0);
        return codeText.getText().toString();
    }

    @Test
    public void anUnknownOfferIdClosesTheDetail() {
        // The server does not know this offer id. The detail then finishes by itself, and its
        // result code is compared as given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferDetailActivity.class).putExtra("offerid", "999");
        OfferDetailActivity detail = Robolectric.buildActivity(OfferDetailActivity.class, intent).setup().get();
        await(detail::isFinishing);
        assertEquals(2346, shadowOf(detail).getResultCode());
    }

    @Test
    public void signedOutListShowsTheSignInHeaderAndTheDetailItsFooter() {
        MainActivity main = openPath("gmalite-offers");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.stagged_recycler_view);
        // Signed out, the list holds three items: the two offers plus a sign-in header.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(main.getString(R.string.gmalite_offer_not_signedin_text),
                ((TextView) main.findViewById(R.id.not_signed_body)).getText().toString());

        // Signed in elsewhere, the list drops the header on return; signed out again, it comes back.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(main, MainActivity.class).putExtra("fragment", "gmalite-offers")).setup();
        RecyclerView again = (RecyclerView) controller.get().findViewById(R.id.stagged_recycler_view);
        // The second activity is paused and stopped around each account change and then restarted
        // and resumed, so the list is rebuilt from the new state on return.
        controller.pause().stop();
        signUp();
        controller.restart().resume();
        // After signing up while the activity was stopped, the resumed list drops to the two
        // offers.
        await(() -> again.getAdapter().getItemCount() == 2);
        controller.pause().stop();
        // Logging out through the registered account provider, again while stopped, brings the
        // header back on the next resume.
        DataProviders.get(AccountProvider.class).logout(main, null);
        controller.restart().resume();
        await(() -> again.getAdapter().getItemCount() == 3 && again.getChildCount() == 3);
        // The header sits at position 0, ahead of the offers.
        assertTrue(again.getChildAt(0).findViewById(R.id.not_signed_body) != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferDetailActivity.class).putExtra("offerid", "101");
        OfferDetailActivity detail = Robolectric.buildActivity(OfferDetailActivity.class, intent).setup().get();
        await(() -> text(detail, R.id.offer_detail_title).length() > 0);
        // Signed out, the detail's footer is visible and its button offers a login instead of a
        // claim.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.footer_holder).getVisibility());
        assertEquals(detail.getString(R.string.gmalite_footer_login_button_text), text(detail, R.id.footer_button));
    }

    @Test
    public void anUnreachableServerShowsTheNetworkErrorUntilRetried() {
        // Stopping the server before the screen opens makes the offer request fail, so the list
        // shows its error holder.
        mServer.stop();
        MainActivity main = openPath("gmalite-offers");
        View error = main.findViewById(R.id.recycler_error_holder);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.gmalite_error_no_network_title), text(main, R.id.recycler_error_title));

        main.findViewById(R.id.recycler_error_button).performClick();
        // A retry click hides the error at once, before any new answer arrives.
        assertEquals(View.GONE, error.getVisibility());
    }
}
