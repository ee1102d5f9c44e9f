/*
 * Holds one coupon or discount record (its activity window, counts, float amounts and status
 * strings) and can be passed between Android components inside a Parcel. Gson fills
 * couponDiscountId from the JSON key couDisId, and the other fields from keys matching their Java
 * names. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * the platform uses CREATOR to rebuild instances from that data.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponDisCountEntity implements Parcelable {

    /**
     * Both activity times are raw longs. The code fixes no unit and does not check that the begin
     * time comes before the end time.
     */
    private long activityBeginTime;
    private long activityEndTime;
    private int buyerNum;
    /**
     * Gson reads and writes this field under the key couDisId, not under its Java name, so the
     * field can be renamed without changing the JSON mapping, but editing the annotation value
     * changes which key is bound.
     */
    @SerializedName("couDisId")
    private String couponDiscountId;
    /**
     * The money amounts here are floats, so a value such as 0.1 is held only approximately, and
     * sums built from them can show small rounding errors.
     */
    private float guestFolioPrice;
    private String isPutaway;
    private int sendNum;
    private String subject;
    private float totalOrderAmount;
    private float totalPayAmount;
    private int useNum;
    private String useType;

    public long getActivityBeginTime() {
        return activityBeginTime;
    }

    public void setActivityBeginTime(long activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public int getBuyerNum() {
        return buyerNum;
    }

    public void setBuyerNum(int buyerNum) {
        this.buyerNum = buyerNum;
    }

    public String getCouponDiscountId() {
        return couponDiscountId;
    }

    public void setCouponDiscountId(String couponDiscountId) {
        this.couponDiscountId = couponDiscountId;
    }

    public float getGuestFolioPrice() {
        return guestFolioPrice;
    }

    public void setGuestFolioPrice(float guestFolioPrice) {
        this.guestFolioPrice = guestFolioPrice;
    }

    public String getIsPutaway() {
        return isPutaway;
    }

    public void setIsPutaway(String isPutaway) {
        this.isPutaway = isPutaway;
    }

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public float getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(float totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public float getTotalPayAmount() {
        return totalPayAmount;
    }

    public void setTotalPayAmount(float totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.activityBeginTime);
        dest.writeLong(this.activityEndTime);
        dest.writeInt(this.buyerNum);
        dest.writeString(this.couponDiscountId);
        dest.writeFloat(this.guestFolioPrice);
        dest.writeString(this.isPutaway);
        dest.writeInt(this.sendNum);
        dest.writeString(this.subject);
        dest.writeFloat(this.totalOrderAmount);
        dest.writeFloat(this.totalPayAmount);
        dest.writeInt(this.useNum);
        dest.writeString(this.useType);
    }

    /**
     * Gives an empty instance for callers that fill it through the setters, next to the Parcel
     * constructor that the platform uses.
     */
    public CouponDisCountEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: long, long, int, String, float, String, int,
     * String, float, float, int, String.
     */
    protected CouponDisCountEntity(Parcel in) {
        this.activityBeginTime = in.readLong();
        this.activityEndTime = in.readLong();
        this.buyerNum = in.readInt();
        this.couponDiscountId = in.readString();
        this.guestFolioPrice = in.readFloat();
        this.isPutaway = in.readString();
        this.sendNum = in.readInt();
        this.subject = in.readString();
        this.totalOrderAmount = in.readFloat();
        this.totalPayAmount = in.readFloat();
        this.useNum = in.readInt();
        this.useType = in.readString();
    }

    /**
     * The platform finds this static field by its name to rebuild instances. newArray only
     * allocates an array of the given size filled with nulls.
     */
    public static final Creator<CouponDisCountEntity> CREATOR = new Creator<CouponDisCountEntity>() {
        @Override
        public CouponDisCountEntity createFromParcel(Parcel source) {
            return new CouponDisCountEntity(source);
        }

        @Override
        public CouponDisCountEntity[] newArray(int size) {
            return new CouponDisCountEntity[size];
        }
    };
}
