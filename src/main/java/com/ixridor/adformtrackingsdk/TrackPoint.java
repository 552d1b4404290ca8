/*
 * Holds one track point and can move it through a Parcel or through Java serialisation. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together. The id is kept as the decimal text of a long, which AdformTrackingSdk parses back.
 */
package com.ixridor.adformtrackingsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.entities.Order;

import java.io.Serializable;

/**
 * One tracked event: the tracking setup's id, the app and section it happened in, and an order
 * with its values.
 */
public class TrackPoint implements Parcelable, Serializable {

    public enum TrackType {
        /**
         * Each type has a fixed int, used in the Parcel and as the protobuf type, and a readable
         * section name.
         */
        UNDEFINED(0, "Undefined"), PAGE_VIEW(1, "Page view"), ORDER(2, "Order");

        private final int mValue;
        private final String mSectionName;

        TrackType(int value, String sectionName) {
            mValue = value;
            mSectionName = sectionName;
        }

        public int getValue() {
            return mValue;
        }

        public String sectionNameByType() {
            return mSectionName;
        }

        /**
         * An unknown number, such as 7, falls back to UNDEFINED instead of failing, so a Parcel
         * holding any int still reads.
         */
        public static TrackType parseType(int value) {
            for (TrackType type : values()) {
                if (type.mValue == value) {
                    return type;
                }
            }
            return UNDEFINED;
        }
    }

    protected String trackPointId;
    private String mAppName;
    private String mSectionName;
    private String mParametersName;
    /**
     * Defaults to UNDEFINED, so getType returns null only after setType(null).
     */
    private TrackType mType = TrackType.UNDEFINED;
    private Order mOrder;

    public TrackPoint(long trackPointId) {
        this.trackPointId = String.valueOf(trackPointId);
    }

    protected TrackPoint(Parcel source) {
        trackPointId = source.readString();
        mAppName = source.readString();
        mSectionName = source.readString();
        mParametersName = source.readString();
        mType = TrackType.parseType(source.readInt());
        // writeParcelable accepts a null order and this reads it back as null. Order's class
        // loader lets the Parcel find the class.
        mOrder = source.readParcelable(Order.class.getClassLoader());
    }

    public static final Creator<TrackPoint> CREATOR = new Creator<TrackPoint>() {
        @Override
        public TrackPoint createFromParcel(Parcel source) {
            return new TrackPoint(source);
        }

        @Override
        public TrackPoint[] newArray(int size) {
            return new TrackPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trackPointId);
        dest.writeString(mAppName);
        dest.writeString(mSectionName);
        dest.writeString(mParametersName);
        // The type is written as its int value, which parseType maps back.
        dest.writeInt(mType.getValue());
        dest.writeParcelable(mOrder, flags);
    }

    public String getTrackPointId() {
        return trackPointId;
    }

    public TrackType getType() {
        return mType;
    }

    public void setType(TrackType type) {
        mType = type;
    }

    public String getSectionName() {
        return mSectionName;
    }

    public void setSectionName(String sectionName) {
        mSectionName = sectionName;
    }

    public String getAppName() {
        return mAppName;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public String getParametersName() {
        return mParametersName;
    }

    public void setParametersName(String parametersName) {
        mParametersName = parametersName;
    }

    public Order getOrder() {
        return mOrder;
    }

    public void setOrder(Order order) {
        mOrder = order;
    }
}
