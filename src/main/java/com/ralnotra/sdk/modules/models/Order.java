/*
 * Holds the order being built. Products are appended as strings, the price type and the
 * prepared-payment answer are set later, and the payment object is created once and then changed
 * in place. Every field's type is Serializable, so the whole order can be serialized; any new
 * field must be Serializable too.
 */
package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.storelocator.Store;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The order being made: its products, how it is eaten, its payment, and for a delivery the address,
 * time and store.
 */
public class Order implements Serializable {

    public enum PriceType {
        EatIn, TakeOut
    }

    /**
     * getProducts returns this very list, so callers share it and can change it; duplicate
     * products are kept.
     */
    private final ArrayList<String> products = new ArrayList<>();
    private PriceType priceType;
    private OrderResponse preparePaymentResult;
    /**
     * Created together with the order and never replaced; callers set the payment id on the object
     * that getPayment returns.
     */
    private final OrderPayment payment = new OrderPayment();
    private CustomerAddress deliveryAddress;
    private Date deliveryDate;
    private Store deliveryStore;

    public boolean haveProducts() {
        return !products.isEmpty();
    }

    public List<String> getProducts() {
        return products;
    }

    public void addProduct(String product) {
        products.add(product);
    }

    public PriceType getPriceType() {
        return priceType;
    }

    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }

    public OrderResponse getPreparePaymentResult() {
        return preparePaymentResult;
    }

    public void setPreparePaymentResult(OrderResponse preparePaymentResult) {
        this.preparePaymentResult = preparePaymentResult;
    }

    public OrderPayment getPayment() {
        return payment;
    }

    /** An order for now; one with a delivery date is for later. */
    public boolean isNormalOrder() {
        return deliveryDate == null;
    }

    public CustomerAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(CustomerAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public Store getDeliveryStore() {
        return deliveryStore;
    }
}
