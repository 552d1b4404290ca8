/*
 * Product line item whose fields, each tagged @Field, have no setters, so in this class they are
 * filled only by the Parcel constructor or by Java deserialization. Parcel data uses an order and
 * presence-flag scheme like Order's: strings are written directly and boxed numbers follow a
 * one-byte flag.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.annotations.Field;

import java.io.Serializable;

public class ProductItem implements Parcelable, Serializable {
    @Field
    private String categoryName;
    @Field
    private String categoryId;
    @Field
    private String productName;
    @Field
    private String productId;
    /**
     * Boxed numeric fields stay null when absent and are parceled that way.
     */
    @Field
    private Integer weight;
    @Field
    private Byte step;
    @Field
    private Double productSales;
    @Field
    private Integer productCount;
    /**
     * Written as a plain string with no flag, since Parcel.writeString handles null itself.
     */
    @Field
    private String custom;

    public ProductItem() {
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getWeight() {
        return weight;
    }

    public Byte getStep() {
        return step;
    }

    public Double getProductSales() {
        return productSales;
    }

    public Integer getProductCount() {
        return productCount;
    }

    /**
     * Numbers appear in quotes, and null fields print as null.
     */
    @Override
    public String toString() {
        return "ProductItem{" +
                "categoryName='" + categoryName + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", productName='" + productName + '\'' +
                ", productId='" + productId + '\'' +
                ", weight='" + weight + '\'' +
                ", step='" + step + '\'' +
                ", productSales='" + productSales + '\'' +
                ", productCount='" + productCount + '\'' +
                ", custom='" + custom + '\'' +
                '}';
    }

    /**
     * Reads must follow writeToParcel's order exactly; custom comes last, after the four flagged
     * numbers.
     */
    protected ProductItem(Parcel in) {
        categoryName = in.readString();
        categoryId = in.readString();
        productName = in.readString();
        productId = in.readString();
        // Only a flag of 0x00 means null; any other byte reads the value, unlike Order, which
        // requires exactly 0x01. For example, 0x01 then 5 gives weight 5.
        weight = in.readByte() == 0x00 ? null : in.readInt();
        // The step travels as a single byte after its flag byte.
        step = in.readByte() == 0x00 ? null : in.readByte();
        productSales = in.readByte() == 0x00 ? null : in.readDouble();
        productCount = in.readByte() == 0x00 ? null : in.readInt();
        custom = in.readString();
    }

    /**
     * Rebuilds items through the protected Parcel constructor.
     */
    public static final Creator<ProductItem> CREATOR = new Creator<ProductItem>() {
        @Override
        public ProductItem createFromParcel(Parcel in) {
            return new ProductItem(in);
        }

        @Override
        public ProductItem[] newArray(int size) {
            return new ProductItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror ProductItem(Parcel): a null weight writes only 0x00, while weight 5 writes 0x01
     * then the int 5.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeString(categoryId);
        dest.writeString(productName);
        dest.writeString(productId);
        if (weight == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(weight);
        }
        if (step == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeByte(step);
        }
        if (productSales == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(productSales);
        }
        if (productCount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(productCount);
        }
        dest.writeString(custom);
    }
}
