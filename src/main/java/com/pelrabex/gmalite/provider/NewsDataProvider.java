/*
 * Declares fetching a news list and recording clicks and impressions; only the fetch reports a
 * result.
 */
package com.pelrabex.gmalite.provider;

import com.pelrabex.gmalite.provider.model.NewsModelWrapper;

import java.util.ArrayList;

public interface NewsDataProvider extends GMALiteDataProvider {

  void getNews(DataProviderCallBack<ArrayList<NewsModelWrapper>> callback);

  void trackNewsClick(NewsModelWrapper news);

  void impressNews(NewsModelWrapper news);

}
