package com.ralnotra.sdk.modules.customer;

/**
 * The customer module: the profile of the customer using the app.
 */
public class CustomerModule {

    private final CustomerProfile mProfile = new CustomerProfile();

    public CustomerProfile getCurrentProfile() {
        return mProfile;
    }
}
