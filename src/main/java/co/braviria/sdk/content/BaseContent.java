/*
 * Holds the fields that content items share. Gson fills them from JSON, matching each
 * @SerializedName key to a field. The class can also move those fields through an Android Parcel.
 * Its Parcel constructor and writeToParcel are a pair that must keep the same field order. A
 * subclass such as Advertisement calls the constructor first when reading and writeToParcel first
 * when writing, then handles its own fields. Most getters return stored fields as they are,
 * getImageUrl builds a URL from the image name, and only the active flag can be changed after
 * creation.
 */
package co.braviria.sdk.content;

import android.os.Parcel;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.network.UrlUtils;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Not Parcelable itself: it supplies the read and write halves, and a Parcelable subclass must add
 * CREATOR and describeContents.
 */
public abstract class BaseContent {

    @SerializedName("id")
    private int mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("merchantId")
    private int mMerchantId;

    @SerializedName("contentUrl")
    private String mContentUrl;

    @SerializedName("startDate")
    private Date mStartDate;

    @SerializedName("endDate")
    private Date mEndDate;

    @SerializedName("dailyStartTime")
    private Integer mDailyStartTime;

    @SerializedName("dailyEndTime")
    private Integer mDailyEndTime;

    @SerializedName("daysOfWeek")
    private List<Integer> mDaysOfWeekAvailable;

    // name of the image
    @SerializedName("image")
    private String mImageName;

    @SerializedName("imageDescription")
    private String mImageDescription;

    @SerializedName("contentTagReferenceCodes")
    private List<String> mTags;

    @SerializedName("isActive")
    private Boolean mActive;

    @SerializedName("isAvailableAllStores")
    private Boolean mAvailableInAllVenues;

    @SerializedName("closestVenue")
    private Venue mClosestVenue;

    @SerializedName("distanceToClosestVenue")
    private Float mDistanceToClosestVenue;

    @SerializedName("extendedData")
    private String mExtendedData;

    /**
     * Used by Gson and subclasses; fields stay null or 0 until JSON values are applied.
     */
    protected BaseContent() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel stores only
     * values and no field names. Swapping or dropping one read shifts every later one. The ints
     * mId and mMerchantId use raw readInt, and all other fields go through ParcelableUtils
     * helpers.
     */
    protected BaseContent(Parcel source) {
        mId = source.readInt();
        mTitle = ParcelableUtils.readString(source);
        mDescription = ParcelableUtils.readString(source);
        mMerchantId = source.readInt();
        mContentUrl = ParcelableUtils.readString(source);
        mStartDate = ParcelableUtils.readDate(source);
        mEndDate = ParcelableUtils.readDate(source);
        mDailyStartTime = ParcelableUtils.readInteger(source);
        mDailyEndTime = ParcelableUtils.readInteger(source);
        mDaysOfWeekAvailable = ParcelableUtils.readIntegerList(source);
        mImageName = ParcelableUtils.readString(source);
        mImageDescription = ParcelableUtils.readString(source);
        mTags = ParcelableUtils.readStringList(source);
        mActive = ParcelableUtils.readBoolean(source);
        mAvailableInAllVenues = ParcelableUtils.readBoolean(source);
        mClosestVenue = ParcelableUtils.readParcelable(source, Venue.class);
        mDistanceToClosestVenue = ParcelableUtils.readFloat(source);
        mExtendedData = ParcelableUtils.readString(source);
    }

    /**
     * Writes the shared fields. A subclass must call this before writing its own, since its Parcel
     * constructor calls super(source) first and reads them back in the same sequence. flags is
     * passed on only for the nested closest venue.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        ParcelableUtils.write(dest, mTitle);
        ParcelableUtils.write(dest, mDescription);
        dest.writeInt(mMerchantId);
        ParcelableUtils.write(dest, mContentUrl);
        ParcelableUtils.write(dest, mStartDate);
        ParcelableUtils.write(dest, mEndDate);
        ParcelableUtils.write(dest, mDailyStartTime);
        ParcelableUtils.write(dest, mDailyEndTime);
        ParcelableUtils.writeIntegerList(dest, mDaysOfWeekAvailable);
        ParcelableUtils.write(dest, mImageName);
        ParcelableUtils.write(dest, mImageDescription);
        ParcelableUtils.writeStringList(dest, mTags);
        ParcelableUtils.write(dest, mActive);
        ParcelableUtils.write(dest, mAvailableInAllVenues);
        ParcelableUtils.write(dest, mClosestVenue, flags);
        ParcelableUtils.write(dest, mDistanceToClosestVenue);
        ParcelableUtils.write(dest, mExtendedData);
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public Integer getDailyStartTime() {
        return mDailyStartTime;
    }

    public Integer getDailyEndTime() {
        return mDailyEndTime;
    }

    public List<Integer> getDaysOfWeekAvailable() {
        return mDaysOfWeekAvailable;
    }

    public String getImageDescription() {
        return mImageDescription;
    }

    /**
     * Builds the URL on each call from the stored image name plus the requested size and format.
     */
    public String getImageUrl(Integer width, Integer height, ImageFormat imageFormat) {
        return UrlUtils.createImageUrl(mImageName, width, height, imageFormat);
    }

    public List<String> getTags() {
        return mTags;
    }

    /**
     * Returns the boxed flag, which is null when the JSON had no isActive; unboxing it into a
     * boolean would then throw NullPointerException.
     */
    public Boolean isActive() {
        return mActive;
    }

    public void setActive(Boolean isActive) {
        mActive = isActive;
    }

    @Override
    public String toString() {
        // Only id, title and description appear, each followed by a space and newline; id 7, title
        // Sale and a null description give "id : 7 \ntitle : Sale \ndescription : null \n".
        return String.format("id : %s \ntitle : %s \ndescription : %s \n", mId, mTitle, mDescription);
    }
}
