package com.ralnotra.app.ordering.alert;

import android.os.Bundle;

import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.ralnotra.app.ordering.OrderingManager;
import com.ralnotra.app.ordering.basket.BasketActivity;
import com.ralnotra.sdk.modules.models.Order;

/**
 * The base class to handle user interaction with the Edit Basket alerts
 */
public abstract class EditBasketAlertFragment extends AlertFragment {
    protected Order mOrder;
    protected Bundle mBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getActivity().getIntent().getExtras();
        mOrder = OrderingManager.getInstance().getCurrentOrder();
    }

    @Override
    public void onResume() {
        super.onResume();

        // If we have no items, quit
        Order currentOrder = OrderingManager.getInstance().getCurrentOrder();
        // Checked on every resume, so coming back with an emptied order closes the host activity
        // with result 39.
        if ( !currentOrder.haveProducts() ){
            getActivity().setResult( 39 );
            getActivity().finish();
        }
    }

    @Override
    public void onNegativeButtonClicked() {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        // Reads the current order again instead of mOrder, which holds the order as it was at
        // onCreate.
        // Handed on through the DataPasser, under the key URLNavigationHelper.getData reads.
        mBundle.putAll(URLNavigationHelper.setData(OrderingManager.getInstance().getCurrentOrder()));
        startActivityForResult( BasketActivity.class, "basket", mBundle, 19 );
    }
}
