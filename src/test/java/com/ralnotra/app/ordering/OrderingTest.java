/*
 * Tests the ordering screens against a MiddlewareServer that reads its own copy of a data file,
 * with check-in set open or closed. start must be the first call in each test: it creates the
 * server that stopServer later stops. It also points the loaded configuration's Middleware base
 * URL at that server and resets the shared current order to one product. The tests then click
 * through eat-in and take-out, drive-thru pick-up, two alerts and the delivery header. They check
 * which activity starts next, the state of the order, and the error dialog.
 */
package com.ralnotra.app.ordering;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrabex.gmalite.AppTestSupport;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.ralnotra.app.AppTest;
import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.app.MainActivity;
import com.ralnotra.app.R;
import com.ralnotra.app.ordering.basket.BasketActivity;
import com.ralnotra.app.ordering.instorepickup.ChoosePickUpActivity;
import com.ralnotra.app.ordering.instorepickup.DriveThruConfirmationActivity;
import com.ralnotra.app.ordering.instorepickup.EatInTakeOutActivity;
import com.ralnotra.app.ordering.preparepayment.DeliveryLocationView;
import com.ralnotra.app.ordering.summary.OrderSummaryActivity;
import com.ralnotra.app.util.UIUtils;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.services.configuration.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import servers.MiddlewareServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderingTest extends AppTest {

    private MiddlewareServer mServer;

    /** The middleware at its stand-in, with check-in open or closed; an order of one product. */
    private void start(boolean checkInOpen) throws Exception {
        // The shared data file is only read; the changed copy goes to a new temp file, so the flag
        // never touches the original.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(
                Paths.get("stubs/servers/data/middleware.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        data.addProperty("checkInOpen", checkInOpen);
        Path file = Files.createTempFile("middleware", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        mServer = new MiddlewareServer(0, file);
        mServer.start();
        JsonObject configuration = new JsonParser().parse(
                AutoLoadedConfigurations.getSharedInstance().get("gmal_switzerland_dev")).getAsJsonObject();
        // The base URL is the server's address followed by the v3 path.
        configuration.getAsJsonObject("connectors").getAsJsonObject("Middleware").addProperty("baseUrl", mServer.getUrl() + "v3");
        Configuration.getSharedInstance().loadJson(configuration.toString());
        // The current order is shared through the OrderingManager singleton, so it is cleared
        // first to hold exactly one product whatever it held before.
        Order order = OrderingManager.getInstance().getCurrentOrder();
        order.getProducts().clear();
        order.addProduct("Cheeseburger");
    }

    @After
    public void stopServer() {
        // Stops any activity indicator a screen left running, before the server goes.
        UIUtils.stopActivityIndicator();
        mServer.stop();
    }

    /**
     * Null unless the latest dialog is an appcompat AlertDialog that is showing, so await can poll
     * on it.
     */
    private static Dialog errorDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void eatInPaysChecksInAndOpensTheSummary() throws Exception {
        start(true);
        EatInTakeOutActivity screen = Robolectric.buildActivity(EatInTakeOutActivity.class).setup().get();
        screen.findViewById(R.id.eat_in_button).performClick();
        // Eat-in prepares the payment and checks in before the summary opens; the order then has
        // EatIn pricing and the payment id PAY-1.
        ShadowActivity.IntentForResult summary = AppTestSupport.started(screen, OrderSummaryActivity.class);
        assertEquals("order_summary", summary.intent.getStringExtra("fragment"));
        Order order = OrderingManager.getInstance().getCurrentOrder();
        assertEquals(Order.PriceType.EatIn, order.getPriceType());
        assertEquals("PAY-1", order.getPayment().getOrderPaymentId());

        // An empty order fails to prepare: reported, and the basket opens.
        order.getProducts().clear();
        // With no products the preparation fails, and the basket activity is expected to start
        // instead of the summary.
        screen.findViewById(R.id.take_out_button).performClick();
        AppTestSupport.started(screen, BasketActivity.class);
    }

    @Test
    public void aFailedCheckInShowsADialogThatStays() throws Exception {
        // Check-in closed, so the take-out click ends in the error dialog below.
        start(false);
        EatInTakeOutActivity screen = Robolectric.buildActivity(EatInTakeOutActivity.class).setup().get();
        screen.findViewById(R.id.take_out_button).performClick();
        await(() -> errorDialog() != null);
        assertTrue(((TextView) errorDialog().findViewById(android.R.id.message)).getText().toString().contains("Check-in is closed"));
        // Not cancelable, so back or an outside touch leaves it showing.
        assertFalse(shadowOf(errorDialog()).isCancelable());
    }

    @Test
    public void pickUpAlertsAndDeliveryHeaderLeadOn() throws Exception {
        start(true);
        // Drive-thru: choose, confirm with a check-in, and the summary opens.
        ChoosePickUpActivity choose = Robolectric.buildActivity(ChoosePickUpActivity.class).setup().get();
        // The drive-thru choice starts the confirmation screen, which is built here from that
        // intent.
        choose.findViewById(R.id.pick_up_drive_thru_button).performClick();
        Intent driveThru = shadowOf(choose).getNextStartedActivity();
        DriveThruConfirmationActivity confirm = Robolectric.buildActivity(DriveThruConfirmationActivity.class, driveThru).setup().get();
        confirm.findViewById(R.id.check_in_button).performClick();
        AppTestSupport.started(confirm, OrderSummaryActivity.class);

        // The large order alert goes on to the summary.
        MainActivity largeOrder = AppTestSupport.openPath("fragment_large_order_alert");
        largeOrder.findViewById(R.id.alert_positive_button).performClick();
        AppTestSupport.started(largeOrder, OrderSummaryActivity.class);

        // The edit-basket alert hands the order to the basket, and closes with 39 once it is empty.
        MainActivity basketChanged = AppTestSupport.openPath("fragment_basket_changed_alert");
        basketChanged.findViewById(R.id.alert_negative_button).performClick();
        ShadowActivity.IntentForResult basket = AppTestSupport.started(basketChanged, BasketActivity.class);
        // The basket receives the same current order object as its navigation data.
        assertEquals(OrderingManager.getInstance().getCurrentOrder(), URLNavigationHelper.getData(basket.intent));
        OrderingManager.getInstance().getCurrentOrder().getProducts().clear();
        // Reopened with the order emptied above, the alert finishes at once with result code 39.
        Activity emptied = AppTestSupport.openPath("fragment_basket_changed_alert");
        assertTrue(emptied.isFinishing());
        assertEquals(39, shadowOf(emptied).getResultCode());

        // With no delivery date, the delivery store's time and the address show.
        Order order = OrderingManager.getInstance().getCurrentOrder();
        // Only an address is set and no delivery date, so the header shows the delivery store's
        // time.
        order.setDeliveryAddress(new CustomerAddress("Station Square 1, 8001 Zurich"));
        DeliveryLocationView header = new DeliveryLocationView(choose);
        header.update(order);
        TextView time = (TextView) header.findViewById(R.id.delivery_time);
        // The time is filled in later than update, so the test waits for text before expecting "25
        // min".
        await(() -> time.getText().length() > 0);
        assertEquals("25 min", time.getText().toString());
        assertEquals(android.view.View.VISIBLE, time.getVisibility());
        assertEquals("Station Square 1, 8001 Zurich", ((TextView) header.findViewById(R.id.delivery_address)).getText().toString());
    }
}
