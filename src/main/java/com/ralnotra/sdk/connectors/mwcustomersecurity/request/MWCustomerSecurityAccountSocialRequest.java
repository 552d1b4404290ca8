/*
 * Builds a JSON POST request that submits a customer profile with a social auth token to the
 * account endpoint, with the query argument type=social. The constructor does all the work: it
 * creates the headers, copies profile fields into the body, takes the country from the headers'
 * MarketId value, and fixes the URL. The getters then hand these prebuilt parts to the request
 * pipeline.
 */
package com.ralnotra.sdk.connectors.mwcustomersecurity.request;

import android.text.TextUtils;

import com.ralnotra.sdk.connectors.middleware.request.MWJSONRequestBody;
import com.ralnotra.sdk.connectors.mwcustomersecurity.MWCustomerSecurityConnector;
import com.ralnotra.sdk.connectors.mwcustomersecurity.response.janrain.MWCustomerSecurityJanrainAuthenticationNativeResponse;
import com.ralnotra.sdk.modules.customer.CustomerProfile;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The type MW customer security account social request.
 */
public class MWCustomerSecurityAccountSocialRequest implements RequestProvider<MWCustomerSecurityJanrainAuthenticationNativeResponse, MWJSONRequestBody> {

    private static final String URL_PATH = "/customer/security/account";

    private final MWCustomerSecurityRequestHeaders mHeaderMap;

    private MWCustomerSecurityJSONRequestBody mPostBody;

    private MWCustomerSecurityUrlQueryArgs mQueryParam;

    private final String mUrl;

    /**
     * Instantiates a new MW customer security account social request.
     *
     * @param connector  the connector
     * @param customer   the customer
     * @param socialAuthToken the social auth token
     */
    public MWCustomerSecurityAccountSocialRequest(MWCustomerSecurityConnector connector, CustomerProfile customer, String socialAuthToken) {
        mHeaderMap = new MWCustomerSecurityRequestHeaders();
        mPostBody = new MWCustomerSecurityJSONRequestBody(connector);

        // An empty or null last name becomes "-", so the body always carries a non-empty lastName.
        String lastName = TextUtils.isEmpty(customer.getLastName()) ? "-" : customer.getLastName();

        mPostBody.put("firstName", customer.getFirstName());
        mPostBody.put("lastName", lastName);
        mPostBody.put("emailAddress", customer.getEmailAddress());
        mPostBody.put("authToken", socialAuthToken);

        // The country comes from the MarketId header entry, so the headers must exist before this
        // line runs.
        String countryCode = mHeaderMap.get("MarketId");
        mPostBody.put("addressCountry", countryCode);
        mPostBody.put("zipCode", customer.getZipCode());
        // The birthDate and gender keys are left out of the body when their values are null. The
        // other profile fields are put in whether or not they have values.
        if (customer.getBirthDate() != null) {
            // For example, a birth date of 5 March 1990 gives "1990-03-05". Locale.US keeps the
            // digits ASCII whatever the device locale is.
            SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);   //Format required by Janrain
            String birthDate = simpleFormat.format(customer.getBirthDate().getTime());
            mPostBody.put("birthDate", birthDate);
        }
        if (customer.getGender() != null) {
            mPostBody.put("gender", customer.getGender());
        }
        mPostBody.put("mobilePhone", customer.getMobileNumber());
        mPostBody.put("tncMobile", customer.getmTermsAndConditionVersion());
        mPostBody.put("ppMobile", customer.getmPrivacyPolicyVersion());

        // The query args combine the connector with the path, and their string form is the full
        // URL. It is computed once here and cached in mUrl.
        mQueryParam = new MWCustomerSecurityUrlQueryArgs(connector, URL_PATH);
        mQueryParam.put("type", "social");
        mUrl = mQueryParam.toString();
    }

    @Override
    public MethodType getMethodType() {
        return MethodType.POST;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.JSON;
    }

    @Override
    public String getURLString() {
        return mUrl;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaderMap;
    }

    @Override
    public String getBody() {
        // The body is serialized again on each call, from the map filled in by the constructor.
        return mPostBody.toJson();
    }

    @Override
    public void setBody(MWJSONRequestBody body) {

    }

    @Override
    public Class<MWCustomerSecurityJanrainAuthenticationNativeResponse> getResponseClass() {
        return MWCustomerSecurityJanrainAuthenticationNativeResponse.class;
    }

    @Override
    public List<CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }

    @Override
    public String toString() {
        return "MWCustomerRegisterRequest{" +
                "mHeaderMap=" + mHeaderMap +
                ", mPostBody=" + mPostBody +
                ", mUrl=\"" + mUrl + '\"' +
                '}';
    }
}
