/*
 * Builds the POST request that registers a customer from social-login credentials, and has the
 * reply parsed into MWSignInAndAuthenticateResponse. The credentials go into the request headers,
 * while the constructor copies the customer's fields into the JSON body. The body also gets fixed
 * defaults: every marketing opt-in false, app and email notification preferences disabled, and an
 * activation flag read from shared configuration. All state is set in the constructor, and the
 * body can still be swapped through setBody before getBody serializes it.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.connectors.middleware.model.MWCustomerData;
import com.ralnotra.sdk.connectors.middleware.response.MWSignInAndAuthenticateResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides functionality for registering an account against the
 * McDonald's Middleware service.
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public class MWSocialRegisterRequest implements RequestProvider<MWSignInAndAuthenticateResponse, MWJSONRequestBody> {

    private final MWRequestHeaders mHeaderMap;
    // Mutable so setBody can replace the whole body after construction.
    protected MWJSONRequestBody mPostBody;
    private final String mUrl;
    private static final String URL_PATH = "/customer/socialLogin/register";

    @Deprecated
    public MWSocialRegisterRequest(MiddlewareConnector connector, String creds, MWCustomerData customer, boolean optInCommunications) {
        // The connector argument is dropped, and the remaining arguments are passed through
        // unchanged.
        this(creds, customer, optInCommunications);
    }

    // customer is dereferenced field by field with no null check, so a null customer throws a
    // NullPointerException before the URL is set.
    public MWSocialRegisterRequest(String socialCredentials, MWCustomerData customer, boolean optInCommunications) {

        // The social credentials travel only in the headers and never appear in the body.
        mHeaderMap = new MWRequestHeaders(socialCredentials);

        mPostBody = new MWJSONRequestBody();
        // The hash is generated before any customer fields are put, on a fresh body.
        mPostBody.generateHash();

        mPostBody.put("firstName", customer.firstName);
        mPostBody.put("lastName", customer.lastName);
        mPostBody.put("nickName", customer.nickName);
        mPostBody.put("mobileNumber", customer.defaultPhoneNumber);
        mPostBody.put("emailAddress", customer.emailAddress);
        // Both acceptance flags take the same optInCommunications value, so passing true accepts
        // the privacy policy and the terms of use together.
        mPostBody.put("isPrivacyPolicyAccepted", optInCommunications);
        mPostBody.put("isTermsOfUseAccepted", optInCommunications);
        mPostBody.put("preferredNotification", customer.preferredNotification);
        mPostBody.put("receivePromotions", customer.receivePromotions);
        mPostBody.put("cardItems", customer.paymentCard);
        mPostBody.put("accountItems", customer.paymentAccount);
        mPostBody.put("zipCode", customer.zipCode);
        mPostBody.put("loginPreference", customer.loginPreference);
        // A fixed array sent unchanged on every registration, independent of the customer.
        mPostBody.put("staticDataTypeID", new Integer[]{2, 4});
        // The initial capacity of 12 matches the twelve entries put below: six for the app channel
        // and six for email, with every flag false and each OfferExpirationOption 0.
        Map<String, Object> notificationPreferences = new HashMap<String, Object>(12);
        notificationPreferences.put("AppNotificationPreferences_Enabled", false);
        notificationPreferences.put("AppNotificationPreferences_YourOffers", false);
        notificationPreferences.put("AppNotificationPreferences_LimitedTimeOffers", false);
        notificationPreferences.put("AppNotificationPreferences_PunchcardOffers", false);
        notificationPreferences.put("AppNotificationPreferences_EverydayOffers", false);
        notificationPreferences.put("AppNotificationPreferences_OfferExpirationOption", 0);
        notificationPreferences.put("EmailNotificationPreferences_Enabled", false);
        notificationPreferences.put("EmailNotificationPreferences_YourOffers", false);
        notificationPreferences.put("EmailNotificationPreferences_LimitedTimeOffers", false);
        notificationPreferences.put("EmailNotificationPreferences_PunchcardOffers", false);
        notificationPreferences.put("EmailNotificationPreferences_EverydayOffers", false);
        notificationPreferences.put("EmailNotificationPreferences_OfferExpirationOption", 0);
        // These marketing opt-ins are hard-coded false and do not follow the optInCommunications
        // argument.
        mPostBody.put("optInForCommunicationChannel", false);
        mPostBody.put("optInForSurveys", false);
        mPostBody.put("optInForProgramChanges", false);
        mPostBody.put("optInForContests", false);
        mPostBody.put("optInForOtherMarketingMessages", false);
        // The twelve preferences are sent nested under this single key, not as top-level fields.
        mPostBody.put("notificationPreferences", notificationPreferences);
        mPostBody.put("preferredOfferCategories", customer.preferredOfferCategories);
        mPostBody.put("subscribedToOffer", customer.subscribedToOffers);
        // Read from the shared Configuration at construction time, so a later change to that key
        // does not affect a request that already exists.
        mPostBody.put("isActive", Configuration.getSharedInstance().getBooleanForKey("requireActivationSocial"));
        mPostBody.put("loginInfo", customer.loginInfo);

        // Resolved once, after the body is filled, and never recomputed.
        mUrl = MiddlewareConnector.getURLStringForEndpoint(URL_PATH);
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.POST;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public String getURLString() {
        return this.mUrl;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaderMap;
    }

    @Override
    public String getBody() {
        return mPostBody.toJson();
    }

    @Override
    public void setBody(MWJSONRequestBody requestBody) {
        mPostBody = requestBody;
    }

    @Override
    public Class<MWSignInAndAuthenticateResponse> getResponseClass() {
        return MWSignInAndAuthenticateResponse.class;
    }

    @Override
    public List<CustomTypeAdapter> getCustomTypeAdapters() {
        // Returns null rather than an empty list.
        return null;
    }

    @Override
    public String toString() {
        // The text is built from the toString of the header map and of the current body, whichever
        // body setBody last set.
        return "MWSocialRegisterRequest{mHeaderMap=" + mHeaderMap + ", mPostBody=" + mPostBody + "}";
    }
}
