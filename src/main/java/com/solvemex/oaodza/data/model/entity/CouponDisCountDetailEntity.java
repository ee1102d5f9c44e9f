/*
 * Per-goods summary of buyer count, name, status, order and pay totals, and an image string. It is
 * Parcelable so it can pass between Android components, and writeToParcel and the Parcel
 * constructor must keep the same field order and types.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponDisCountDetailEntity implements Parcelable {

    private int goodsBuyerNum;
    private String goodsName;
    private String goodsStatus;
    /**
     * The totals are floats, so they carry binary rounding; a value such as 0.1 is stored as the
     * nearest float.
     */
    private float goodsTotalOrderAmount;
    private float goodsTotalPayAmount;
    private String showImg;

    public void setGoodsBuyerNum(int goodsBuyerNum) {
        this.goodsBuyerNum = goodsBuyerNum;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsTotalOrderAmount(float goodsTotalOrderAmount) {
        this.goodsTotalOrderAmount = goodsTotalOrderAmount;
    }

    public void setGoodsTotalPayAmount(float goodsTotalPayAmount) {
        this.goodsTotalPayAmount = goodsTotalPayAmount;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public int getGoodsBuyerNum() {
        return goodsBuyerNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public float getGoodsTotalOrderAmount() {
        return goodsTotalOrderAmount;
    }

    public float getGoodsTotalPayAmount() {
        return goodsTotalPayAmount;
    }

    public String getShowImg() {
        return showImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order: an int, two strings, two floats, then a string.
        dest.writeInt(this.goodsBuyerNum);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsStatus);
        dest.writeFloat(this.goodsTotalOrderAmount);
        dest.writeFloat(this.goodsTotalPayAmount);
        dest.writeString(this.showImg);
    }

    /**
     * The no-arg constructor leaves the strings null and the numbers 0.
     */
    public CouponDisCountDetailEntity() {
    }

    /**
     * Reads must follow the write order exactly. Reading goodsName before goodsBuyerNum, for
     * example, would read the int slot as a string and misplace every field after it.
     */
    protected CouponDisCountDetailEntity(Parcel in) {
        this.goodsBuyerNum = in.readInt();
        this.goodsName = in.readString();
        this.goodsStatus = in.readString();
        this.goodsTotalOrderAmount = in.readFloat();
        this.goodsTotalPayAmount = in.readFloat();
        this.showImg = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<CouponDisCountDetailEntity> CREATOR = new Parcelable.Creator<CouponDisCountDetailEntity>() {
        @Override
        public CouponDisCountDetailEntity createFromParcel(Parcel source) {
            return new CouponDisCountDetailEntity(source);
        }

        @Override
        public CouponDisCountDetailEntity[] newArray(int size) {
            return new CouponDisCountDetailEntity[size];
        }
    };
}
