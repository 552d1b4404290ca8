/*
 * Asks the middleware's "/delivery/store" request which store will deliver to an address at a
 * date, and sends the customer's email with it. A store that comes back is saved in
 * LocalDataManager before the caller's listener runs, so getEdtString already reflects that store
 * inside the listener.
 */
package com.ralnotra.sdk.modules.delivery;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.connectors.ConnectorManager;
import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.connectors.middleware.request.MWRequest;
import com.ralnotra.sdk.modules.customer.CustomerProfile;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.services.data.LocalDataManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The delivery module: the store that delivers to an address, at a time or (no time) as soon as it
 * can, through the middleware. The last store's expected time is kept in LocalDataManager.
 */
public class DeliveryModule {

    /**
     * address and customer must not be null because their getters are called while building the
     * body; deliveryDate goes into the body as it is given.
     */
    public void getDeliveryStore(CustomerAddress address, Date deliveryDate, CustomerProfile customer, final AsyncListener<Store> listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("address", address.getFullAddress());
        body.put("deliveryDate", deliveryDate);
        body.put("emailAddress", customer.getEmailAddress());
        ((MiddlewareConnector) ConnectorManager.getConnector("Middleware")).processRequest(
                new MWRequest<>("/delivery/store", body, Store.class), new AsyncListener<Store>() {
                    @Override
                    public void onResponse(Store store, AsyncToken token, AsyncException exception) {
                        // A null store leaves the previously saved store in place; the caller's
                        // listener is called in both cases, with the token and exception passed
                        // through.
                        if (store != null) {
                            LocalDataManager.getSharedInstance().setDeliveryStore(store);
                        }
                        listener.onResponse(store, token, exception);
                    }
                });
    }
}
