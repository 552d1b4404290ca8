/*
 * An offer as parsed from JSON and passed between Android components as a Parcelable. Its parcel
 * layout is the BaseContent part first, then the six fields of this class. The private Parcel
 * constructor and writeToParcel must read and write these in exactly the same order and with the
 * same helpers. After parsing, only the redemption count can be changed, through its setter.
 */
package co.braviria.sdk.content.offer.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.content.BaseContent;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

/**
 * An offer the consumer can redeem; a reward is an offer activated from a loyalty card instance.
 */
public class Offer extends BaseContent implements Parcelable
{
    @SerializedName("termsAndConditions")
    private String mTermsAndConditions;

    @SerializedName("redemptionCount")
    private int mRedemptionCount;

    /**
     * Gson fills this from the JSON key isRespawning, while the getter is named isRespawning
     * without the m prefix.
     */
    @SerializedName("isRespawning")
    private boolean mRespawning;

    @SerializedName("burntCount")
    private int mBurntCount;

    @SerializedName("isReward")
    private boolean mReward;

    @SerializedName("offerInstanceId")
    private String mInstanceId;

    /**
     * Only CREATOR calls this. It reads in the order writeToParcel writes: super state, terms,
     * redemption count, respawning flag, burnt count, reward flag, instance id. Reordering either
     * side breaks the whole object's unpacking.
     */
    private Offer(Parcel source)
    {
        // The base class must consume its own part of the parcel first, matching the
        // super.writeToParcel call that comes first when writing.
        super(source);
        mTermsAndConditions = ParcelableUtils.readString(source);
        mRedemptionCount = source.readInt();
        mRespawning = ParcelableUtils.readBoolean(source);
        mBurntCount = source.readInt();
        mReward = ParcelableUtils.readBoolean(source);
        mInstanceId = ParcelableUtils.readString(source);
    }

    /**
     * Android uses CREATOR to rebuild Offer objects and arrays when they are unpacked from a
     * Parcel.
     */
    public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>()
    {
        @Override
        public Offer createFromParcel(Parcel source)
        {
            return new Offer(source);
        }

        @Override
        public Offer[] newArray(int size)
        {
            return new Offer[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        ParcelableUtils.write(dest, mTermsAndConditions);
        dest.writeInt(mRedemptionCount);
        ParcelableUtils.write(dest, mRespawning);
        dest.writeInt(mBurntCount);
        ParcelableUtils.write(dest, mReward);
        ParcelableUtils.write(dest, mInstanceId);
    }

    public String getTermsAndConditions()
    {
        return mTermsAndConditions;
    }

    public int getRedemptionCount()
    {
        return mRedemptionCount;
    }

    /**
     * The only setter, which lets the redemption count change after parsing.
     */
    public void setRedemptionCount(int redemptionCount)
    {
        mRedemptionCount = redemptionCount;
    }

    public boolean isRespawning()
    {
        return mRespawning;
    }

    public int getBurntCount()
    {
        return mBurntCount;
    }

    public boolean isReward()
    {
        return mReward;
    }

    public String getInstanceId()
    {
        return mInstanceId;
    }
}
