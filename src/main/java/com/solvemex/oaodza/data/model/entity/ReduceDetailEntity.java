/*
 * Holds one price-reduction entry: a rule text, before, after and reduced prices, an integralNum
 * value with its remark, and a used marker. It can travel through an Android Parcel. The four
 * BigDecimal amounts are written with writeSerializable and cast back on read, so their exact
 * value and scale survive the trip, while the strings go through writeString. Write and read order
 * must match field for field.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class ReduceDetailEntity implements Parcelable{

    private String rule;
    private BigDecimal beforPrice;
    private BigDecimal afterPrice;
    /**
     * No relation among the three prices, such as afterPrice being beforPrice minus reducePrice,
     * is computed or checked here; each is stored as given.
     */
    private BigDecimal reducePrice;
    private BigDecimal integralNum;
    private String integralRemark;
    /**
     * Kept as a string rather than a boolean, so its meaning rests on the text a caller sets and
     * compares.
     */
    private String isUsed;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public BigDecimal getBeforPrice() {
        return beforPrice;
    }

    public void setBeforPrice(BigDecimal beforPrice) {
        this.beforPrice = beforPrice;
    }

    public BigDecimal getAfterPrice() {
        return afterPrice;
    }

    public void setAfterPrice(BigDecimal afterPrice) {
        this.afterPrice = afterPrice;
    }

    public BigDecimal getReducePrice() {
        return reducePrice;
    }

    public void setReducePrice(BigDecimal reducePrice) {
        this.reducePrice = reducePrice;
    }

    public BigDecimal getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(BigDecimal integralNum) {
        this.integralNum = integralNum;
    }

    public String getIntegralRemark() {
        return integralRemark;
    }

    public void setIntegralRemark(String integralRemark) {
        this.integralRemark = integralRemark;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven values in declaration order. Each BigDecimal goes in as a serialized
        // object, which is why the Parcel constructor must cast it back.
        dest.writeString(this.rule);
        dest.writeSerializable(this.beforPrice);
        dest.writeSerializable(this.afterPrice);
        dest.writeSerializable(this.reducePrice);
        dest.writeSerializable(this.integralNum);
        dest.writeString(this.integralRemark);
        dest.writeString(this.isUsed);
    }

    public ReduceDetailEntity() {
    }

    protected ReduceDetailEntity(Parcel in) {
        this.rule = in.readString();
        // readSerializable returns a Serializable, hence the cast, which relies on this position
        // having been written as a BigDecimal.
        this.beforPrice = (BigDecimal) in.readSerializable();
        this.afterPrice = (BigDecimal) in.readSerializable();
        this.reducePrice = (BigDecimal) in.readSerializable();
        this.integralNum = (BigDecimal) in.readSerializable();
        this.integralRemark = in.readString();
        this.isUsed = in.readString();
    }

    public static final Creator<ReduceDetailEntity> CREATOR = new Creator<ReduceDetailEntity>() {
        @Override
        public ReduceDetailEntity createFromParcel(Parcel source) {
            return new ReduceDetailEntity(source);
        }

        @Override
        public ReduceDetailEntity[] newArray(int size) {
            return new ReduceDetailEntity[size];
        }
    };
}
