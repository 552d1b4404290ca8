package com.ralnotra.sdk.connectors.mwcustomersecurity.response.janrain;

import com.ralnotra.sdk.connectors.middleware.model.MWCustomerData;
import com.ralnotra.sdk.connectors.middleware.response.MWJSONResponse;

/**
 * The customer security service's reply to a social account: the customer, ResultCode 1 when it
 * succeeded.
 */
public class MWCustomerSecurityJanrainAuthenticationNativeResponse extends MWJSONResponse<MWCustomerData> {
}
