/*
 * Adapts Volley's success and error callbacks to one DataProviderListener and passes results
 * through unchanged.
 */
package com.pelrabex.gmalite.provider.google;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pelrabex.gmalite.provider.DataProviderError;
import com.pelrabex.gmalite.provider.DataProviderListener;

public class VolleyResponseListener<T> implements Response.ErrorListener, Response.Listener<T> {

	DataProviderListener<T> mListener;

	public VolleyResponseListener(DataProviderListener<T> listener) {
		mListener = listener;
	}

	@Override
	public void onResponse(T response) {
		mListener.onSuccess(response);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		DataProviderError dataProviderError = null;
		// Any Volley error goes to onFail with a null DataProviderError; the VolleyError itself is
		// not passed on.
		mListener.onFail(dataProviderError);
	}

}
