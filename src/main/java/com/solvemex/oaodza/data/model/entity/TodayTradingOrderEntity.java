/*
 * Models one trading response: two IncomeEntity summaries, a page of TradingRecordBean rows and
 * three BigDecimal totals. Gson fills it, and IncomeEntity renames the JSON keys orderCount and
 * amount to strokeCount and pay. The outer class and IncomeEntity are not Parcelable. Only
 * TradingRecordBean is, so a single record can be placed in an Intent or Bundle while the
 * surrounding summary cannot.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * 营业
 */

public class TodayTradingOrderEntity {

    /**
     * The two IncomeEntity fields share one shape, an order count and an amount; the code gives no
     * other difference between them.
     */
    private IncomeEntity incomeOne;
    private IncomeEntity incomeSum;

    private ListResultEntity<List<TradingRecordBean>> page;

    /**
     * These totals are BigDecimal objects, so they stay null when the response omits them, and
     * callers must null-check before calling compareTo or doing arithmetic.
     */
    private BigDecimal orderInStoreTotal;
    private BigDecimal memberTotal;
    private BigDecimal orderInTotal;

    // 到店订单总数：orderInStoreTotal
    // 到店会员共计：memberTotal
    // 下单数：orderInTotal

    public BigDecimal getOrderInStoreTotal() {
        return orderInStoreTotal;
    }

    public void setOrderInStoreTotal(BigDecimal orderInStoreTotal) {
        this.orderInStoreTotal = orderInStoreTotal;
    }

    public BigDecimal getMemberTotal() {
        return memberTotal;
    }

    public void setMemberTotal(BigDecimal memberTotal) {
        this.memberTotal = memberTotal;
    }

    public BigDecimal getOrderInTotal() {
        return orderInTotal;
    }

    public void setOrderInTotal(BigDecimal orderInTotal) {
        this.orderInTotal = orderInTotal;
    }

    public IncomeEntity getIncomeOne() {
        return incomeOne;
    }

    public void setIncomeOne(IncomeEntity incomeOne) {
        this.incomeOne = incomeOne;
    }

    public IncomeEntity getIncomeSum() {
        return incomeSum;
    }

    public void setIncomeSum(IncomeEntity incomeSum) {
        this.incomeSum = incomeSum;
    }

    public ListResultEntity<List<TradingRecordBean>> getPage() {
        return page;
    }

    public void setPage(ListResultEntity<List<TradingRecordBean>> page) {
        this.page = page;
    }

    public static class IncomeEntity {
        /**
         * Because strokeCount is a primitive int it reads as 0 when orderCount is missing, while
         * the BigDecimal pay stays null in the same case, so a missing amount and a zero amount
         * can be told apart but a missing count and a zero count cannot.
         */
        @SerializedName("orderCount")
        private int strokeCount;
        @SerializedName("amount")
        private BigDecimal pay;

        public BigDecimal getPay() {
            return pay;
        }

        public void setPay(BigDecimal pay) {
            this.pay = pay;
        }

        public int getStrokeCount() {
            return strokeCount;
        }

        public void setStrokeCount(int strokeCount) {
            this.strokeCount = strokeCount;
        }
    }

    /**
     * Every field of a record is a String, including the amount and the in/out flag, so callers
     * must parse dealAmount and compare dealType as text, for example dealType.equals("1").
     */
    public static class TradingRecordBean implements Parcelable {
        /**
         * 交易金额
         */
        private String dealAmount;

        /**
         * 订单号
         */
        private String orderNumber;

        /**
         * 交易时间
         */
        private String tradeTime;


        /**
         * device:充电设备,platform:在线充值,automatic:自动充值,recharge_online:在线充值
         */
        private String payType;
        /**
         充电设备、在线充值、微信充值、支付宝充值、微信收款、支付宝收款
         */
        private String payTypeText;

        private String buyerUserId;

        private String buyerHeaderPic;
        /**
         * Gson fills this field from the JSON key buyerNickName; the Java name is buyNickName, and
         * the getter and setter follow the Java name.
         */
        @SerializedName("buyerNickName")
        private String buyNickName;
        /**
         * 用户昵称
         */
        private String buyerLoginName;
        /**
         * 交易类型：1入账，0出账
         */
        private String dealType;
        /**
         交易类型：退款入账，退款出账
         */
        private String dealTypeStr;

        public String getDealTypeStr() {
            return dealTypeStr;
        }

        public void setDealTypeStr(String dealTypeStr) {
            this.dealTypeStr = dealTypeStr;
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

        public String getBuyNickName() {
            return buyNickName;
        }

        public void setBuyNickName(String buyNickName) {
            this.buyNickName = buyNickName;
        }

        /**
         * Gson needs this no-argument constructor to create records; declaring the protected
         * Parcel constructor removes the implicit default, so this one must stay.
         */
        public TradingRecordBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes eleven strings in an order that differs from the declaration order. The
            // Parcel constructor below reads them in this same order, and any field added here
            // must be read at the same position there.
            dest.writeString(this.buyerHeaderPic);
            dest.writeString(this.buyerLoginName);
            dest.writeString(this.buyerUserId);
            dest.writeString(this.dealAmount);
            dest.writeString(this.dealType);
            dest.writeString(this.orderNumber);
            dest.writeString(this.payType);
            dest.writeString(this.payTypeText);
            dest.writeString(this.tradeTime);
            dest.writeString(this.dealTypeStr);
            dest.writeString(this.buyNickName);
        }

        /**
         * Each readString takes the next value in the parcel, so this sequence must match
         * writeToParcel one to one. For example, swapping dealAmount and dealType here would put
         * the in/out flag into the amount field.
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
            this.dealTypeStr = in.readString();
            this.buyNickName = in.readString();
        }

        /**
         * Android rebuilds records through this static CREATOR field, found by its name, when they
         * come out of a Parcel, for example a record list placed in a Bundle.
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
}
