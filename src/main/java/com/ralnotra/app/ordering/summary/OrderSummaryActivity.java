/*
 * Builds a summary of the current order in one view. A simple text item is inflated without a
 * parent, padded, filled from the order_summary format with the product list, the price type and
 * the payment id, and added to the container.
 */
package com.ralnotra.app.ordering.summary;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotra.app.R;
import com.ralnotra.app.ordering.OrderingManager;
import com.ralnotra.app.ui.URLActionBarActivity;
import com.ralnotra.sdk.modules.models.Order;

/**
 * The order's summary: its products, how it is eaten and its payment.
 */
public class OrderSummaryActivity extends URLActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_activity_order_summary);
        Order order = OrderingManager.getInstance().getCurrentOrder();
        TextView summary = (TextView) getLayoutInflater().inflate(R.layout.item_simple_text, null);
        // The padding is in raw pixels, so its size on screen changes with display density.
        summary.setPadding(48, 48, 48, 48);
        // String.valueOf turns a null product list or price type into the text "null" instead of
        // throwing.
        summary.setText(getString(R.string.order_summary, String.valueOf(order.getProducts()),
                String.valueOf(order.getPriceType()), order.getPayment().getOrderPaymentId()));
        ((ViewGroup) findViewById(getContainerResource())).addView(summary);
    }
}
