/*
 * Lists the products of an order in a plain ListView added to the activity's container. An Order
 * passed as URL navigation data comes first; any other data, or none, falls back to the ordering
 * manager's current order.
 */
package com.ralnotra.app.ordering.basket;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.ralnotra.app.R;
import com.ralnotra.app.ordering.OrderingManager;
import com.ralnotra.app.ui.URLActionBarActivity;
import com.ralnotra.sdk.modules.models.Order;

/**
 * The basket: the products of the order handed on to it, or else of the current order.
 */
public class BasketActivity extends URLActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_activity_basket);
        Object passed = URLNavigationHelper.getData(getIntent());
        // instanceof is false for null, so missing data also selects the current order.
        Order order = passed instanceof Order ? (Order) passed : OrderingManager.getInstance().getCurrentOrder();
        ListView products = new ListView(this);
        // Each row shows a product's toString inside the simple text item layout.
        products.setAdapter(new ArrayAdapter<>(this, R.layout.item_simple_text, order.getProducts()));
        ((ViewGroup) findViewById(getContainerResource())).addView(products);
    }
}
