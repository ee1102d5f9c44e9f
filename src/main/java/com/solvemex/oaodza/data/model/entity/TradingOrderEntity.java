/*
 * Holds a summary of trading records (a total count, a total price, a date string and a list of
 * records) plus a nested record type, both Parcelable and both extending GroupModel. Gson fills
 * the record list from the "tradingRecordList" key and the other fields from their own names. The
 * outer class writes its three scalars and then the record list as a typed list. On the reading
 * side the nested type's CREATOR rebuilds each record, so the outer format depends on the nested
 * class's writeToParcel and Parcel constructor staying in step.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvemex.oaodza.data.model.GroupModel;

import java.util.List;

public class TradingOrderEntity extends GroupModel implements Parcelable{

    private int totalCount;
    private float totalPrice;
    private String curDate;
    /**
     * The JSON key is "tradingRecordList" while the Java field is tradingRecord; Gson maps them
     * through this annotation.
     */
    @SerializedName(value = "tradingRecordList")
    private List<TradingRecordBean> tradingRecord;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public List<TradingRecordBean> getTradingRecord() {
        return tradingRecord;
    }

    public void setTradingRecord(List<TradingRecordBean> tradingRecord) {
        this.tradingRecord = tradingRecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four fields in the order the Parcel constructor reads them: count, price, date,
     * then the list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeFloat(this.totalPrice);
        dest.writeString(this.curDate);
        // writeTypedList writes each record without its class name, so the reader has to supply
        // TradingRecordBean.CREATOR; a null list is written as -1 and comes back as null, not as
        // an empty list.
        dest.writeTypedList(tradingRecord);
    }

    /**
     * No-argument constructor for Gson and for building an empty summary to fill through setters.
     */
    public TradingOrderEntity() {
    }

    /**
     * Mirrors writeToParcel exactly; createTypedArrayList calls the nested CREATOR once per stored
     * record.
     */
    protected TradingOrderEntity(Parcel in) {
        this.totalCount = in.readInt();
        this.totalPrice = in.readFloat();
        this.curDate = in.readString();
        this.tradingRecord = in.createTypedArrayList(TradingRecordBean.CREATOR);
    }

    /**
     * Required by Android to rebuild a TradingOrderEntity from a Parcel or to allocate an array of
     * them.
     */
    public static final Parcelable.Creator<TradingOrderEntity> CREATOR = new Parcelable.Creator<TradingOrderEntity>() {
        @Override
        public TradingOrderEntity createFromParcel(Parcel source) {
            return new TradingOrderEntity(source);
        }

        @Override
        public TradingOrderEntity[] newArray(int size) {
            return new TradingOrderEntity[size];
        }
    };

    /**
     * One trading record with buyer identity, amount, deal and pay type, order number and trade
     * time, all held as strings; dealAmount here is text, unlike the float dealAmount in
     * TradingOrderDetailEntity.
     */
    public static class TradingRecordBean extends GroupModel implements Parcelable{

        private String dealType;
        private String payTypeText;
        private String tradeTime;
        private String orderNumber;
        private String buyerHeaderPic;
        private String buyerUserId;
        private String buyerLoginName;
        /**
         * Filled from the JSON key "buyerNickName"; the other fields in this class use their own
         * names as keys.
         */
        @SerializedName(value = "buyerNickName")
        private String buyNickName;
        private String dealAmount;
        private String payType;

        public String getBuyNickName() {
            return buyNickName;
        }

        public void setBuyNickName(String buyNickName) {
            this.buyNickName = buyNickName;
        }

        public String getBuyerHeaderPic() {
            return buyerHeaderPic;
        }

        public void setBuyerHeaderPic(String buyerHeaderPic) {
            this.buyerHeaderPic = buyerHeaderPic;
        }

        public String getBuyerLoginName() {
            return buyerLoginName;
        }

        public void setBuyerLoginName(String buyerLoginName) {
            this.buyerLoginName = buyerLoginName;
        }

        public String getBuyerUserId() {
            return buyerUserId;
        }

        public void setBuyerUserId(String buyerUserId) {
            this.buyerUserId = buyerUserId;
        }

        public String getDealAmount() {
            return dealAmount;
        }

        public void setDealAmount(String dealAmount) {
            this.dealAmount = dealAmount;
        }

        public String getDealType() {
            return dealType;
        }

        public void setDealType(String dealType) {
            this.dealType = dealType;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTypeText() {
            return payTypeText;
        }

        public void setPayTypeText(String payTypeText) {
            this.payTypeText = payTypeText;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        public TradingRecordBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The parcel order differs from the declaration order, with buyerHeaderPic first and
         * buyNickName last; the Parcel constructor below follows it, so any change has to be made
         * in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.buyerHeaderPic);
            dest.writeString(this.buyerLoginName);
            dest.writeString(this.buyerUserId);
            dest.writeString(this.dealAmount);
            dest.writeString(this.dealType);
            dest.writeString(this.orderNumber);
            dest.writeString(this.payType);
            dest.writeString(this.payTypeText);
            dest.writeString(this.tradeTime);
            dest.writeString(this.buyNickName);
        }

        /**
         * Reads the ten strings in the same order they were written; null strings round-trip as
         * null.
         */
        protected TradingRecordBean(Parcel in) {
            this.buyerHeaderPic = in.readString();
            this.buyerLoginName = in.readString();
            this.buyerUserId = in.readString();
            this.dealAmount = in.readString();
            this.dealType = in.readString();
            this.orderNumber = in.readString();
            this.payType = in.readString();
            this.payTypeText = in.readString();
            this.tradeTime = in.readString();
            this.buyNickName = in.readString();
        }

        /**
         * Used directly by the outer class's createTypedArrayList, so it has to rebuild a record
         * from exactly the bytes writeToParcel produced.
         */
        public static final Parcelable.Creator<TradingRecordBean> CREATOR = new Parcelable.Creator<TradingRecordBean>() {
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
}
