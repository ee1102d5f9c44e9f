/*
 * Holds one transaction-style record (deal name, type and amount, fund flow, balance and score
 * fields, order and serial numbers) as a mutable bean that Android can carry in a Parcel.
 * Instances are filled through setters after the no-argument constructor, or rebuilt from a Parcel
 * by CREATOR through the protected constructor, which must read the twelve fields in the order
 * writeToParcel writes them.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberUseDetail implements Parcelable{
    /**
     * balance and dealAmount are floats, unlike the String balance in MemberEntity, so they
     * default to 0.0 and carry float precision; scoreBalance, gainScire and useScore stay Strings.
     */
    private float balance;
    private String scoreBalance;
    private String dealType;
    private float dealAmount;
    private long createTime;
    private String fundFlow;
    private String dealName;
    private String remark;
    private String serialNumber;
    private String orderNumber;
    private String gainScire;
    private String useScore;

    public String getGainScire() {
        return gainScire;
    }

    public void setGainScire(String gainScire) {
        this.gainScire = gainScire;
    }

    public String getUseScore() {
        return useScore;
    }

    public void setUseScore(String useScore) {
        this.useScore = useScore;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getScoreBalance() {
        return scoreBalance;
    }

    public void setScoreBalance(String scoreBalance) {
        this.scoreBalance = scoreBalance;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDealName() {
        return dealName;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getFundFlow() {
        return fundFlow;
    }

    public void setFundFlow(String fundFlow) {
        this.fundFlow = fundFlow;
    }

    public float getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(float dealAmount) {
        this.dealAmount = dealAmount;
    }

    public MemberUseDetail() {
    }

    /**
     * Returns 0 since only Strings and primitives are written, none of them file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twelve fields in an order that is not the declaration order: createTime follows
     * balance, and gainScire and useScore come last. The Parcel constructor reads in the same
     * order, so a change here needs the matching change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.balance);
        dest.writeLong(this.createTime);
        dest.writeString(this.dealName);
        dest.writeString(this.dealType);
        dest.writeString(this.fundFlow);
        dest.writeFloat(this.dealAmount);
        dest.writeString(this.scoreBalance);
        dest.writeString(this.remark);
        dest.writeString(this.serialNumber);
        dest.writeString(this.orderNumber);
        dest.writeString(this.gainScire);
        dest.writeString(this.useScore);
    }

    /**
     * Reads values back in writeToParcel's order; the floats and the long must be read with
     * readFloat and readLong at their exact positions or every later value shifts.
     */
    protected MemberUseDetail(Parcel in) {
        this.balance = in.readFloat();
        this.createTime = in.readLong();
        this.dealName = in.readString();
        this.dealType = in.readString();
        this.fundFlow = in.readString();
        this.dealAmount = in.readFloat();
        this.scoreBalance = in.readString();
        this.remark = in.readString();
        this.serialNumber = in.readString();
        this.orderNumber = in.readString();
        this.gainScire = in.readString();
        this.useScore = in.readString();
    }

    /**
     * Looked up by name by Android when unparcelling; createFromParcel delegates to the protected
     * constructor and newArray returns an array whose slots are all null.
     */
    public static final Creator<MemberUseDetail> CREATOR = new Creator<MemberUseDetail>() {
        @Override
        public MemberUseDetail createFromParcel(Parcel source) {
            return new MemberUseDetail(source);
        }

        @Override
        public MemberUseDetail[] newArray(int size) {
            return new MemberUseDetail[size];
        }
    };
}
