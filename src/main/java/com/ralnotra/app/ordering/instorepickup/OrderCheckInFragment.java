/*
 * Shows a check-in message and button. A tap checks the current order in through the ordering
 * manager, with no store or table and with the pick-up method this screen returns, and shows a
 * progress indicator until the asynchronous answer arrives. Success opens the order summary;
 * failure shows the exception's message in a dialog. Subclasses change the message, the method and
 * the title by overriding getMessage, getPickUpMethod and getTitle, as the drive-thru screen does.
 */
package com.ralnotra.app.ordering.instorepickup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotra.app.R;
import com.ralnotra.app.ordering.OrderingManager;
import com.ralnotra.app.ordering.summary.OrderSummaryActivity;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.util.UIUtils;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.models.OrderResponse;

/**
 * Checks the paid order in at the restaurant, by the pick-up method of the screen, then opens the
 * order summary; a failed check-in is shown in a dialog.
 */
public class OrderCheckInFragment extends URLNavigationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_check_in, container, false);
        ((TextView) view.findViewById(R.id.check_in_message)).setText(getMessage());
        view.findViewById(R.id.check_in_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIn();
            }
        });
        return view;
    }

    /**
     * Returns a string resource id, not text; onCreateView puts it on the message view.
     */
    protected int getMessage() {
        return R.string.order_check_in_message;
    }

    /**
     * The method name sent with the check-in; "Counter" is the default when a subclass does not
     * override it.
     */
    protected String getPickUpMethod() {
        return "Counter";
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_activity_order_checkin);
    }

    private void checkIn() {
        // Started before the call and stopped first in the callback on both the success and the
        // error path.
        UIUtils.startActivityIndicator(getNavigationActivity(), getString(R.string.dialog_checking_in));
        // Store id and table number are null, which the manager's checkIn treats as none.
        OrderingManager.getInstance().checkIn(null, null, getPickUpMethod(), new AsyncListener<OrderResponse>() {
            @Override
            public void onResponse(OrderResponse response, AsyncToken token, AsyncException exception) {
                UIUtils.stopActivityIndicator();
                // A null exception is the only test for success; the response itself is not read.
                if (exception == null) {
                    startActivity(OrderSummaryActivity.class, "order_summary");
                } else {
                    // setCancelable(false) keeps back presses and outside taps from closing the
                    // dialog, so only the OK button dismisses it.
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.error_title)
                            .setMessage(exception.getLocalizedMessage())
                            .setCancelable(false)
                            .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        });
    }
}
