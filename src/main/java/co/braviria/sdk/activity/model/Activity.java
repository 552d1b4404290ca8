/*
 * One recorded user action, mapped to the activities table by ORMLite and to JSON by Gson's
 * serialized names; instances are built through ActivityFactory in this package, and each slot is
 * filled or left null according to the kind of action.
 */
package co.braviria.sdk.activity.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * One thing the user did, as stored until it is uploaded and as sent to the server.
 */
@DatabaseTable(tableName = "activities")
public class Activity
{
    /**
     * Assigned by the database when the row is inserted; null until then.
     */
    @DatabaseField(generatedId = true)
    private Integer mId;

    @DatabaseField
    @SerializedName("actionTypeCode")
    private ActivityType mActionTypeCode;

    @DatabaseField
    @SerializedName("actionDate")
    private Date mActionDate;

    @DatabaseField
    @SerializedName("element")
    private String mElement;

    @DatabaseField
    @SerializedName("merchantId")
    private Integer mMerchantId;

    @DatabaseField
    @SerializedName("venueId")
    private Integer mVenueId;

    @DatabaseField
    @SerializedName("itemId")
    private Integer mItemId;

    @DatabaseField
    @SerializedName("itemCode")
    private String mItemCode;

    @DatabaseField
    @SerializedName("channel")
    private String mChannel;

    @DatabaseField
    @SerializedName("placement")
    private String mPlacement;

    /**
     * The no-argument constructor ORMLite needs to build objects from rows read from the table.
     */
    Activity()
    {
    }

    Activity(ActivityType type, String element, Integer merchantId, Integer venueId, Integer itemId, String itemCode,
             String channel, String placement)
    {
        mActionTypeCode = type;
        // The time of recording, not of upload, since rows can wait in the database before they
        // are sent.
        mActionDate = new Date();
        mElement = element;
        mMerchantId = merchantId;
        mVenueId = venueId;
        mItemId = itemId;
        mItemCode = itemCode;
        mChannel = channel;
        mPlacement = placement;
    }

    public ActivityType getActionTypeCode()
    {
        return mActionTypeCode;
    }

    public void setId(Integer id)
    {
        mId = id;
    }

    @Override
    public String toString()
    {
        // Any unused slot prints as null; an app startup, for example, gives APP_STARTUP null item
        // null at its recording time.
        return mActionTypeCode + " " + mElement + " item " + mItemId + " at " + mActionDate;
    }
}
