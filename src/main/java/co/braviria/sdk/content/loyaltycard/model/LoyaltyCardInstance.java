/*
 * One instance of a loyalty card, holding its points balance, active state and redeemed offer id.
 * Gson fills it from JSON, and it is carried in a Parcel, also inside LoyaltyCard's instance list.
 * The Parcel constructor and writeToParcel handle the five fields in the same order.
 */
package co.braviria.sdk.content.loyaltycard.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

public class LoyaltyCardInstance implements Parcelable {

    @SerializedName("loyaltyCardId")
    private int mLoyaltyCardId;

    /**
     * String id of this instance, separate from the int card id above.
     */
    @SerializedName("instanceId")
    private String mId;

    @SerializedName("isActive")
    private boolean mIsActive;

    @SerializedName("pointsBalance")
    private int mPointsBalance;

    /**
     * A primitive int, so it reads 0 when the JSON leaves it out.
     */
    @SerializedName("redeemedOfferId")
    private int mRedeemedOfferId;

    protected LoyaltyCardInstance() {
    }

    /**
     * Order must match writeToParcel: card id, instance id, active flag, balance, redeemed offer
     * id.
     */
    protected LoyaltyCardInstance(Parcel source) {
        mLoyaltyCardId = source.readInt();
        mId = ParcelableUtils.readString(source);
        mIsActive = ParcelableUtils.readBoolean(source);
        mPointsBalance = source.readInt();
        mRedeemedOfferId = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLoyaltyCardId);
        ParcelableUtils.write(dest, mId);
        ParcelableUtils.write(dest, mIsActive);
        dest.writeInt(mPointsBalance);
        dest.writeInt(mRedeemedOfferId);
    }

    public int getLoyaltyCardId() {
        return mLoyaltyCardId;
    }

    public String getId() {
        return mId;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public int getPointsBalance() {
        return mPointsBalance;
    }

    public int getRedeemedOfferId() {
        return mRedeemedOfferId;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor and create
     * arrays of them.
     */
    public static final Creator<LoyaltyCardInstance> CREATOR = new Creator<LoyaltyCardInstance>() {
        @Override
        public LoyaltyCardInstance createFromParcel(Parcel source) {
            return new LoyaltyCardInstance(source);
        }

        @Override
        public LoyaltyCardInstance[] newArray(int size) {
            return new LoyaltyCardInstance[size];
        }
    };
}
