/*
 * Shows an order's delivery time and address on the payment preparation screen. update picks one
 * of two paths. With a delivery date on the order, it builds a single HTML header in the time
 * label and hides the separate time, address and address-label views. Without one, it sets the
 * address text and asks the delivery module for the delivery store, whose asynchronous answer
 * fills the time view through the shared listener field. Widgets are looked up once after
 * inflation, so update and setDeliveryHeaderText rely on a view built outside the layout editor.
 */
package com.ralnotra.app.ordering.preparepayment;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotra.app.R;
import com.ralnotra.app.ordering.OrderingManager;
import com.ralnotra.app.util.UIUtils;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.delivery.DeliveryModule;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.data.LocalDataManager;

import java.util.Date;

public class DeliveryLocationView extends FrameLayout {

    private ImageView mDisclosureIcon;
    private TextView mTimeLabel;
    private TextView mTime;
    private TextView mAddressLabel;
    private TextView mAddress;
    private TextView mEstimatedArrivalLabel;
    private TextView mEstimatedArrival;
    private TextView mDeliveryFeeLabel;
    private TextView mDeliveryFee;

    /**
     * Runs when getDeliveryStore answers; a null store leaves the time text unchanged. The store's
     * expected delivery time arrives as an ISO 8601 string and is parsed to a Date before being
     * formatted against the store's current date.
     */
    private final AsyncListener<Store> mDeliveryStoreListener = new AsyncListener<Store>() {
        @Override
        public void onResponse(Store deliveryStore, AsyncToken asyncToken, AsyncException e) {
            if (deliveryStore != null) {
                Date storeExpectedDeliveryTime = UIUtils.getDateFromISO8601(deliveryStore.getExpectedDeliveryTime());
                // The order read here is the ordering manager's current order at response time,
                // not the order passed to update.
                Order order = OrderingManager.getInstance().getCurrentOrder();
                // Normal orders show the wait in minutes; other orders show a formatted delivery
                // time.
                if (order.isNormalOrder()) {
                    mTime.setText(UIUtils.formatDeliveryTimeInMinutes(getContext(),
                            deliveryStore.getCurrentDate(), storeExpectedDeliveryTime));
                } else {
                    mTime.setText(UIUtils.formatDeliveryTime(getContext(),
                            deliveryStore.getCurrentDate(), storeExpectedDeliveryTime, true));
                }
            }
        }
    };

    public DeliveryLocationView(Context context) {
        super(context);
        inflate(context);
    }

    public DeliveryLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    private void inflate(Context context) {
        inflate(context, R.layout.delivery_location, this);
        // In the layout editor the widget fields stay null, so update and setDeliveryHeaderText
        // would fail there.
        if (!isInEditMode()) {
            initWidgets();
        }
    }

    private void initWidgets() {
        mTimeLabel = (TextView) findViewById(R.id.delivery_time_label);
        mTime = (TextView) findViewById(R.id.delivery_time);
        mAddressLabel = (TextView) findViewById(R.id.delivery_address_label);
        mAddress = (TextView) findViewById(R.id.delivery_address);
        mDisclosureIcon = (ImageView) findViewById(R.id.delivery_disclosure_image);
        mDisclosureIcon.setVisibility(GONE);
        mEstimatedArrivalLabel = (TextView) findViewById(R.id.estimated_arrival_label);
        mEstimatedArrival = (TextView) findViewById(R.id.estimated_arrival);
        mDeliveryFeeLabel = (TextView) findViewById(R.id.delivery_fee_label);
        mDeliveryFee = (TextView) findViewById(R.id.delivery_fee);
    }

    /**
     * Builds the header as HTML so the bold tags render. With no delivery date the time is requested
     * from the delivery store instead, and shows in the time view.
     */
    public void update(Order order) {
        String address = order.getDeliveryAddress().getFullAddress();
        String headerDeliverToString = "";
        if (order.getDeliveryDate() != null) {
            if (order.isNormalOrder()
                    && (Configuration.getSharedInstance().getBooleanForKey("interface.showEstimatedDeliveryTimeInMinutes"))) {
                // The stored estimated delivery time string and the address are both inserted into
                // the range format string.
                String edt = LocalDataManager.getSharedInstance().getEdtString();
                headerDeliverToString += McDonalds.getContext().getString(R.string.estimated_delivery_range_3, edt, address);
            } else {
                String time = UIUtils.formatDeliveryTime(this.getContext(), order.getDeliveryStore().getCurrentDate(), order.getDeliveryDate(), true);
                headerDeliverToString += McDonalds.getContext().getString(R.string.delivery_label_deliver1);
                // The spaces outside the tags keep label words apart from the bold values, giving
                // label, " <b>", time, "</b> ", label, " <b>", address, "</b>".
                headerDeliverToString += " <b>";
                headerDeliverToString += time;
                headerDeliverToString += "</b> ";
                headerDeliverToString += McDonalds.getContext().getString(R.string.delivery_label_to);
                headerDeliverToString += " <b>";
                headerDeliverToString += address;
                headerDeliverToString += "</b>";
            }
            setDeliveryHeaderText(Html.fromHtml(headerDeliverToString));
        } else {
            // The time and address views stay shown; the time comes with the delivery store's
            // answer.
            mAddress.setText(address);
            // The request is asynchronous, so the time view keeps its previous text until the
            // listener runs.
            loadDeliveryTime(order);
        }

    }

    /**
     * Replaces the time label with the whole header and hides the separate views; nothing in this
     * class makes them visible again.
     */
    public void setDeliveryHeaderText(Spanned headerText) {
        mTimeLabel.setText(headerText);

        mAddress.setVisibility(GONE);
        mTime.setVisibility(GONE);
        mAddressLabel.setVisibility(GONE);
    }

    private void loadDeliveryTime(Order order) {
        final DeliveryModule deliveryModule = (DeliveryModule) ModuleManager.getModule("Delivery");
        final CustomerModule customerModule = (CustomerModule) ModuleManager.getModule("Customer");

        // The listener is a single field, so every request made by this view reports to the same
        // callback.
        deliveryModule.getDeliveryStore(order.getDeliveryAddress(), order.getDeliveryDate(), customerModule.getCurrentProfile(), mDeliveryStoreListener);
    }
}
