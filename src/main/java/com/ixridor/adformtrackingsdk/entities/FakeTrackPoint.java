/*
 * TrackPoint subtype whose section name is always derived from its type. It starts from -1 passed
 * to the TrackPoint constructor with type UNDEFINED, and clone builds a new instance field by
 * field through the setters.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.TrackPoint;

import java.io.Serializable;

/**
 * This class is for make clones of TrackPoint
 */
public class FakeTrackPoint extends TrackPoint
        implements Parcelable, Serializable, Cloneable {

    public static final Parcelable.Creator<FakeTrackPoint> CREATOR = new Parcelable.Creator<FakeTrackPoint>() {
        @Override
        public FakeTrackPoint createFromParcel(Parcel in) {
            return new FakeTrackPoint(in);
        }

        @Override
        public FakeTrackPoint[] newArray(int size) {
            return new FakeTrackPoint[size];
        }
    };

    public FakeTrackPoint() {
        super(-1L);
        setType(TrackPoint.TrackType.UNDEFINED);
    }

    public void setTrackPointId(long trackPointId) {
        this.trackPointId = String.valueOf(trackPointId);
    }

    /**
     * Ignores its argument, so callers cannot set the section directly; setType sets it through
     * the parent instead.
     */
    @Override
    public void setSectionName(String sectionName) {
    }

    @Override
    public void setType(TrackPoint.TrackType type) {
        super.setType(type);
        super.setSectionName(type.sectionNameByType());
    }

    @Override
    public FakeTrackPoint clone() throws CloneNotSupportedException {
        try {
            // The id must parse as an int: "42" works, while a non-numeric id or one beyond the
            // int range throws NumberFormatException, which is turned into
            // CloneNotSupportedException.
            int id = Integer.parseInt(this.trackPointId);
            FakeTrackPoint cloneTrackPoint = new FakeTrackPoint();

            cloneTrackPoint.setTrackPointId(id);
            cloneTrackPoint.setAppName(getAppName());
            cloneTrackPoint.setParametersName(getParametersName());
            // This call does nothing because of the override; the section is set by setType on the
            // next line.
            cloneTrackPoint.setSectionName(getSectionName());
            cloneTrackPoint.setOrder(getOrder());
            cloneTrackPoint.setType(TrackPoint.TrackType.parseType(getType().getValue()));

            return cloneTrackPoint;
        } catch (NumberFormatException e) {
            throw new CloneNotSupportedException("Error parsing track point id");
        }
    }

    protected FakeTrackPoint(Parcel source) {
        super(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
