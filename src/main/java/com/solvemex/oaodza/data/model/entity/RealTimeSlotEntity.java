/*
 * Holds one snapshot of sales figures as text. The figures fall into four parallel groups of
 * payment metrics (overall, member, distributor, store) plus two site counts, each with a plain
 * getter and setter. Every value is a String, so no parsing, rounding or arithmetic happens here,
 * and whatever text is set is what callers read back. The class is Android Parcelable:
 * writeToParcel and the Parcel constructor carry all 26 fields as strings in one fixed sequence,
 * and CREATOR rebuilds an instance from that sequence. The two sequences must therefore stay in
 * step whenever a field is added, removed or reordered.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field starts null, so an instance built with the no-argument constructor returns null from
 * each getter until a setter or unparcelling fills it.
 */
public class RealTimeSlotEntity implements Parcelable {
    /**
     * The six fields from here to refundAmount set the pattern that the member, distributor and
     * store groups repeat: item count, buyer count, conversion rate, amount, per-buyer price and
     * refund amount. All are strings, so a rate such as "12.5" or "12.5%" is kept exactly as set.
     */
    private String payCount;//支付订单商品数量
    private String payBuyerCount;//支付买家数
    private String payConvRate;//支付转化率
    private String payAmount;//支付金额
    private String payUserOnlyPrice;//客单价
    private String refundAmount;//退款金额

    /**
     * These two counts sit outside the four repeated groups and are parcelled between the overall
     * group and the member group.
     */
    private String siteFkCount;//付款做单人数
    private String siteLlCount;//浏览量做单人数

    /**
     * Member figures mirror the overall group field for field. No relation between them, such as
     * member totals being part of overall totals, is enforced here.
     */
    private String memberPayCount;//会员支付订单商品数量
    private String memberPayBuyerCount;//会员支付买家数
    private String memberPayConvRate;//会员支付转化率
    private String memberPayAmount;//会员支付金额
    private String memberPayUserOnlyPrice;//会员支付客单价
    private String memberRefundAmount;//会员退款金额

    /**
     * Distributor figures follow the same six-field pattern and are parcelled right after the
     * member group.
     */
    private String distributorPayCount;//分销商品支付订单数量
    private String distributorPayBuyerCount;//分销支付买家数
    private String distributorPayConvRate;//分销支付转化率
    private String distributorPayAmount;//分销支付金额
    private String distributorPayUserOnlyPrice;//分销支付客单价
    private String distributorRefundAmount;//分销退款金额

    /**
     * Store figures complete the fourth group, but their parcel order differs from this
     * declaration order and starts with storePayAmount.
     */
    private String storePayCount;//扫码付支付的订单数量
    private String storePayBuyerCount;//扫码付支付的买家数
    private String storePayConvRate;//当面付的支付转化率
    private String storePayAmount;//当面付的支付金额
    private String storePayUserOnlyPrice;//当面付的客单价
    private String storeRefundAmount;//当面付的退款金额


    public String getPayCount() {
        return payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public String getPayBuyerCount() {
        return payBuyerCount;
    }

    public void setPayBuyerCount(String payBuyerCount) {
        this.payBuyerCount = payBuyerCount;
    }

    public String getPayConvRate() {
        return payConvRate;
    }

    public void setPayConvRate(String payConvRate) {
        this.payConvRate = payConvRate;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayUserOnlyPrice() {
        return payUserOnlyPrice;
    }

    public void setPayUserOnlyPrice(String payUserOnlyPrice) {
        this.payUserOnlyPrice = payUserOnlyPrice;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getSiteFkCount() {
        return siteFkCount;
    }

    public void setSiteFkCount(String siteFkCount) {
        this.siteFkCount = siteFkCount;
    }

    public String getSiteLlCount() {
        return siteLlCount;
    }

    public void setSiteLlCount(String siteLlCount) {
        this.siteLlCount = siteLlCount;
    }

    public String getMemberPayCount() {
        return memberPayCount;
    }

    public void setMemberPayCount(String memberPayCount) {
        this.memberPayCount = memberPayCount;
    }

    public String getMemberPayBuyerCount() {
        return memberPayBuyerCount;
    }

    public void setMemberPayBuyerCount(String memberPayBuyerCount) {
        this.memberPayBuyerCount = memberPayBuyerCount;
    }

    public String getMemberPayConvRate() {
        return memberPayConvRate;
    }

    public void setMemberPayConvRate(String memberPayConvRate) {
        this.memberPayConvRate = memberPayConvRate;
    }

    public String getMemberPayAmount() {
        return memberPayAmount;
    }

    public void setMemberPayAmount(String memberPayAmount) {
        this.memberPayAmount = memberPayAmount;
    }

    public String getMemberPayUserOnlyPrice() {
        return memberPayUserOnlyPrice;
    }

    public void setMemberPayUserOnlyPrice(String memberPayUserOnlyPrice) {
        this.memberPayUserOnlyPrice = memberPayUserOnlyPrice;
    }

    public String getMemberRefundAmount() {
        return memberRefundAmount;
    }

    public void setMemberRefundAmount(String memberRefundAmount) {
        this.memberRefundAmount = memberRefundAmount;
    }

    public String getDistributorPayCount() {
        return distributorPayCount;
    }

    public void setDistributorPayCount(String distributorPayCount) {
        this.distributorPayCount = distributorPayCount;
    }

    public String getDistributorPayBuyerCount() {
        return distributorPayBuyerCount;
    }

    public void setDistributorPayBuyerCount(String distributorPayBuyerCount) {
        this.distributorPayBuyerCount = distributorPayBuyerCount;
    }

    public String getDistributorPayConvRate() {
        return distributorPayConvRate;
    }

    public void setDistributorPayConvRate(String distributorPayConvRate) {
        this.distributorPayConvRate = distributorPayConvRate;
    }

    public String getDistributorPayAmount() {
        return distributorPayAmount;
    }

    public void setDistributorPayAmount(String distributorPayAmount) {
        this.distributorPayAmount = distributorPayAmount;
    }

    public String getDistributorPayUserOnlyPrice() {
        return distributorPayUserOnlyPrice;
    }

    public void setDistributorPayUserOnlyPrice(String distributorPayUserOnlyPrice) {
        this.distributorPayUserOnlyPrice = distributorPayUserOnlyPrice;
    }

    public String getDistributorRefundAmount() {
        return distributorRefundAmount;
    }

    public void setDistributorRefundAmount(String distributorRefundAmount) {
        this.distributorRefundAmount = distributorRefundAmount;
    }

    /**
     * Store accessors are listed amount-first, matching the order in which writeToParcel and the
     * Parcel constructor handle this group rather than the field declarations above.
     */
    public String getStorePayAmount() {
        return storePayAmount;
    }

    public void setStorePayAmount(String storePayAmount) {
        this.storePayAmount = storePayAmount;
    }

    public String getStorePayConvRate() {
        return storePayConvRate;
    }

    public void setStorePayConvRate(String storePayConvRate) {
        this.storePayConvRate = storePayConvRate;
    }

    public String getStorePayBuyerCount() {
        return storePayBuyerCount;
    }

    public void setStorePayBuyerCount(String storePayBuyerCount) {
        this.storePayBuyerCount = storePayBuyerCount;
    }

    public String getStorePayCount() {
        return storePayCount;
    }

    public void setStorePayCount(String storePayCount) {
        this.storePayCount = storePayCount;
    }

    public String getStoreRefundAmount() {
        return storeRefundAmount;
    }

    public void setStoreRefundAmount(String storeRefundAmount) {
        this.storeRefundAmount = storeRefundAmount;
    }

    public String getStorePayUserOnlyPrice() {
        return storePayUserOnlyPrice;
    }

    public void setStorePayUserOnlyPrice(String storePayUserOnlyPrice) {
        this.storePayUserOnlyPrice = storePayUserOnlyPrice;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors, so no
     * special-content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 26 fields in a fixed order: the overall group, the two site counts, member,
     * distributor, then store. Parcel strings may be null, so unset fields are written and later
     * read back as null. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payCount);
        dest.writeString(this.payBuyerCount);
        dest.writeString(this.payConvRate);
        dest.writeString(this.payAmount);
        dest.writeString(this.payUserOnlyPrice);
        dest.writeString(this.refundAmount);
        dest.writeString(this.siteFkCount);
        dest.writeString(this.siteLlCount);
        dest.writeString(this.memberPayCount);
        dest.writeString(this.memberPayBuyerCount);
        dest.writeString(this.memberPayConvRate);
        dest.writeString(this.memberPayAmount);
        dest.writeString(this.memberPayUserOnlyPrice);
        dest.writeString(this.memberRefundAmount);
        dest.writeString(this.distributorPayCount);
        dest.writeString(this.distributorPayBuyerCount);
        dest.writeString(this.distributorPayConvRate);
        dest.writeString(this.distributorPayAmount);
        dest.writeString(this.distributorPayUserOnlyPrice);
        dest.writeString(this.distributorRefundAmount);
        // The store group goes amount, rate, buyer count, item count, refund, per-buyer price, and
        // the Parcel constructor reads the same six in the same sequence. If only this side were
        // changed to write storePayCount first, that count would be read back into storePayAmount.
        dest.writeString(this.storePayAmount);
        dest.writeString(this.storePayConvRate);
        dest.writeString(this.storePayBuyerCount);
        dest.writeString(this.storePayCount);
        dest.writeString(this.storeRefundAmount);
        dest.writeString(this.storePayUserOnlyPrice);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one is spelled out to keep empty instances possible. It leaves every field null.
     */
    public RealTimeSlotEntity() {
    }

    /**
     * Reads the 26 strings back in exactly the order writeToParcel wrote them. Parcel reads are
     * positional with no field names, so a mismatch silently puts values into the wrong fields
     * rather than failing.
     */
    protected RealTimeSlotEntity(Parcel in) {
        this.payCount = in.readString();
        this.payBuyerCount = in.readString();
        this.payConvRate = in.readString();
        this.payAmount = in.readString();
        this.payUserOnlyPrice = in.readString();
        this.refundAmount = in.readString();
        this.siteFkCount = in.readString();
        this.siteLlCount = in.readString();
        this.memberPayCount = in.readString();
        this.memberPayBuyerCount = in.readString();
        this.memberPayConvRate = in.readString();
        this.memberPayAmount = in.readString();
        this.memberPayUserOnlyPrice = in.readString();
        this.memberRefundAmount = in.readString();
        this.distributorPayCount = in.readString();
        this.distributorPayBuyerCount = in.readString();
        this.distributorPayConvRate = in.readString();
        this.distributorPayAmount = in.readString();
        this.distributorPayUserOnlyPrice = in.readString();
        this.distributorRefundAmount = in.readString();
        this.storePayAmount = in.readString();
        this.storePayConvRate = in.readString();
        this.storePayBuyerCount = in.readString();
        this.storePayCount = in.readString();
        this.storeRefundAmount = in.readString();
        this.storePayUserOnlyPrice = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<RealTimeSlotEntity> CREATOR = new Creator<RealTimeSlotEntity>() {
        @Override
        public RealTimeSlotEntity createFromParcel(Parcel source) {
            return new RealTimeSlotEntity(source);
        }

        @Override
        public RealTimeSlotEntity[] newArray(int size) {
            return new RealTimeSlotEntity[size];
        }
    };
}
