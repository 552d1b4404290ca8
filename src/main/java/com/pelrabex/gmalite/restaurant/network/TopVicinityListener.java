/*
 * Takes vicinity search results and reruns the place search in SearchService with the vicinity
 * text of the first entry.
 */
package com.pelrabex.gmalite.restaurant.network;

import com.pelrabex.gmalite.provider.DataProviderError;
import com.pelrabex.gmalite.provider.DataProviderListener;
import com.pelrabex.gmalite.provider.model.restaurant.google.Vicinity;

import java.util.List;

class TopVicinityListener implements DataProviderListener<java.util.List<Vicinity>>{
    /**
     * Must be set before a success arrives, since onSuccess calls it.
     */
    SearchService searchService;

    @Override
    public void onSuccess(List<Vicinity> result) {

        // With no entries no new search starts; later entries are ignored.
        if(result.size() > 0) {
            Vicinity topSearchResult = result.get(0);
            searchService.callGoogleService(topSearchResult.getVicinity());
        }
    }

    @Override
    public void onFail(DataProviderError error) {

    }
}
