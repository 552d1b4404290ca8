package com.pelrabex.gmalite.provider.model.restaurant;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A restaurant as stored by Realm (fields must match its proxy's columns). unid is the primary key;
 * rid is the id the screens use. facility holds the restaurant's features, comma separated.
 */
public class RealmRestaurant extends RealmObject {

    private float mDistanceInMetersAsFloat;
    private String name;
    private int unid;
    private int rid;
    private double lng;
    private double lat;
    private boolean opennow;
    private String address;
    private String zipcode;
    private String city;
    private String phone;
    private String remarkhours;
    private int numCarparks;
    private int numSeats;
    private boolean is24HourOpen;
    private String facility;
    private RealmList<RealmRestaurantOpenHours> openingHours;
    private RealmList<RealmRestaurantOpenHours> breakFastOpeningHours;

    public float getmDistanceInMetersAsFloat() {
        return mDistanceInMetersAsFloat;
    }

    public void setmDistanceInMetersAsFloat(float mDistanceInMetersAsFloat) {
        this.mDistanceInMetersAsFloat = mDistanceInMetersAsFloat;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUnid() {
        return unid;
    }

    public void setUnid(int unid) {
        this.unid = unid;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public boolean isOpennow() {
        return opennow;
    }

    public void setOpennow(boolean opennow) {
        this.opennow = opennow;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemarkhours() {
        return remarkhours;
    }

    public void setRemarkhours(String remarkhours) {
        this.remarkhours = remarkhours;
    }

    public int getNumCarparks() {
        return numCarparks;
    }

    public void setNumCarparks(int numCarparks) {
        this.numCarparks = numCarparks;
    }

    public int getNumSeats() {
        return numSeats;
    }

    public void setNumSeats(int numSeats) {
        this.numSeats = numSeats;
    }

    public boolean isIs24HourOpen() {
        return is24HourOpen;
    }

    public void setIs24HourOpen(boolean is24HourOpen) {
        this.is24HourOpen = is24HourOpen;
    }

    public String getFacility() {
        return facility;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    public RealmList<RealmRestaurantOpenHours> getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(RealmList<RealmRestaurantOpenHours> openingHours) {
        this.openingHours = openingHours;
    }

    public RealmList<RealmRestaurantOpenHours> getBreakFastOpeningHours() {
        return breakFastOpeningHours;
    }

    public void setBreakFastOpeningHours(RealmList<RealmRestaurantOpenHours> breakFastOpeningHours) {
        this.breakFastOpeningHours = breakFastOpeningHours;
    }
}
