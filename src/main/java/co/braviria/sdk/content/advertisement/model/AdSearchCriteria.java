/*
 * Holds ad search options that are set through a fluent Builder; every option is boxed, so a
 * getter returns null for anything never set.
 */
package co.braviria.sdk.content.advertisement.model;

public class AdSearchCriteria {

	private String mChannel;
	private String mPlacement;
	private Integer mLimit;
	private Boolean mIgnoreDailyTimeFilter;

	public static class Builder {

		/**
		 * create returns this same instance, not a copy, so setter calls made on the builder after
		 * create still change the returned criteria.
		 */
		private final AdSearchCriteria mAdSearchCriteria = new AdSearchCriteria();

		public Builder setChannel(String channel) {
			mAdSearchCriteria.mChannel = channel;
			return this;
		}

		public Builder setPlacement(String placement) {
			mAdSearchCriteria.mPlacement = placement;
			return this;
		}

		/**
		 * The int is boxed when stored, so once set the limit is never null.
		 */
		public Builder setLimit(int limit) {
			mAdSearchCriteria.mLimit = limit;
			return this;
		}

		public Builder setIgnoreDailyTimeFilter(boolean ignoreDailyTimeFilter) {
			mAdSearchCriteria.mIgnoreDailyTimeFilter = ignoreDailyTimeFilter;
			return this;
		}

		public AdSearchCriteria create() {
			return mAdSearchCriteria;
		}
	}

	public String getChannel() {
		return mChannel;
	}

	public String getPlacement() {
		return mPlacement;
	}

	public Integer getLimit() {
		return mLimit;
	}

	public Boolean isIgnoreDailyTimeFilter() {
		return mIgnoreDailyTimeFilter;
	}
}
