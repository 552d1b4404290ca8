/*
 * Appends query parameters to a parsed URL through Uri.Builder and gives back the full URL from
 * toString.
 */
package com.pelrabex.gmalite.provider.google;

import android.net.Uri;
import android.text.TextUtils;

public class UriBuilder {

	private Uri.Builder mUriBuilder;

	public UriBuilder(String url) {
	    Uri uri = Uri.parse(url);
	    if (uri != null)
	    	mUriBuilder = uri.buildUpon();
	}

	public UriBuilder setArg(String name, String value) {
		// Null or empty values are dropped, so the parameter is left out entirely.
		if (!TextUtils.isEmpty(value))
			mUriBuilder.appendQueryParameter(name, value);
		return this;
	}

	@Override
	public String toString() {
	    return mUriBuilder.build().toString();
	}

}
