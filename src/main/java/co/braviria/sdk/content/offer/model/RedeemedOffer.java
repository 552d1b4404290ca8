package co.braviria.sdk.content.offer.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One redemption of an offer: the code to show in the store, valid until its expiry.
 */
public class RedeemedOffer
{
    @SerializedName("offerId")
    private int mOfferId;

    @SerializedName("offerInstanceId")
    private String mOfferInstanceId;

    @SerializedName("redemptionText")
    private String mRedemptionText;

    @SerializedName("redemptionExpiryDate")
    private Date mRedemptionExpiryDate;

    public int getOfferId()
    {
        return mOfferId;
    }

    public String getOfferInstanceId()
    {
        return mOfferInstanceId;
    }

    public String getRedemptionText()
    {
        return mRedemptionText;
    }

    public Date getRedemptionExpiryDate()
    {
        return mRedemptionExpiryDate;
    }
}
