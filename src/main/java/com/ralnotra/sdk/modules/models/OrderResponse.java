package com.ralnotra.sdk.modules.models;

import java.io.Serializable;

/**
 * The middleware's answer to an order's payment or check-in: the payment id, the order number and,
 * once checked in, the code the restaurant calls.
 */
public class OrderResponse implements Serializable {

    private String orderPaymentId;
    private int orderNumber;
    private String checkInCode;

    public String getOrderPaymentId() {
        return orderPaymentId;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getCheckInCode() {
        return checkInCode;
    }
}
