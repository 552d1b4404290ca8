/*
 * Request typed on Void whose needsAccessToken override reports that no access token is needed.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.network.request.BaseRequest;

public class ResetPasswordRequest extends BaseRequest<Void> {

	protected ResetPasswordRequest() {
		super(0, null, null);
	}
	
	@Override
	public boolean needsAccessToken() {
		return false;
	}
}
