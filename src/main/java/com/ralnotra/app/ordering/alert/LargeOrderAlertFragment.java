/*
 * Alert that opens the order summary screen when the user confirms and starts nothing when they
 * decline, drawing its view from the large order layout.
 */
package com.ralnotra.app.ordering.alert;

import com.ralnotra.app.R;
import com.ralnotra.app.ordering.summary.OrderSummaryActivity;

/**
 * Handles interaction with the Large Order Fragment
 */
public class LargeOrderAlertFragment extends AlertFragment {
    @Override
    public void onPositiveButtonClicked() {
        startActivity( OrderSummaryActivity.class, "order_summary" );
    }

    /**
     * Left empty, so declining starts no other screen.
     */
    @Override
    public void onNegativeButtonClicked() {
        // Do nothing
    }

    @Override
    public int getFragmentResourceId() {
        return R.layout.fragment_large_order_alert;
    }
}
