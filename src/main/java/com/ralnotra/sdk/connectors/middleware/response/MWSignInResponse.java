package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWCustomerData;

/**
 * The middleware's reply with the customer, ResultCode 1 when it succeeded.
 */
public class MWSignInResponse extends MWJSONResponse<MWCustomerData> {
}
