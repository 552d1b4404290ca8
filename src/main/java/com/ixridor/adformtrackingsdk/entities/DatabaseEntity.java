/*
 * Parcelable base entity that carries only a numeric id, written and read as one long. FBEvent
 * calls super(source) and super.writeToParcel first, so the id leads its parcel data.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class DatabaseEntity implements Parcelable {
    /**
     * Stays -1 until a value is assigned or read from a Parcel.
     */
    protected long _id = -1;

    public DatabaseEntity() {
    }

    protected DatabaseEntity(Parcel source) {
        this._id = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this._id);
    }


    public static final Parcelable.Creator<DatabaseEntity> CREATOR = new Parcelable.Creator<DatabaseEntity>() {
        @Override
        public DatabaseEntity createFromParcel(Parcel in) {
            return new DatabaseEntity(in);
        }

        @Override
        public DatabaseEntity[] newArray(int size) {
            return new DatabaseEntity[size];
        }
    };

    @Override
    public String toString() {
        return "DatabaseEntity{" +
                "_id=" + _id +
                '}';
    }
}
