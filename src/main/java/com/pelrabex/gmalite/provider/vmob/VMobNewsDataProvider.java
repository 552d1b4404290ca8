/*
 * Loads news items as SDK advertisements and reports clicks and impressions on them to the SDK
 * activity tracker. getNews reads an item limit from the shared configuration and searches
 * advertisements for the fixed placement "CD". It wraps each result in a VMobNewsWrapper before
 * handing the list to the callback. The tracking methods accept only wrappers made here, because
 * they cast back to VMobNewsWrapper to reach the advertisement.
 */
package com.pelrabex.gmalite.provider.vmob;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.content.advertisement.model.AdSearchCriteria;
import co.braviria.sdk.content.advertisement.model.Advertisement;
import co.braviria.sdk.network.error.ServerApiException;

import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.NewsDataProvider;
import com.pelrabex.gmalite.provider.model.NewsModelWrapper;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the news list from VMob advertisements and tracks news clicks and impressions
 */
public class VMobNewsDataProvider implements NewsDataProvider {
    @Override
    public void getNews(final GMALiteDataProvider.DataProviderCallBack<ArrayList<NewsModelWrapper>> callback) {

        Configuration sharedConfig = Configuration.getSharedInstance();
        // The limit is read from configuration on every call, so a changed setting applies to the
        // next load.
        int newsLoadLimit = sharedConfig.getIntForKey("gmalite.interface.news.maximumNewsItemsLoadingLimit");
        AdSearchCriteria.Builder search = new AdSearchCriteria.Builder();
        // The daily time filter is left in force here, unlike the offer searches, which ignore it.
        search.setIgnoreDailyTimeFilter(false);
        search.setPlacement("CD");
        search.setLimit(newsLoadLimit);
        VMob.getInstance().getAdvertisementsManager().getAdvertisements(search.create(), new VMob.ResultCallback<List<Advertisement>>() {
            @Override
            public void onSuccess(List<Advertisement> advertisements) {
                ArrayList<NewsModelWrapper> result = new ArrayList<NewsModelWrapper>();
                // The SDK's order is kept. An empty list still reaches onSuccess as an empty
                // result.
                for (Advertisement advert : advertisements) {
                    NewsModelWrapper newsModelWrapper = new VMobNewsWrapper(advert);
                    result.add(newsModelWrapper);
                }
                callback.onSuccess(result);

            }

            @Override
            public void onFailure(VMobException e) {
                // Server API errors map to GENERAL, and any other SDK failure is treated as
                // NOT_CONNECTED; the exception message becomes the description.
                if (e instanceof ServerApiException) {
                    callback.onError(GMALiteDataProvider.McDError.GENERAL, e.getMessage());
                } else {
                    callback.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, e.getMessage());
                }


            }
        });
    }

    @Override
    public void trackNewsClick(NewsModelWrapper newsModelWrapper) {
        // A NewsModelWrapper not created by this provider would fail this cast with a
        // ClassCastException.
        VMobNewsWrapper wrapper = (VMobNewsWrapper) newsModelWrapper;
        Advertisement advertisement = wrapper.getVMobAdvertisment();
        // The click is logged with the advertisement's own id, channel and placement; impressions
        // below use the same three values.
        VMob.getInstance().getActivityTracker().logAdClick(advertisement.getId(), advertisement.getChannel(), advertisement.getPlacement());

    }

    @Override
    public void impressNews(NewsModelWrapper newsModelWrapper) {
        VMobNewsWrapper wrapper = (VMobNewsWrapper) newsModelWrapper;
        Advertisement advertisement = wrapper.getVMobAdvertisment();
        VMob.getInstance().getActivityTracker().logAdImpression(advertisement.getId(), advertisement.getChannel(), advertisement.getPlacement());
    }
}
