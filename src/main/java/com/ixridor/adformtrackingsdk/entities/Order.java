/*
 * Order record with sale, status and customer detail fields and three Integer-keyed maps of extra
 * values. It can be copied with the copy constructor and sent through a Parcel, where each
 * nullable non-String value is written after a one-byte presence flag; Serializable is declared
 * for Java serialization as well.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.annotations.Field;
import com.ixridor.adformtrackingsdk.annotations.HashmapField;

import java.io.Serializable;
import java.util.HashMap;

public class Order implements Parcelable, Serializable {

    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    @Field
    String orderId;
    /**
     * Boxed so a missing sale is null rather than 0.0 and parcels as absent.
     */
    @Field
    Double sale;
    @Field
    String email;
    @Field
    String firstName;
    @Field
    String lastName;
    @Field
    String address1;
    @Field
    String address2;
    @Field
    String phone;
    @Field
    String zip;
    @Field
    String country;
    @Field
    String ageGroup;
    @Field
    String gender;
    @Field
    String currency;
    @Field
    String orderStatus;

    /**
     * Boxed so an unset count stays null and is parceled as absent.
     */
    @Field
    Integer basketSize;
    /**
     * Keyed by integers; addCustomValue creates this map on first use.
     */
    @Field
    @HashmapField
    HashMap<Integer, String> customVariables;
    /**
     * In this class systemVariables and numericSystemVariables are set only by the copy
     * constructor and Order(Parcel).
     */
    @Field
    @HashmapField
    HashMap<Integer, String> systemVariables;
    @Field
    @HashmapField
    HashMap<Integer, Double> numericSystemVariables;

    public Order() {
    }

    /**
     * A null order leaves every field null. Strings and boxed values are immutable, but the three
     * maps are the same objects the source holds, so putting into an existing map of one order
     * shows in the other.
     */
    public Order(Order order) {
        if (order != null) {
            this.orderId = order.getOrderId();
            this.sale = order.getSale();
            this.email = order.getEmail();
            this.firstName = order.getFirstName();
            this.lastName = order.getLastName();
            this.address1 = order.getAddress1();
            this.address2 = order.getAddress2();
            this.phone = order.getPhone();
            this.zip = order.getZip();
            this.country = order.getCountry();
            this.ageGroup = order.getAgeGroup();
            this.gender = order.getGender();
            this.currency = order.getCurrency();
            this.orderStatus = order.getOrderStatus();
            this.basketSize = order.getBasketSize();
            this.customVariables = order.getCustomVariables();
            this.systemVariables = order.getSystemVariables();
            this.numericSystemVariables = order.getNumericSystemVariables();
        }
    }

    /**
     * Getters return the stored objects, so callers receive the maps themselves, not copies.
     */
    public String getOrderId() {
        return orderId;
    }

    public Double getSale() {
        return sale;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getPhone() {
        return phone;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public String getGender() {
        return gender;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public Integer getBasketSize() {
        return basketSize;
    }

    public HashMap<Integer, String> getCustomVariables() {
        return customVariables;
    }

    public HashMap<Integer, String> getSystemVariables() {
        return systemVariables;
    }

    public HashMap<Integer, Double> getNumericSystemVariables() {
        return numericSystemVariables;
    }

    /**
     * Creates the map on the first call; a repeated key replaces the earlier value, and HashMap
     * also accepts a null key or value.
     */
    public void addCustomValue(Integer key, String value) {
        if (customVariables == null) {
            customVariables = new HashMap<>();
        }

        customVariables.put(key, value);
    }

    /**
     * Prints every field, including customer details and the maps, with basketSize in quotes.
     */
    @Override
    public String toString() {
        return "Order{" +
                "orderId='" + orderId + '\'' +
                ", sale=" + sale +
                ", email='" + email + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", phone='" + phone + '\'' +
                ", zip='" + zip + '\'' +
                ", country='" + country + '\'' +
                ", ageGroup='" + ageGroup + '\'' +
                ", gender='" + gender + '\'' +
                ", currency='" + currency + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", basketSize='" + basketSize + '\'' +
                ", customVariables=" + customVariables +
                ", systemVariables=" + systemVariables +
                ", numericSystemVariables=" + numericSystemVariables +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * read. Sale, basketSize and each map follow a flag byte and are read only when it is 0x01.
     */
    protected Order(Parcel in) {
        orderId = in.readString();
        // Any flag other than 0x01 gives null: bytes 0x01 then 12.5 restore sale as 12.5, while a
        // lone 0x00 restores null.
        if (in.readByte() == 0x01) {
            sale = in.readDouble();
        } else {
            sale = null;
        }
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        phone = in.readString();
        zip = in.readString();
        country = in.readString();
        ageGroup = in.readString();
        gender = in.readString();
        currency = in.readString();
        orderStatus = in.readString();
        if (in.readByte() == 0x01) {
            basketSize = in.readInt();
        } else {
            basketSize = null;
        }
        if (in.readByte() == 0x01) {
            // readValue rebuilds the map from Parcel's own type tags; the cast is unchecked, so
            // wrong key or value types would only fail when an entry is used.
            customVariables = (HashMap<Integer, String>) in.readValue(HashMap.class.getClassLoader());
        } else {
            customVariables = null;
        }
        if (in.readByte() == 0x01) {
            systemVariables = (HashMap<Integer, String>) in.readValue(HashMap.class.getClassLoader());
        } else {
            systemVariables = null;
        }
        if (in.readByte() == 0x01) {
            numericSystemVariables = (HashMap<Integer, Double>) in.readValue(HashMap.class.getClassLoader());
        } else {
            numericSystemVariables = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writing order must match Order(Parcel): adding, removing or reordering a field needs the
     * same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        // A lone 0x00 marks a null sale; 0x01 is followed by the double.
        if (sale == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(sale);
        }
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(phone);
        dest.writeString(zip);
        dest.writeString(country);
        dest.writeString(ageGroup);
        dest.writeString(gender);
        dest.writeString(currency);
        dest.writeString(orderStatus);
        // A basketSize of 3 writes 0x01 then the int 3; null writes only 0x00.
        if (basketSize == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(basketSize);
        }
        // Maps go through writeValue, which accepts Integer keys and String or Double values; each
        // map is flagged like the boxed fields.
        if (customVariables == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeValue(customVariables);
        }
        if (systemVariables == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeValue(systemVariables);
        }
        if (numericSystemVariables == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeValue(numericSystemVariables);
        }
    }
}
