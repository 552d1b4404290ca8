/*
 * Adapts one news model wrapper to the card and header view-model contracts of a recycler list;
 * the wrapper goes to the card base class and is also kept here so its link URL and the wrapper
 * itself can be read back.
 */
package com.pelrabex.gmalite.news.viewmodel;

import com.pelrabex.gmalite.base.viewmodel.RecyclerCardViewModel;
import com.pelrabex.gmalite.base.viewmodel.RecyclerHeaderViewModel;
import com.pelrabex.gmalite.provider.model.NewsModelWrapper;
import com.pelrabex.gmalite.provider.model.WeekDays;

import java.util.Date;
import java.util.List;

public class NewsViewModel extends RecyclerCardViewModel<NewsModelWrapper> implements RecyclerHeaderViewModel {

	NewsModelWrapper mModelWrapper;

    public NewsViewModel(NewsModelWrapper modelWrapper) {
        super(modelWrapper);
	    mModelWrapper = modelWrapper;
    }

	/**
	 * The header contract's schedule and points getters all return null or zero, so callers must
	 * cope with no start time, end time or day list.
	 */
	@Override
	public Date getDailyStartTime() {
		return null;
	}

	@Override
	public Date getDailyEndTime() {
		return null;
	}

	@Override
	public List<WeekDays> getAvailableDays() {
		return null;
	}

	@Override
	public int getPointsRequired() {
		return 0;
	}

	@Override
	public int getPointsBalance() {
		return 0;
	}

	public String getCardLinkUrl() {
		return mModelWrapper.getLinkUrl();
	}

	public NewsModelWrapper getModelWrapper() {
		return mModelWrapper;
	}

}
