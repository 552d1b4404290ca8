/*
 * Answers address searches by sending a geocode request through the shared Volley queue.
 * searchPlaces reads the service URL, region, client id, signature key and language from
 * configuration and builds the URL with GoogleMapsUrl. It then queues a SearchPlacesRequest, whose
 * result or error reaches the caller's DataProviderListener.
 */
package com.pelrabex.gmalite.provider.google;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.pelrabex.gmalite.provider.AddressSearchDataProvider;
import com.pelrabex.gmalite.provider.DataProviderListener;
import com.pelrabex.gmalite.provider.google.helper.GoogleMapsUrl;
import com.pelrabex.gmalite.provider.model.restaurant.google.Place;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.List;

public class GoogleDataProviderImpl implements AddressSearchDataProvider {

    protected final RequestQueue mQueue;
    protected final Context mContext;

    public GoogleDataProviderImpl(Context context, RequestQueue queue) {
        mQueue = queue;
        mContext = context;
    }

	@Override
	public void searchPlaces(String query, Object tag, DataProviderListener<List<Place>> listener) {
		// One adapter acts as both the success and the error listener, so each outcome of the
		// request reaches the same DataProviderListener.
		VolleyResponseListener<List<Place>> responseListener = new VolleyResponseListener<List<Place>>(listener);

        String url = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.google.geoCodeService");
        String region = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.google.geoCodeRegion");
        String clientId = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.google.geoCodeClientId");
        String signatureKey = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.google.geoCodeSignatureKey");
        String language = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.google.geoCodeLanguage");

        GoogleMapsUrl gmu = new GoogleMapsUrl(url, query, region, clientId, signatureKey, language);
        // The caller's tag goes onto the request, so the queue can cancel it with cancelAll(tag).
        SearchPlacesRequest request = new SearchPlacesRequest(gmu.toString(), responseListener, responseListener, tag);

		// Adding the request returns at once; the listener is called later, when Volley delivers
		// the response.
		mQueue.add(request);
	}
}
