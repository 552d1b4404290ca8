/*
 * Holds a middleware customer's profile as plain public fields with no behaviour, which are set
 * and read directly; the sign-in responses carry it as their payload.
 */
package com.ralnotra.sdk.connectors.middleware.model;

import java.util.List;

/**
 * A middleware customer, as registered and as signed in.
 */
public class MWCustomerData {
    public String firstName;
    public String lastName;
    public String nickName;
    public String defaultPhoneNumber;
    public String emailAddress;
    public String zipCode;
    public int preferredNotification;
    public boolean receivePromotions;
    public List<Object> paymentCard;
    public List<Object> paymentAccount;
    public int loginPreference;
    public List<Integer> preferredOfferCategories;
    public boolean subscribedToOffers;
    public Object loginInfo;
}
