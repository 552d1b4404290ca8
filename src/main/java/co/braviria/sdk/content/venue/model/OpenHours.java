/*
 * One opening-hours entry, filled by Gson and packed into a Parcel as three strings. The private
 * constructor and writeToParcel must keep the same order of day, start and end, or unpacked
 * entries get their values mixed up.
 */
package co.braviria.sdk.content.venue.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A venue's opening on one day of the week ("Monday".."Sunday"), from and to "HH:mm".
 */
public class OpenHours implements Parcelable
{
    @SerializedName("day")
    private String mDay;

    @SerializedName("start")
    private String mStart;

    @SerializedName("end")
    private String mEnd;

    /**
     * Only CREATOR calls this, and it reads day, start and end in the order writeToParcel writes
     * them.
     */
    private OpenHours(Parcel source)
    {
        mDay = source.readString();
        mStart = source.readString();
        mEnd = source.readString();
    }

    public static final Parcelable.Creator<OpenHours> CREATOR = new Parcelable.Creator<OpenHours>()
    {
        @Override
        public OpenHours createFromParcel(Parcel source)
        {
            return new OpenHours(source);
        }

        @Override
        public OpenHours[] newArray(int size)
        {
            return new OpenHours[size];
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
        // Android's writeString accepts null, so missing JSON values survive the round trip as
        // null.
        dest.writeString(mDay);
        dest.writeString(mStart);
        dest.writeString(mEnd);
    }

    public String getDay()
    {
        return mDay;
    }

    public String getStart()
    {
        return mStart;
    }

    public String getEnd()
    {
        return mEnd;
    }
}
