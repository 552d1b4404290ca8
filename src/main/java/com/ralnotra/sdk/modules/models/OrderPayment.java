package com.ralnotra.sdk.modules.models;

import java.io.Serializable;

/**
 * An order's payment: the id the middleware gave it when the payment was prepared.
 */
public class OrderPayment implements Serializable {

    private String orderPaymentId;

    public String getOrderPaymentId() {
        return orderPaymentId;
    }

    public void setOrderPaymentId(String orderPaymentId) {
        this.orderPaymentId = orderPaymentId;
    }
}
