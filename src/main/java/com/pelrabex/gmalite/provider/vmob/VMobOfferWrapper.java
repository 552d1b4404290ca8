/*
 * Adapts an SDK offer to the app's offer model so screens can read it without touching the SDK
 * type. Most getters forward straight to the wrapped offer, while the expiry date goes through a
 * time-zone conversion and the daily start and end times are rebuilt from minutes after midnight
 * onto today's date. Available days are mapped from the integers 0 to 6 to a sorted list of
 * WeekDays. The setters write through to the same wrapped offer, so getVMobOffer returns the
 * changed object.
 */
package com.pelrabex.gmalite.provider.vmob;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.content.offer.model.Offer;

import com.pelrabex.gmalite.base.util.DateTimeConverter;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.pelrabex.gmalite.provider.model.WeekDays;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;

public class VMobOfferWrapper implements OffersModelWrapper {

	/**
	 * Every getter reads this offer live, so a change made to it elsewhere shows up here too.
	 */
	private Offer offerWrapper;

	public VMobOfferWrapper(Offer offerWrapper) {
		this.offerWrapper = offerWrapper;
	}

	public Offer getVMobOffer() {
		return this.offerWrapper;
	}

	@Override
	public String getTitle() {
		return offerWrapper.getTitle();
	}

	@Override
	public String getBody() {
		return offerWrapper.getDescription();
	}

	@Override
	public String getImageUrl(int widthAndHeight) {
		// One size is used for both width and height, so the requested image is square and in JPEG
		// format.
		return offerWrapper.getImageUrl(widthAndHeight, widthAndHeight, ImageFormat.JPEG);
	}

	@Override
	public String getImageDescription() {
		return offerWrapper.getImageDescription();
	}

	@Override
	public boolean isActive() {
		return offerWrapper.isActive();
	}

	@Override
	public Date getExpiresDate() {
		// The raw end date is not returned as it is; it first passes through DateTimeConverter's
		// time-zone offset.
		return DateTimeConverter.getDateTimeZoneOffsetted(offerWrapper.getEndDate());
	}

	@Override
	public Date getDailyStartTime() {
		Date startTime = null;

		// Daily start time is given in minutes after midnight
		if (offerWrapper.getDailyStartTime() != null) {
			// The calendar starts at the current date and time, and only the hour and minute are
			// overwritten, so seconds and milliseconds keep the clock's current values. For
			// example, 570 minutes gives 570 / 60 = 9 and 570 % 60 = 30, which is 09:30 today.
			Calendar cal = GregorianCalendar.getInstance();
			cal.set(Calendar.HOUR_OF_DAY, offerWrapper.getDailyStartTime().intValue() / 60);
			cal.set(Calendar.MINUTE, offerWrapper.getDailyStartTime().intValue() % 60);
			startTime = cal.getTime();
		}

		return startTime;
	}

	@Override
	public Date getDailyEndTime() {

		Date endTime = null;

		// Daily end time is given in minutes after midnight
		if (offerWrapper.getDailyEndTime() != null) {
			// This works the same way as the start time; for example, 1439 minutes becomes 23:59
			// today.
			Calendar cal = GregorianCalendar.getInstance();
			cal.set(Calendar.HOUR_OF_DAY, offerWrapper.getDailyEndTime().intValue() / 60);
			cal.set(Calendar.MINUTE, offerWrapper.getDailyEndTime().intValue() % 60);
			endTime = cal.getTime();
		}

		return endTime;
	}

	@Override
	public List<WeekDays> getAvailableDays() {

		// With seven or more entries, no list is built and the method returns null.
		if (offerWrapper.getDaysOfWeekAvailable().size() >= 7) {

		} else {
			// The set drops duplicate days, and any value outside 0 to 6 matches no case and is
			// ignored.
			HashSet<WeekDays> weekDays = new HashSet<WeekDays>();
			for (Integer day : offerWrapper.getDaysOfWeekAvailable()) {

				// Days are numbered from 0 (Sunday) to 6 (Saturday)
				switch (day) {
					case 0:
						weekDays.add(WeekDays.Sunday);
						break;
					case 1:
						weekDays.add(WeekDays.Monday);
						break;
					case 2:
						weekDays.add(WeekDays.Tuesday);
						break;
					case 3:
						weekDays.add(WeekDays.Wednesday);
						break;
					case 4:
						weekDays.add(WeekDays.Thursday);
						break;
					case 5:
						weekDays.add(WeekDays.Friday);
						break;
					case 6:
						weekDays.add(WeekDays.Saturday);
						break;
				}
			}

			ArrayList<WeekDays> weekDayList = new ArrayList<WeekDays>();

			weekDayList.addAll(weekDays);
			// The set gives no order, so the list is sorted by ascending ordinal and follows the
			// declaration order of WeekDays.
			Collections.sort(weekDayList, new Comparator<WeekDays>() {
				@Override
				public int compare(WeekDays d1, WeekDays d2) {
					return d1.ordinal() < d2.ordinal() ? -1 : d1.ordinal() > d2.ordinal() ? 1 : 0;
				}
			});

			return weekDayList;

		}

		return null;
	}


	@Override
	public String getTermsAndConditionsUrl() {
		return getVMobOffer().getTermsAndConditions();
	}

	@Override
	public int getRedemptionCount() {
		return offerWrapper.getRedemptionCount();
	}

	@Override
	public boolean isRespawnable() {
		return offerWrapper.isRespawning();
	}


	@Override
	public void setRedemptionCount(int value) {
		// This changes the wrapped SDK offer itself, not a copy held here.
		offerWrapper.setRedemptionCount(value);
	}

	@Override
	public void setIsActive(boolean isActive) {
		offerWrapper.setActive(isActive);

	}

	@Override
	public String getId() {
		// Appending an empty string turns the id into its String form.
		return offerWrapper.getId() + "";
	}
}
