/*
 * Loyalty card model that Gson fills from JSON, including its nested instances, offers and tags,
 * and that Android can pass between components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, since the Parcel stores only
 * values. Primitive fields and the reason-code array use raw Parcel calls, while strings, the
 * boxed active flag and the lists go through ParcelableUtils. Getters expose a subset of the
 * fields, and getInstances is the only one that substitutes an empty list for null.
 */
package co.braviria.sdk.content.loyaltycard.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.network.UrlUtils;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyCard implements Parcelable {

    /**
     * Has only a private constructor, so no instance of it can be made.
     */
    public static final class InactiveReason {

        private InactiveReason() {
        }
    }

    /**
     * Card id, mapped from the JSON key loyaltyCardId rather than id.
     */
    @SerializedName("loyaltyCardId")
    private int mId;

    @SerializedName("dailyStartTime")
    private int mDailyStartTime;

    @SerializedName("dailyEndTime")
    private int mDailyEndTime;

    @SerializedName("maxInstances")
    private int mMaxInstances;

    /**
     * Start and end dates are kept as raw strings, unlike the Date fields of BaseContent, and no
     * parsing happens in this class.
     */
    @SerializedName("startDate")
    private String mStartDate;

    @SerializedName("endDate")
    private String mEndDate;

    @SerializedName("extendedData")
    private String mExtendedData;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("subtitle")
    private String mSubtitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("instructions")
    private String mInstructions;

    @SerializedName("termsAndConditions")
    private String mTermsAndConditions;

    @SerializedName("pointsRequired")
    private int mPointsRequired;

    @SerializedName("initialPoints")
    private int mInitialPoints;

    @SerializedName("weighting")
    private int mWeight;

    @SerializedName("cardImage")
    private String mCardImageName;

    @SerializedName("cardImageDescription")
    private String mCardImageDescription;

    @SerializedName("assetsPath")
    private String mAssetsPath;

    @SerializedName("instancesAvailable")
    private int mInstancesAvailable;

    /**
     * Both per-day limits are doubles and go through writeDouble and readDouble, so changing their
     * type means changing both Parcel methods.
     */
    @SerializedName("maxPointsPerDay")
    private double mMaxPointsPerDay;

    @SerializedName("maxPointsRequestsPerDay")
    private double mMaxPointsRequestsPerDay;

    @SerializedName("categoryId")
    private int mCategoryId;

    @SerializedName("categoryName")
    private String mCategoryName;

    @SerializedName("isActive")
    private Boolean mIsActive;

    /**
     * May be null: writeIntArray writes a length of -1 for null, and createIntArray then returns
     * null.
     */
    @SerializedName("reasonCodes")
    private int[] mInactiveReasons;

    /**
     * Starts empty, but Gson sets it to null when the JSON holds an explicit null for instances;
     * getInstances covers that case.
     */
    @SerializedName("instances")
    private List<LoyaltyCardInstance> mInstances = new ArrayList<>();

    @SerializedName("offers")
    private List<Offer> mOffers = new ArrayList<>();

    @SerializedName("contentTagReferenceCodes")
    private List<String> mTags;

    /**
     * Gson runs this constructor, so the list initializers above take effect before JSON values
     * are applied.
     */
    protected LoyaltyCard() {
    }

    /**
     * Reads in the order writeToParcel writes: 4 ints, 8 strings, 3 ints, 3 strings, 1 int, 2
     * doubles, 1 int, 1 string, the Boolean, the int array, the instance list, the offer list,
     * then the tag list. Any change to one side must be made to the other at the same position.
     */
    protected LoyaltyCard(Parcel source) {
        mId = source.readInt();
        mDailyStartTime = source.readInt();
        mDailyEndTime = source.readInt();
        mMaxInstances = source.readInt();
        mStartDate = ParcelableUtils.readString(source);
        mEndDate = ParcelableUtils.readString(source);
        mExtendedData = ParcelableUtils.readString(source);
        mTitle = ParcelableUtils.readString(source);
        mSubtitle = ParcelableUtils.readString(source);
        mDescription = ParcelableUtils.readString(source);
        mInstructions = ParcelableUtils.readString(source);
        mTermsAndConditions = ParcelableUtils.readString(source);
        mPointsRequired = source.readInt();
        mInitialPoints = source.readInt();
        mWeight = source.readInt();
        mCardImageName = ParcelableUtils.readString(source);
        mCardImageDescription = ParcelableUtils.readString(source);
        mAssetsPath = ParcelableUtils.readString(source);
        mInstancesAvailable = source.readInt();
        mMaxPointsPerDay = source.readDouble();
        mMaxPointsRequestsPerDay = source.readDouble();
        mCategoryId = source.readInt();
        mCategoryName = ParcelableUtils.readString(source);
        // Boxed, so it stays null when the JSON omits isActive.
        mIsActive = ParcelableUtils.readBoolean(source);
        mInactiveReasons = source.createIntArray();
        // Nested instances and offers are rebuilt from their own Parcel data, using the class
        // passed in.
        mInstances = ParcelableUtils.readParcelableList(source, LoyaltyCardInstance.class);
        mOffers = ParcelableUtils.readParcelableList(source, Offer.class);
        mTags = ParcelableUtils.readStringList(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeInt(mDailyStartTime);
        dest.writeInt(mDailyEndTime);
        dest.writeInt(mMaxInstances);
        ParcelableUtils.write(dest, mStartDate);
        ParcelableUtils.write(dest, mEndDate);
        ParcelableUtils.write(dest, mExtendedData);
        ParcelableUtils.write(dest, mTitle);
        ParcelableUtils.write(dest, mSubtitle);
        ParcelableUtils.write(dest, mDescription);
        ParcelableUtils.write(dest, mInstructions);
        ParcelableUtils.write(dest, mTermsAndConditions);
        dest.writeInt(mPointsRequired);
        dest.writeInt(mInitialPoints);
        dest.writeInt(mWeight);
        ParcelableUtils.write(dest, mCardImageName);
        ParcelableUtils.write(dest, mCardImageDescription);
        ParcelableUtils.write(dest, mAssetsPath);
        dest.writeInt(mInstancesAvailable);
        dest.writeDouble(mMaxPointsPerDay);
        dest.writeDouble(mMaxPointsRequestsPerDay);
        dest.writeInt(mCategoryId);
        ParcelableUtils.write(dest, mCategoryName);
        ParcelableUtils.write(dest, mIsActive);
        dest.writeIntArray(mInactiveReasons);
        ParcelableUtils.writeParcelableList(dest, mInstances, flags);
        ParcelableUtils.writeParcelableList(dest, mOffers, flags);
        ParcelableUtils.writeStringList(dest, mTags);
    }

    public int getId() {
        return mId;
    }

    public int getDailyStartTime() {
        return mDailyStartTime;
    }

    public int getDailyEndTime() {
        return mDailyEndTime;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getTermsAndConditions() {
        return mTermsAndConditions;
    }

    public int getPointsRequired() {
        return mPointsRequired;
    }

    public int getInitialPoints() {
        return mInitialPoints;
    }

    public String getCardImageDescription() {
        return mCardImageDescription;
    }

    /**
     * Builds the URL on each call from the card image name plus the requested size and format.
     */
    public String getCardImageUrl(Integer width, Integer height, ImageFormat imageFormat) {
        return UrlUtils.createImageUrl(mCardImageName, width, height, imageFormat);
    }

    public List<LoyaltyCardInstance> getInstances() {
        // A null field gives a new empty list on each call, so changes to it are not kept on the
        // card; otherwise the stored list itself is returned and changes to it are.
        return mInstances == null ? new ArrayList<>() : mInstances;
    }

    public List<Offer> getOffers() {
        // Unlike getInstances, returns the field as it is, with no null substitution.
        return mOffers;
    }

    /**
     * Lets Android rebuild cards from a Parcel through the protected constructor and create arrays
     * of them.
     */
    public static final Creator<LoyaltyCard> CREATOR = new Creator<LoyaltyCard>() {
        @Override
        public LoyaltyCard createFromParcel(Parcel source) {
            return new LoyaltyCard(source);
        }

        @Override
        public LoyaltyCard[] newArray(int size) {
            return new LoyaltyCard[size];
        }
    };
}
