package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWCustomerData;

/**
 * The middleware's reply with the customer, ResultCode 1 when it succeeded.
 */
public class MWSignInAndAuthenticateResponse extends MWJSONResponse<MWCustomerData> {
}
