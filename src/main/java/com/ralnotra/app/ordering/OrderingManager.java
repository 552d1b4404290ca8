package com.ralnotra.app.ordering;

import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.models.OrderResponse;
import com.ralnotra.sdk.modules.ordering.OrderingModule;

/**
 * The app's way to the SDK's ordering module: the current order and its check-in.
 */
public class OrderingManager {

    private static final OrderingManager sInstance = new OrderingManager();

    public static OrderingManager getInstance() {
        return sInstance;
    }

    private static OrderingModule module() {
        return (OrderingModule) ModuleManager.getModule("Ordering");
    }

    public Order getCurrentOrder() {
        return module().getCurrentOrder();
    }

    /** Checks the current order in: at a store, at a table, by a pick-up method; null for none. */
    public void checkIn(String storeId, String tableNumber, String pickUpMethod, AsyncListener<OrderResponse> listener) {
        module().checkIn(storeId, tableNumber, pickUpMethod, listener);
    }
}
