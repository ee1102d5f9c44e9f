/*
 * Holds one buying activity's participant and buyer counts, original and paid prices, status,
 * title, sale id, validity window, rule text and discounted price, and can be passed between
 * Android components as a Parcelable. Fields are filled and read through plain setters and
 * getters. writeToParcel and the Parcel constructor copy every field in one fixed order. CREATOR
 * is the hook the platform calls to rebuild an instance from that stream. A Parcel carries no
 * field names, so the write order and the read order must stay identical or every later field is
 * read from the wrong bytes.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ScareBuyingEntity implements Parcelable {
    /**
     * 参加人数
     */
    private int activityCallerNum;
    /**
     * 商品原价
     */
    private String activityOrderPrice;
    /**
     * 成功购买人数
     */
    private int activityPayNum;
    /**
     * 成功购买价格
     */
    private String activityPayPrice;
    /**
     * ID
     */
    private String id;

    /**
     * 状态
     */
    private int status;
    /**
     * 标题
     */
    private String subject;
    /**
     * 抢购id
     */
    private String flashSaleId;
    /**
     * 有效期结束时间
     */
    private long validityEndTime;
    /**
     * 有效期开始时间
     */
    private long validityStartTime;

    /**
     * 规则
     */
    private String regulation;

    /**
     * 优惠后价格
     */
    private float guestFolioPrice;



    /**
     * The discounted price is a float, while the original and paid prices are kept as strings, so
     * mixing them in arithmetic requires parsing the strings first.
     */
    public float getGuestFolioPrice() {
        return guestFolioPrice;
    }

    public void setGuestFolioPrice(float guestFolioPrice) {
        this.guestFolioPrice = guestFolioPrice;
    }

    public String getRegulation() {
        return regulation;
    }

    public void setRegulation(String regulation) {
        this.regulation = regulation;
    }

    public String getFlashSaleId() {
        return flashSaleId;
    }

    public void setFlashSaleId(String flashSaleId) {
        this.flashSaleId = flashSaleId;
    }

    public int getActivityCallerNum() {
        return activityCallerNum;
    }

    public void setActivityCallerNum(int activityCallerNum) {
        this.activityCallerNum = activityCallerNum;
    }

    /**
     * The original price is kept as text and written with writeString, so a null value survives
     * the parcel round trip as null.
     */
    public String getActivityOrderPrice() {
        return activityOrderPrice;
    }

    public void setActivityOrderPrice(String activityOrderPrice) {
        this.activityOrderPrice = activityOrderPrice;
    }

    public int getActivityPayNum() {
        return activityPayNum;
    }

    public void setActivityPayNum(int activityPayNum) {
        this.activityPayNum = activityPayNum;
    }

    public String getActivityPayPrice() {
        return activityPayPrice;
    }

    public void setActivityPayPrice(String activityPayPrice) {
        this.activityPayPrice = activityPayPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * End and start times are raw longs with no unit or ordering checked here, so nothing in this
     * class guarantees that the start comes before the end.
     */
    public long getValidityEndTime() {
        return validityEndTime;
    }

    public void setValidityEndTime(long validityEndTime) {
        this.validityEndTime = validityEndTime;
    }

    public long getValidityStartTime() {
        return validityStartTime;
    }

    public void setValidityStartTime(long validityStartTime) {
        this.validityStartTime = validityStartTime;
    }

    /**
     * Leaves every int, long and float at zero and every string null until setters run.
     */
    public ScareBuyingEntity() {
    }

    @Override
    public int describeContents() {
        // Zero tells the platform that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout: each write pairs with the read at the same position
        // in the Parcel constructor, so a field added, removed or moved must change in both
        // places.
        dest.writeInt(this.activityCallerNum);
        dest.writeString(this.activityOrderPrice);
        dest.writeInt(this.activityPayNum);
        dest.writeString(this.activityPayPrice);
        dest.writeString(this.id);
        dest.writeInt(this.status);
        dest.writeString(this.subject);
        dest.writeString(this.flashSaleId);
        // The end time is written before the start time, and the constructor reads them in that
        // same order, end first.
        dest.writeLong(this.validityEndTime);
        dest.writeLong(this.validityStartTime);
        dest.writeString(this.regulation);
        dest.writeFloat(this.guestFolioPrice);
    }

    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them; for
     * example, the third value read is activityPayNum because it was the third written. It is
     * protected, so outside code goes through CREATOR.
     */
    protected ScareBuyingEntity(Parcel in) {
        this.activityCallerNum = in.readInt();
        this.activityOrderPrice = in.readString();
        this.activityPayNum = in.readInt();
        this.activityPayPrice = in.readString();
        this.id = in.readString();
        this.status = in.readInt();
        this.subject = in.readString();
        this.flashSaleId = in.readString();
        this.validityEndTime = in.readLong();
        this.validityStartTime = in.readLong();
        this.regulation = in.readString();
        this.guestFolioPrice = in.readFloat();
    }

    /**
     * The platform looks this up when unparcelling: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<ScareBuyingEntity> CREATOR = new Parcelable.Creator<ScareBuyingEntity>() {
        @Override
        public ScareBuyingEntity createFromParcel(Parcel source) {
            return new ScareBuyingEntity(source);
        }

        @Override
        public ScareBuyingEntity[] newArray(int size) {
            return new ScareBuyingEntity[size];
        }
    };
}
