package com.ralnotra.sdk.modules.ordering;

import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.connectors.ConnectorManager;
import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.connectors.middleware.request.MWRequest;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.models.OrderResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * The ordering module: the current order, its payment and its check-in, through the middleware.
 */
public class OrderingModule {

    private Order mCurrentOrder = new Order();

    public Order getCurrentOrder() {
        return mCurrentOrder;
    }

    private static MiddlewareConnector middleware() {
        return (MiddlewareConnector) ConnectorManager.getConnector("Middleware");
    }

    /** Prepares the current order's payment; the answer carries its payment id. */
    public void preparePayment(AsyncListener<OrderResponse> listener) {
        middleware().processRequest(new MWRequest<>("/order/preparePayment", mCurrentOrder, OrderResponse.class), listener);
    }

    /** Checks the current order in at the restaurant, for the given pick-up. */
    public void checkIn(String storeId, String tableNumber, String pickUpMethod, AsyncListener<OrderResponse> listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("orderPaymentId", mCurrentOrder.getPayment().getOrderPaymentId());
        body.put("storeId", storeId);
        body.put("tableNumber", tableNumber);
        body.put("pickUpMethod", pickUpMethod);
        middleware().processRequest(new MWRequest<>("/order/checkin", body, OrderResponse.class), listener);
    }
}
