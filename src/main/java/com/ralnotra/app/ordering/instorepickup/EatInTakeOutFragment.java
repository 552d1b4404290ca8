/*
 * Lets the user choose eat-in or take-out pricing for the current order, then runs two server
 * steps in sequence: prepare payment, then check in. The tapped button sets the price type on the
 * order shared through OrderingManager. preparePayment stores its result and payment id on that
 * same order and only then calls checkIn. Each step shows a progress indicator and stops it once
 * its response arrives. A payment failure is reported and sends the user to the basket; a check-in
 * failure shows a modal error and leaves the user here; success opens the order summary.
 */
package com.ralnotra.app.ordering.instorepickup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnotra.app.R;
import com.ralnotra.app.ordering.OrderingManager;
import com.ralnotra.app.ordering.basket.BasketActivity;
import com.ralnotra.app.ordering.summary.OrderSummaryActivity;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.util.UIUtils;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.models.OrderResponse;
import com.ralnotra.sdk.modules.ordering.OrderingModule;

public class EatInTakeOutFragment extends URLNavigationFragment implements View.OnClickListener {
    /**
     * Fetched by name in onCreate, before the view exists, so it is set by the time any button can
     * be clicked.
     */
    private OrderingModule mOrderingModule;
    private View mEatInButton;
    private View mTakeOutButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOrderingModule = (OrderingModule) ModuleManager.getModule("Ordering");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eat_in_take_out, container, false);
        mEatInButton = view.findViewById(R.id.eat_in_button);
        mTakeOutButton = view.findViewById(R.id.take_out_button);
        // Both buttons share this fragment as their listener, and onClick tells them apart.
        mEatInButton.setOnClickListener(this);
        mTakeOutButton.setOnClickListener(this);
        return (view);
    }

    @Override
    public void onClick(View v) {
        // Compares view references rather than ids, and a click from any other view does nothing.
        if(v == mEatInButton) {
            Order order = OrderingManager.getInstance().getCurrentOrder();
            // The choice is written to the shared current order before the payment chain starts,
            // so a later screen reading that order sees it.
            order.setPriceType(Order.PriceType.EatIn);
            preparePayment();
        }
        else if(v == mTakeOutButton) {
            Order order = OrderingManager.getInstance().getCurrentOrder();
            order.setPriceType(Order.PriceType.TakeOut);
            preparePayment();
        }
    }


    @Override
    protected String getTitle() {
        return (getString(R.string.title_activity_order_checkin));
    }


    /**
     * This method calls the Prepare Payment Call
     */
    private void preparePayment() {

        UIUtils.startActivityIndicator(getNavigationActivity(), getString(R.string.dialog_preparing_payment));

        mOrderingModule.preparePayment(new AsyncListener<OrderResponse>() {
            @Override
            public void onResponse(OrderResponse preparePaymentResult, AsyncToken token, AsyncException exception) {

                // Stopped first, whatever the outcome, because each branch below either starts a
                // new indicator or leaves the screen.
                UIUtils.stopActivityIndicator();

                if (exception == null) {
                    Order order = OrderingManager.getInstance().getCurrentOrder();
                    order.setPreparePaymentResult(preparePaymentResult);
                    // Copies the payment id from the response onto the order's payment object,
                    // which the order must already have, or this call fails.
                    order.getPayment().setOrderPaymentId(preparePaymentResult.getOrderPaymentId());
                    checkIn();
                }
                else {
                    // On failure, check-in is never attempted and the user is sent back to the
                    // basket screen.
                    AsyncException.report(exception);
                    startActivity(BasketActivity.class, "basket");

                }
            }
        });
    }

    /**
     * This method calls the Check In Call
     */
    private void checkIn() {

        UIUtils.startActivityIndicator(getNavigationActivity(), getString(R.string.dialog_checking_in));

        // Reached only after preparePayment has succeeded and updated the order.
        OrderingManager.getInstance().checkIn(null, null, null, new AsyncListener<OrderResponse>() {
            @Override
            public void onResponse(OrderResponse checkInResult, AsyncToken token, AsyncException exception) {
                UIUtils.stopActivityIndicator();
                if (exception == null) {
                    startActivity(OrderSummaryActivity.class, "order_summary");
                }
                else {
                    // Only dismisses the dialog, so the user stays on this screen and can tap a
                    // button again, which restarts from preparePayment.
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };

                    displayError(exception, listener);
                }
            }
        });
    }

    private void displayError(AsyncException exception, DialogInterface.OnClickListener listener) {

        String message = exception.getLocalizedMessage();
        // Falls back to generic text when the exception has no localized message.
        if (message == null)
            message = getString(R.string.error_generic);

        // Not cancelable, so the dialog closes only through the OK button and its listener.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.error_title)
                .setMessage(message)
                .setCancelable(false)
                .setNeutralButton(R.string.ok, listener)
                .show();
    }
}
