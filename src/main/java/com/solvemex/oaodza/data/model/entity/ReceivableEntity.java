/*
 * Models a deal summary (a count, a total amount and a time) together with a list of individual
 * trading records. Both the summary and the records are Android Parcelable objects that also
 * extend GroupModel. The outer writeToParcel writes its three scalar fields, then hands the record
 * list to Parcel.writeList, which calls each TradingRecordBean's own writeToParcel. The Parcel
 * constructors read everything back in the same positional order, so each class's write method and
 * Parcel constructor must change together, since parcels carry no field names.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvemex.oaodza.data.model.GroupModel;

import java.util.ArrayList;
import java.util.List;

public class ReceivableEntity extends GroupModel implements Parcelable{

    /**
     * dealCount and dealTime are text while dealAmount is a float written with writeFloat, so an
     * unset amount is 0.0 rather than null.
     */
    private String dealCount;
    private float dealAmount;
    private String dealTime;
    /**
     * Null until set. The getter returns this list itself, so changes a caller makes to it are
     * seen by this entity and by a later parcel write.
     */
    private List<TradingRecordBean> tradingRecord;

    public String getDealCount() {
        return dealCount;
    }

    public void setDealCount(String dealCount) {
        this.dealCount = dealCount;
    }

    public float getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(float dealAmount) {
        this.dealAmount = dealAmount;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public List<TradingRecordBean> getTradingRecord() {
        return tradingRecord;
    }

    public void setTradingRecord(List<TradingRecordBean> tradingRecord) {
        this.tradingRecord = tradingRecord;
    }

    /**
     * One trading record, parcelled as an element of the outer tradingRecord list. It is static,
     * so records exist and are rebuilt independently of any ReceivableEntity.
     */
    public static class TradingRecordBean extends GroupModel implements Parcelable {

        /**
         * The two amounts are floats and everything else is text, including dealStatus and
         * dealType, whose values are neither checked nor mapped in this class.
         */
        private String time;
        private String orderNumber;
        private float dealAmount;
        private float balanceAmount;
        private String dealName;
        private String traderId;
        private String dealStatus;//交易状态
        private String dealType;//交易类型
        private String traderName;
        private String realName;//对方昵称
        private String headerPic;//对方頭象
        private String remark;

        /**
         * These six fields are parcelled after remark and before id, in declaration order.
         */
        private String buyerHeaderPic;//付款人头像
        private String buyerName;//付款人名称
        private String buyerUserId;//付款人id
        private String clerkHeaderPic;//收款人头像
        private String clerkRealName;
        private String clerkUserId;//收款人id

        /**
         * The id accessors sit above their field. id is declared further down and is the last
         * value written to and read from the parcel.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Written last, so a field added after it in writeToParcel must also be read after it in
         * the Parcel constructor.
         */
        private String id;

        public String getBuyerHeaderPic() {
            return buyerHeaderPic;
        }

        public void setBuyerHeaderPic(String buyerHeaderPic) {
            this.buyerHeaderPic = buyerHeaderPic;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getBuyerUserId() {
            return buyerUserId;
        }

        public void setBuyerUserId(String buyerUserId) {
            this.buyerUserId = buyerUserId;
        }

        public String getClerkHeaderPic() {
            return clerkHeaderPic;
        }

        public void setClerkHeaderPic(String clerkHeaderPic) {
            this.clerkHeaderPic = clerkHeaderPic;
        }

        public String getClerkRealName() {
            return clerkRealName;
        }

        public void setClerkRealName(String clerkRealName) {
            this.clerkRealName = clerkRealName;
        }

        public String getClerkUserId() {
            return clerkUserId;
        }

        public void setClerkUserId(String clerkUserId) {
            this.clerkUserId = clerkUserId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHeaderPic() {
            return headerPic;
        }

        public void setHeaderPic(String headerPic) {
            this.headerPic = headerPic;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTraderName() {
            return traderName;
        }

        public void setTraderName(String traderName) {
            this.traderName = traderName;
        }

        public String getDealType() {
            return dealType;
        }

        public void setDealType(String dealType) {
            this.dealType = dealType;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public float getDealAmount() {
            return dealAmount;
        }

        public void setDealAmount(float dealAmount) {
            this.dealAmount = dealAmount;
        }

        public float getBalanceAmount() {
            return balanceAmount;
        }

        public void setBalanceAmount(float balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public String getDealName() {
            return dealName;
        }

        public void setDealName(String dealName) {
            this.dealName = dealName;
        }

        public String getTraderId() {
            return traderId;
        }

        public void setTraderId(String traderId) {
            this.traderId = traderId;
        }

        public String getDealStatus() {
            return dealStatus;
        }

        public void setDealStatus(String dealStatus) {
            this.dealStatus = dealStatus;
        }

        /**
         * Needed because the Parcel constructor removes Java's implicit no-argument one. Every
         * string starts null and both amounts start at 0.0.
         */
        public TradingRecordBean() {
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 19 values: 17 strings via writeString, plus the two amounts via writeFloat as the
         * third and fourth entries. Null strings are allowed and come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.time);
            dest.writeString(this.orderNumber);
            dest.writeFloat(this.dealAmount);
            dest.writeFloat(this.balanceAmount);
            dest.writeString(this.dealName);
            dest.writeString(this.traderId);
            dest.writeString(this.dealStatus);
            dest.writeString(this.dealType);
            dest.writeString(this.traderName);
            dest.writeString(this.realName);
            dest.writeString(this.headerPic);
            dest.writeString(this.remark);
            dest.writeString(this.buyerHeaderPic);
            dest.writeString(this.buyerName);
            dest.writeString(this.buyerUserId);
            dest.writeString(this.clerkHeaderPic);
            dest.writeString(this.clerkRealName);
            dest.writeString(this.clerkUserId);
            dest.writeString(this.id);
        }

        /**
         * Mirrors writeToParcel position by position. The third and fourth reads must be
         * readFloat; reading a string there would misalign every later field.
         */
        protected TradingRecordBean(Parcel in) {
            this.time = in.readString();
            this.orderNumber = in.readString();
            this.dealAmount = in.readFloat();
            this.balanceAmount = in.readFloat();
            this.dealName = in.readString();
            this.traderId = in.readString();
            this.dealStatus = in.readString();
            this.dealType = in.readString();
            this.traderName = in.readString();
            this.realName = in.readString();
            this.headerPic = in.readString();
            this.remark = in.readString();
            this.buyerHeaderPic = in.readString();
            this.buyerName = in.readString();
            this.buyerUserId = in.readString();
            this.clerkHeaderPic = in.readString();
            this.clerkRealName = in.readString();
            this.clerkUserId = in.readString();
            this.id = in.readString();
        }

        /**
         * Used during the outer class's readList to rebuild each record. The class loader passed
         * there lets the Parcel resolve this class by name and reach this CREATOR.
         */
        public static final Creator<TradingRecordBean> CREATOR = new Creator<TradingRecordBean>() {
            @Override
            public TradingRecordBean createFromParcel(Parcel source) {
                return new TradingRecordBean(source);
            }

            @Override
            public TradingRecordBean[] newArray(int size) {
                return new TradingRecordBean[size];
            }
        };
    }

    /**
     * Returns 0 since neither this object nor its records write file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes dealCount, dealAmount and dealTime, then the record list. Nothing is written here for
     * the GroupModel superclass.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dealCount);
        dest.writeFloat(this.dealAmount);
        dest.writeString(this.dealTime);
        // writeList writes the list size and then each element tagged with its type, so each
        // element must be a type Parcel can write, as TradingRecordBean is.
        dest.writeList(this.tradingRecord);
    }

    /**
     * Leaves tradingRecord null and dealAmount 0.0. It is declared because the Parcel constructor
     * would otherwise remove the implicit no-argument constructor.
     */
    public ReceivableEntity() {
    }

    /**
     * Reads the three scalar fields in write order before the list, because the list was written
     * last.
     */
    protected ReceivableEntity(Parcel in) {
        this.dealCount = in.readString();
        this.dealAmount = in.readFloat();
        this.dealTime = in.readString();
        // A fresh ArrayList is created before readList, which fills a list it is given rather than
        // allocating one, so tradingRecord is never null after unparcelling.
        this.tradingRecord = new ArrayList<TradingRecordBean>();
        // The TradingRecordBean class loader resolves each element's class, and each element comes
        // back as a new TradingRecordBean built by its CREATOR.
        in.readList(this.tradingRecord, TradingRecordBean.class.getClassLoader());
    }

    /**
     * Entry point Android uses to rebuild a ReceivableEntity. newArray returns a null-filled array
     * of the requested size.
     */
    public static final Creator<ReceivableEntity> CREATOR = new Creator<ReceivableEntity>() {
        @Override
        public ReceivableEntity createFromParcel(Parcel source) {
            return new ReceivableEntity(source);
        }

        @Override
        public ReceivableEntity[] newArray(int size) {
            return new ReceivableEntity[size];
        }
    };
}
