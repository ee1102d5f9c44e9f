/*
 * Holds the des text, the discount text and a float redecePrice, and can travel inside a Parcel
 * between Android components. Instances come from one of two public constructors or are rebuilt by
 * CREATOR, whose Parcel constructor must read the fields in the same order writeToParcel writes
 * them.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountDetailEntity implements Parcelable {
    private String des;
    private String discount;
    /**
     * Stays at 0.0f when the two-argument constructor is used, because that constructor never
     * assigns it.
     */
    private float redecePrice;

    public float getRedecePrice() {
        return redecePrice;
    }

    public void setRedecePrice(float redecePrice) {
        this.redecePrice = redecePrice;
    }

    public DiscountDetailEntity(String des, String discount, float redecePrice) {
        this.des = des;
        this.discount = discount;
        this.redecePrice = redecePrice;
    }

    public DiscountDetailEntity(String des, String discount) {
        this.des = des;
        this.discount = discount;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.des);
        dest.writeString(this.discount);
        dest.writeFloat(this.redecePrice);
    }

    protected DiscountDetailEntity(Parcel in) {
        this.des = in.readString();
        this.discount = in.readString();
        this.redecePrice = in.readFloat();
    }

    /**
     * The platform looks up this field by its name. newArray only allocates an array of the given
     * size filled with nulls.
     */
    public static final Creator<DiscountDetailEntity> CREATOR = new Creator<DiscountDetailEntity>() {
        @Override
        public DiscountDetailEntity createFromParcel(Parcel source) {
            return new DiscountDetailEntity(source);
        }

        @Override
        public DiscountDetailEntity[] newArray(int size) {
            return new DiscountDetailEntity[size];
        }
    };
}
