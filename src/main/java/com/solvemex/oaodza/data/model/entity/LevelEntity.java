/*
 * Describes one member level: its name and id, a minimum and maximum price, a discount, and counts
 * of members and frozen members. Values pass through plain accessors. The class is Parcelable, and
 * writeToParcel and the Parcel constructor share a single field order so a level can be passed
 * between Android components.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelEntity implements Parcelable {
    private String levelName;
    /**
     * minPrice and maxPrice are float, so they default to 0 when not set and carry float rounding;
     * for example, 0.1f is not exactly 0.1.
     */
    private float minPrice;
    private String id;
    private float discount;
    private float maxPrice;
    /**
     * Member counts are Strings, unlike the float price fields, so a numeric comparison needs
     * parsing first.
     */
    private String memberCount;
    private String memberFreezeCount;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public String getMemberFreezeCount() {
        return memberFreezeCount;
    }

    public void setMemberFreezeCount(String memberFreezeCount) {
        this.memberFreezeCount = memberFreezeCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven values are written in a fixed order. A Parcel has no field names, so the Parcel
        // constructor must read the same types in the same sequence.
        dest.writeString(this.levelName);
        dest.writeFloat(this.minPrice);
        dest.writeString(this.id);
        dest.writeFloat(this.discount);
        dest.writeFloat(this.maxPrice);
        dest.writeString(this.memberCount);
        dest.writeString(this.memberFreezeCount);
    }

    public LevelEntity() {
    }

    /**
     * Mirrors writeToParcel read for read; reordering either method without the other corrupts
     * every later field.
     */
    protected LevelEntity(Parcel in) {
        this.levelName = in.readString();
        this.minPrice = in.readFloat();
        this.id = in.readString();
        this.discount = in.readFloat();
        this.maxPrice = in.readFloat();
        this.memberCount = in.readString();
        this.memberFreezeCount = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances and
     * arrays.
     */
    public static final Parcelable.Creator<LevelEntity> CREATOR = new Parcelable.Creator<LevelEntity>() {
        @Override
        public LevelEntity createFromParcel(Parcel source) {
            return new LevelEntity(source);
        }

        @Override
        public LevelEntity[] newArray(int size) {
            return new LevelEntity[size];
        }
    };
}
