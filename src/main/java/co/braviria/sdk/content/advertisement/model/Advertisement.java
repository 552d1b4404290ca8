/*
 * Advertisement content that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. The base class moves the shared fields first, then this class appends its own ad
 * fields in a fixed order. CREATOR rebuilds instances through the Parcel constructor.
 */
package co.braviria.sdk.content.advertisement.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.content.BaseContent;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Advertisement extends BaseContent implements Parcelable {

	@SerializedName("channelCode")
	private String mChannelCode;

	@SerializedName("placementCode")
	private String mPlacementCode;

	@SerializedName("clickThroughUrl")
	private String mClickThroughUrl;

	@SerializedName("dateCreated")
	private Date mDateCreated;

	@SerializedName("dateModified")
	private Date mDateModified;

	@SerializedName("weight")
	private Integer mWeight;

	@SerializedName("eventStartDateTime")
	private Date mEventStartDate;

	@SerializedName("venues")
	private List<Venue> mVenues;

	protected Advertisement() {
	}

	/**
	 * super(source) must run first because writeToParcel writes the base fields before these; the
	 * remaining reads match the writes below one for one.
	 */
	protected Advertisement(Parcel source) {
		super(source);
		mChannelCode = ParcelableUtils.readString(source);
		mPlacementCode = ParcelableUtils.readString(source);
		mClickThroughUrl = ParcelableUtils.readString(source);
		mDateCreated = ParcelableUtils.readDate(source);
		mDateModified = ParcelableUtils.readDate(source);
		mWeight = ParcelableUtils.readInteger(source);
		mVenues = ParcelableUtils.readParcelableList(source, Venue.class);
	}

	/**
	 * Used by Android to rebuild ads from a Parcel through the protected constructor, and to
	 * create arrays of them.
	 */
	public static final Parcelable.Creator<Advertisement> CREATOR = new Parcelable.Creator<Advertisement>() {
		@Override
		public Advertisement createFromParcel(Parcel source) {
			return new Advertisement(source);
		}

		@Override
		public Advertisement[] newArray(int size) {
			return new Advertisement[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 means the Parcel holds no file descriptors.
		return 0;
	}

	/**
	 * flags reaches the base class and the venue list; the string, date and weight writes do not
	 * use it.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		ParcelableUtils.write(dest, mChannelCode);
		ParcelableUtils.write(dest, mPlacementCode);
		ParcelableUtils.write(dest, mClickThroughUrl);
		ParcelableUtils.write(dest, mDateCreated);
		ParcelableUtils.write(dest, mDateModified);
		ParcelableUtils.write(dest, mWeight);
		ParcelableUtils.writeParcelableList(dest, mVenues, flags);
	}

	/**
	 * Returns the value of the JSON key channelCode; getPlacement likewise returns placementCode.
	 */
	public String getChannel() {
		return mChannelCode;
	}

	public String getPlacement() {
		return mPlacementCode;
	}

	public String getClickThroughUrl() {
		return mClickThroughUrl;
	}
}
