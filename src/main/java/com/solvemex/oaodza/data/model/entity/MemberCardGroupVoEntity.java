/*
 * Plain data holder with seven String fields and one int count, read and written only through its
 * getters and setters. Unlike the card entities it does not implement Parcelable, so it cannot be
 * put into a Parcel as one object.
 */
package com.solvemex.oaodza.data.model.entity;

public class MemberCardGroupVoEntity {
    private String merchantsName;
    /**
     * The amount and balance fields are kept as Strings, so no arithmetic or rounding happens
     * here; any parsing is left to the caller, and a value never set stays null.
     */
    private String rechargeAmount;
    private String giveAmount;
    private String memberCardAmount;
    private String consumeAmount;
    private String memberCardBalance;
    private String sellerId;
    /**
     * The only non-String field: an int that reads 0 when never set, where the String fields read
     * null.
     */
    private int memberCardNum;

    public String getMerchantsName() {
        return merchantsName;
    }

    public void setMerchantsName(String merchantsName) {
        this.merchantsName = merchantsName;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getGiveAmount() {
        return giveAmount;
    }

    public void setGiveAmount(String giveAmount) {
        this.giveAmount = giveAmount;
    }

    public String getMemberCardAmount() {
        return memberCardAmount;
    }

    public void setMemberCardAmount(String memberCardAmount) {
        this.memberCardAmount = memberCardAmount;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public String getMemberCardBalance() {
        return memberCardBalance;
    }

    public void setMemberCardBalance(String memberCardBalance) {
        this.memberCardBalance = memberCardBalance;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public int getMemberCardNum() {
        return memberCardNum;
    }

    public void setMemberCardNum(int memberCardNum) {
        this.memberCardNum = memberCardNum;
    }
}
