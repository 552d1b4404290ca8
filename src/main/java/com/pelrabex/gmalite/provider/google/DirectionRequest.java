/*
 * Turns a directions JSON reply into a Directions model for Volley. parseNetworkResponse decodes
 * the body with the charset from the headers. parseResult then maps it through Gson into
 * DirectionsFeed. Encoding, syntax and status problems come back as a Volley error response
 * instead of a thrown exception.
 */
package com.pelrabex.gmalite.provider.google;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.pelrabex.gmalite.provider.google.feed.DirectionsFeed;
import com.pelrabex.gmalite.provider.model.restaurant.google.Directions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class DirectionRequest extends JsonRequest<Directions> {

	@Override
	protected Response<Directions> parseNetworkResponse(NetworkResponse response) {
		Directions directions;
		try {
			String charset = HttpHeaderParser.parseCharset(response.headers);
			String resultBody = new String(response.data, charset);

			directions = parseResult(resultBody);
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (ParseError e) {
			return Response.error(new ParseError(e));
		}

		return Response.success(directions, HttpHeaderParser.parseCacheHeaders(response));
	}

	private Directions parseResult(String resultString) throws ParseError {
		Gson gson = new Gson();
		try {
			DirectionsFeed directionsResult = gson.fromJson(resultString, DirectionsFeed.class);
			// Any status other than OK becomes a ParseError, so it ends up on the listener's error
			// path.
			if (!directionsResult.status.equals("OK")) {
				throw new ParseError(new Exception("Status was not OK[ " + directionsResult.status + " ]"));
			}

			Directions directions = new Directions();

			directions.route = new ArrayList<>();
			Log.d("DirectionRequest", "Routes:" + directionsResult.routes.size());
			// Only the first route is used; with zero routes, only the empty route list is set.
			if (directionsResult.routes.size() > 0) {
				DirectionsFeed.Route route = directionsResult.routes.get(0);
				Log.d("DirectionRequest", "Legs:" + route.legs.size());
				for (DirectionsFeed.Leg leg : route.legs) {
					Log.d("DirectionRequest", "Steps:" + leg.steps.size());
					for (DirectionsFeed.Step step : leg.steps) {
						// Each step adds two points, start then end, so a leg with 3 steps adds 6
						// points in order.
						directions.route.add(step.start_location.get());
						directions.route.add(step.end_location.get());
					}
				}
				directions.copyrightText = route.copyrights;
				directions.warningText = "";
				for (String warning : route.warnings) {
					// Warnings are joined with newlines: warnings A and B give "A\nB", because the
					// separator is added only when text is already present.
					directions.warningText += !TextUtils.isEmpty(directions.warningText) ? "\n" + warning : warning;
				}
			}
			return directions;
		} catch (JsonSyntaxException e) {
			throw new ParseError(e);
		}
	}

	protected DirectionRequest() {
		super(Method.GET, null, null, null, null);
	}

}
