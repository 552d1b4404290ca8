/*
 * Drives the loyalty card screens against the server started from pelrabex_dev_config, with a user
 * signed up before each test. It covers the card list and its header with the user's code, the
 * timed renewal of that code, and the switch to the signed-out header. It also covers claiming a
 * full card's reward through reward selection, offer detail and confirmation, and the fallback for
 * an unknown card id. Time is moved with ShadowLooper, while answerRequests and the sleep loops
 * give background requests real time to answer.
 */
package com.pelrabex.gmalite.loyaltycard;

import com.ralnotra.app.AppTest;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrabex.gmalite.AppTestSupport;
import com.pelrabex.gmalite.base.qr.QRCodeView;
import com.pelrabex.gmalite.loyaltycard.detail.LoyaltyCardDetailActivity;
import com.pelrabex.gmalite.loyaltycard.reward.RewardSelectionActivity;
import com.pelrabex.gmalite.offers.detail.OfferDetailActivity;
import com.pelrabex.gmalite.offers.qrcode.QRCodeActivity;
import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.app.MainActivity;
import com.ralnotra.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import servers.VMobServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static com.pelrabex.gmalite.AppTestSupport.openPath;
import static com.pelrabex.gmalite.AppTestSupport.signUp;
import static com.pelrabex.gmalite.AppTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoyaltyScreensTest extends AppTest {

    private VMobServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.start("pelrabex_dev_config");
        // Every test starts with a signed-up user, so the list opens with the user's code header.
        signUp();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Uses the list's child index, which equals the adapter position only while every row is laid
     * out; callers wait for that before calling.
     */
    private static TextView cardTitle(RecyclerView list, int position) {
        return (TextView) list.getChildAt(position).findViewById(R.id.card_title);
    }

    @Test
    public void cardsWithPointsAndTheUsersCode() {
        MainActivity main = openPath("gmalite-loyaltycard");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.stagged_recycler_view);
        // The header with the user's code, then one card per instance.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertEquals("Coffee card", cardTitle(list, 1).getText().toString());
        assertEquals("Coffee card", cardTitle(list, 2).getText().toString());
        QRCodeView userCode = (QRCodeView) main.findViewById(R.id.qr_image_view);
        await(() -> userCode.getContents() != null);
        // A length above 20 shows the header holds a real code, not an empty or placeholder value.
        assertTrue(userCode.getContents().length() > 20);
    }

    /** Lets the app's requests answer while the clock moves on by under two seconds. */
    private static void answerRequests() throws InterruptedException {
        // 100 rounds of 16 ms idle the clock by 1.6 s in all, while the 10 ms sleeps give about
        // one real second for answers to come back.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** The code in the list's header row as it stands now. */
    private static String userCode(ActivityController<MainActivity> controller) {
        RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.stagged_recycler_view);
        // Position 0 is the header row; findViewHolderForAdapterPosition returns null when that
        // row is not bound.
        return ((QRCodeView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qr_image_view)).getContents();
    }

    @Test
    public void theUsersCodeIsRenewedByOneLoopAndOnlyWhileShown() throws Exception {
        // Built with a controller rather than openPath, so the test can pause, stop and restart
        // the screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment", "gmalite-loyaltycard")).setup();
        RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.stagged_recycler_view);
        await(() -> list.getChildCount() == 3 && userCode(controller) != null);
        String first = userCode(controller);

        // A minute later a dialog in front pauses the screen without stopping it; its return renews the code.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        // A pause followed by a resume is how the dialog in front is played here.
        controller.pause().resume();
        await(() -> !first.equals(userCode(controller)));
        String second = userCode(controller);
        // Five minutes (the server's time) after the first code, that code's renewal is gone.
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
        // The 1 + 4 minutes idled put the clock five minutes after the first code. answerRequests
        // gives any renewal timed from that code the chance to answer, yet the header must still
        // show the second code.
        answerRequests();
        assertEquals(second, userCode(controller));
        // One more minute is five minutes after the second code, so the single running loop renews
        // it.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        await(() -> !second.equals(userCode(controller)));

        // Stopped before the code arrives, the screen renews it no more until it is shown again.
        final int[] renewals = new int[1];
        // Each renewal of the header shows as an item-range change, so this observer counts
        // renewals.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                renewals[0]++;
            }
        });
        // The resume starts a renewal, and the stop comes before its answer.
        controller.pause().resume().pause().stop();
        // The answer already in flight still updates the list once, and the count is reset after
        // it.
        await(() -> renewals[0] > 0);
        renewals[0] = 0;
        // Six minutes is more than the five-minute period traced above, so a loop still running
        // would renew at least once.
        ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES);
        answerRequests();
        assertEquals(0, renewals[0]);
        // Showing the screen again restarts the renewals.
        controller.restart().resume();
        await(() -> renewals[0] > 0);
    }

    @Test
    public void signingOutElsewhereBringsBackTheSignInHeader() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment", "gmalite-loyaltycard")).setup();
        MainActivity main = controller.get();
        await(() -> main.findViewById(R.id.qr_image_view) != null);
        // Signed in, the tab host is visible and the hero image is hidden.
        assertEquals(View.VISIBLE, main.findViewById(android.R.id.tabhost).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.hero_image).getVisibility());

        // The sign-out happens while the screen is stopped, as when the user signs out on another
        // screen.
        controller.pause().stop();
        DataProviders.get(AccountProvider.class).logout(main, null);
        controller.restart().resume();
        // On restart the header is rebuilt for a signed-out user, and the test waits for its
        // footer button.
        await(() -> main.findViewById(R.id.footer_button) != null);
        assertEquals(View.GONE, main.findViewById(android.R.id.tabhost).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.hero_image).getVisibility());
    }

    /** The full card, its "Free tea" reward, "Claim offer" and the confirmation's yes. */
    private static ActivityController<OfferDetailActivity> claimFreeTea() {
        MainActivity main = openPath("gmalite-loyaltycard");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.stagged_recycler_view);
        await(() -> list.getChildCount() == 3);
        // Row 1 is the first card instance after the header row.
        list.getChildAt(1).performClick();
        Intent rewardsIntent = started(main, RewardSelectionActivity.class).intent;

        RewardSelectionActivity rewards = Robolectric.buildActivity(RewardSelectionActivity.class, rewardsIntent).setup().get();
        RecyclerView rewardList = (RecyclerView) rewards.findViewById(R.id.stagged_recycler_view);
        await(() -> rewardList.getChildCount() == 2);
        assertEquals("Free tea", cardTitle(rewardList, 1).getText().toString());
        rewardList.getChildAt(1).performClick();

        Intent detailIntent = started(rewards, OfferDetailActivity.class).intent;
        ActivityController<OfferDetailActivity> controller = Robolectric.buildActivity(OfferDetailActivity.class, detailIntent).setup();
        OfferDetailActivity detail = controller.get();
        assertEquals("Free tea", ((TextView) detail.findViewById(R.id.offer_detail_title)).getText().toString());
        detail.findViewById(R.id.footer_button).performClick();
        // The confirmation is a DialogFragment tagged ConfirmDialog, shown after the footer click.
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ConfirmDialog"))
                .getDialog().findViewById(R.id.offer_confirmation_yes_button).performClick();
        // The controller is returned, not just the activity, so callers can drive the screen's
        // lifecycle.
        return controller;
    }

    @Test
    public void aFullCardsRewardIsChosenAndClaimed() {
        OfferDetailActivity detail = claimFreeTea().get();
        Intent codeIntent = started(detail, QRCodeActivity.class).intent;
        // The claimed reward comes with loyalty id 301-a.
        assertEquals("301-a", codeIntent.getStringExtra("bundle_loyalty_id"));

        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, codeIntent).setup().get();
        TextView code = (TextView) qr.findViewById(R.id.qr_code_textview);
        await(() -> code.getText().length() > 0);
        // The code text is filled in after setup, so the test waits for it and then checks its 8
        // characters.
        assertEquals(8, code.getText().length());
    }

    @Test
    public void aFullCardsRewardIsClaimedShowAndGo() {
        // Runs the same claim under the gmal_switzerland_dev configuration.
        AppTestSupport.configure(AutoLoadedConfigurations.getSharedInstance().get("gmal_switzerland_dev"));
        OfferDetailActivity detail = claimFreeTea().get();
        // The server redeems a card's reward only once the card instance has activated it.
        View badge = detail.findViewById(R.id.offer_show_and_go_badge);
        await(() -> badge.getVisibility() == View.VISIBLE);
        // The claimed screen also sets result code 2345.
        assertEquals(2345, shadowOf(detail).getResultCode());
    }

    @Test
    public void aScreenLeftBeforeTheShowAndGoBadgeSetsNothingUp() throws Exception {
        AppTestSupport.configure(AutoLoadedConfigurations.getSharedInstance().get("gmal_switzerland_dev"));
        ActivityController<OfferDetailActivity> controller = claimFreeTea();
        View badge = controller.get().findViewById(R.id.offer_show_and_go_badge);
        // The code arrives; the badge waits half a second, in which the user leaves.
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper(2, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        controller.pause().stop().destroy();
        // One more second passes the point where the badge would show, and the destroyed screen
        // leaves it GONE.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void anUnknownCardIdLeadsBackToTheCards() {
        // Card id 999 matches none of the cards on the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoyaltyCardDetailActivity.class)
                .putExtra("loyaltycardid", "999");
        LoyaltyCardDetailActivity detail = Robolectric.buildActivity(LoyaltyCardDetailActivity.class, intent).setup().get();
        await(detail::isFinishing);
        // Idling the main looper runs the work posted as the screen finished, before the start is
        // read.
        ShadowLooper.idleMainLooper();
        Intent cards = started(detail, MainActivity.class).intent;
        // The fallback opens MainActivity on the loyalty card list.
        assertEquals("gmalite-loyaltycard", cards.getStringExtra("fragment"));
    }
}
