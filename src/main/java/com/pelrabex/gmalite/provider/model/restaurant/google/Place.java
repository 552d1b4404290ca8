package com.pelrabex.gmalite.provider.model.restaurant.google;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One result of a place search: its address and where it lies.
 */
public class Place implements Parcelable {

    @SerializedName("formatted_address")
    private String formattedAddress;

    @SerializedName("geometry")
    private Geometry geometry;

    private Place(Parcel source) {
        formattedAddress = source.readString();
        geometry = new Geometry(new Geometry.Coordinate(source.readDouble(), source.readDouble()));
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel source) {
            return new Place(source);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formattedAddress);
        dest.writeDouble(geometry.getLocation().getLatitude());
        dest.writeDouble(geometry.getLocation().getLongitude());
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    @Override
    public String toString() {
        return "Place [formattedAddress=" + formattedAddress + ", geometry=" + geometry + "]";
    }
}
