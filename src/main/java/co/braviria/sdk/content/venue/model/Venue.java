/*
 * A venue parsed from JSON and packed into a Parcel for passing between Android components.
 * Reading and writing follow one fixed field order. Nullable coordinates are guarded by a presence
 * flag, opening hours go through ParcelableUtils list helpers, and the features list uses
 * Android's string-list methods. The private constructor and writeToParcel must change together,
 * or every later field is read from the wrong place.
 */
package co.braviria.sdk.content.venue.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store, with its place, opening hours and features.
 */
public class Venue implements Parcelable
{
    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("postCode")
    private String mPostCode;

    @SerializedName("city")
    private String mCity;

    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    /**
     * Boxed so a venue without coordinates keeps null instead of 0.0, and writeDouble preserves
     * that distinction.
     */
    @SerializedName("latitude")
    private Double mLatitude;

    @SerializedName("longitude")
    private Double mLongitude;

    @SerializedName("extendedData")
    private String mExtendedData;

    @SerializedName("openHours")
    private List<OpenHours> mOpenHours;

    @SerializedName("features")
    private List<String> mFeatures;

    /**
     * Only CREATOR calls this, and the read order mirrors writeToParcel exactly.
     */
    private Venue(Parcel source)
    {
        mId = source.readInt();
        mName = source.readString();
        mAddress = source.readString();
        mPostCode = source.readString();
        mCity = source.readString();
        mPhoneNumber = source.readString();
        // A flag of 0 means null and no double follows. For a null latitude with a longitude of
        // 174.7, the parcel holds 0, then 1, then 174.7.
        mLatitude = source.readInt() != 0 ? source.readDouble() : null;
        mLongitude = source.readInt() != 0 ? source.readDouble() : null;
        mExtendedData = source.readString();
        mOpenHours = ParcelableUtils.readParcelableList(source, OpenHours.class);
        // Android's writeStringList writes -1 for a null list, and createStringArrayList turns
        // that back into null.
        mFeatures = source.createStringArrayList();
    }

    public static final Parcelable.Creator<Venue> CREATOR = new Parcelable.Creator<Venue>()
    {
        @Override
        public Venue createFromParcel(Parcel source)
        {
            return new Venue(source);
        }

        @Override
        public Venue[] newArray(int size)
        {
            return new Venue[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeString(mAddress);
        dest.writeString(mPostCode);
        dest.writeString(mCity);
        dest.writeString(mPhoneNumber);
        writeDouble(dest, mLatitude);
        writeDouble(dest, mLongitude);
        dest.writeString(mExtendedData);
        // Opening hours are written with the same helper family that the constructor reads them
        // with, passing flags through.
        ParcelableUtils.writeParcelableList(dest, mOpenHours, flags);
        dest.writeStringList(mFeatures);
    }

    /**
     * Writes 1 and then the value, or 0 alone for null. The reader checks the flag the same way
     * before reading a double.
     */
    private static void writeDouble(Parcel dest, Double value)
    {
        dest.writeInt(value != null ? 1 : 0);
        if (value != null)
        {
            dest.writeDouble(value);
        }
    }

    public int getId()
    {
        return mId;
    }

    public String getName()
    {
        return mName;
    }

    public String getAddress()
    {
        return mAddress;
    }

    public String getPostCode()
    {
        return mPostCode;
    }

    public String getCity()
    {
        return mCity;
    }

    public String getPhoneNumber()
    {
        return mPhoneNumber;
    }

    public Double getLatitude()
    {
        return mLatitude;
    }

    public Double getLongitude()
    {
        return mLongitude;
    }

    public String getExtendedData()
    {
        return mExtendedData;
    }

    public List<OpenHours> getOpenHours()
    {
        return mOpenHours;
    }

    public List<String> getFeatures()
    {
        return mFeatures;
    }
}
