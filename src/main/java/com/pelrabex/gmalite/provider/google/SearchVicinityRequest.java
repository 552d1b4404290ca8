/*
 * A Volley GET request that turns a vicinity search reply into a list of Vicinity objects. The
 * body is decoded with the charset from the headers, mapped through Gson into SearchVicinityFeed,
 * and returned via getResults. Encoding and JSON syntax errors both come back as a ParseError
 * error response rather than being thrown.
 */
package com.pelrabex.gmalite.provider.google;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.pelrabex.gmalite.provider.google.feed.SearchVicinityFeed;
import com.pelrabex.gmalite.provider.model.restaurant.google.Vicinity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class SearchVicinityRequest extends JsonRequest<List<Vicinity>> {

	/**
	 * Only subclasses or same-package code can create this request, and this constructor gives it
	 * no URL, body or listeners.
	 */
	protected SearchVicinityRequest() {
		super(Method.GET, null, null, null, null);
	}

	@Override
	protected Response<List<Vicinity>> parseNetworkResponse(NetworkResponse response) {
		List<Vicinity> vicinities;
		try {
			String charset = HttpHeaderParser.parseCharset(response.headers);
			String resultBody = new String(response.data, charset);

			vicinities = parseResult(resultBody);
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (ParseError e) {
			// A ParseError from parseResult is wrapped in a new ParseError before it is returned.
			return Response.error(new ParseError(e));
		}

		return Response.success(vicinities, HttpHeaderParser.parseCacheHeaders(response));
	}

	private List<Vicinity> parseResult(String result) throws ParseError {
		Gson gson = new Gson();
		SearchVicinityFeed vicinities;
		try {
			vicinities = gson.fromJson(result, SearchVicinityFeed.class);
		} catch (JsonSyntaxException e) {
			throw new ParseError(e);
		}

		return vicinities.getResults();
	}
}
