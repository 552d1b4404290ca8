/*
 * A Volley GET request that turns a places search reply into a list of Place objects.
 * parseNetworkResponse decodes the bytes with the header charset and calls parseResult, which maps
 * the JSON through Gson into SearchPlacesFeed. Encoding and JSON syntax failures both end as a
 * ParseError error response.
 */
package com.pelrabex.gmalite.provider.google;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.pelrabex.gmalite.provider.google.feed.SearchPlacesFeed;
import com.pelrabex.gmalite.provider.model.restaurant.google.Place;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class SearchPlacesRequest extends JsonRequest<List<Place>> {

	public SearchPlacesRequest(String url, Response.Listener<List<Place>> listener, Response.ErrorListener errorListener, Object tag) {
		// No request body is sent, and the same object may serve as both listener and error
		// listener.
		super(Method.GET, url, null, listener, errorListener);
		setTag(tag);
	}

	@Override
	protected Response<List<Place>> parseNetworkResponse(NetworkResponse response) {
		List<Place> vicinities;
		try {
			String charset = HttpHeaderParser.parseCharset(response.headers);
			String resultBody = new String(response.data, charset);

			vicinities = parseResult(resultBody);
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (ParseError e) {
			return Response.error(new ParseError(e));
		}

		// The result goes out with cache headers parsed from the response, so Volley can cache it.
		return Response.success(vicinities, HttpHeaderParser.parseCacheHeaders(response));
	}

	private List<Place> parseResult(String result) throws ParseError {
        // The whole raw reply is written to the error log on every parse.
        Log.e("res","res: "+result);
		Gson gson = new Gson();
		SearchPlacesFeed vicinities;
		try {
			vicinities = gson.fromJson(result, SearchPlacesFeed.class);
		} catch (JsonSyntaxException e) {
			throw new ParseError(e);
		}

		return vicinities.getResults();
	}
}
