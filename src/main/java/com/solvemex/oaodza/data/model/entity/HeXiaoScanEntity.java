/*
 * Plain holder for the values of one scan: order, user, prize and type identifiers, fetch and
 * verify codes, and a price. It has only getters and setters, performs no validation, and, unlike
 * the Parcelable entities beside it, cannot be written to a Parcel.
 */
package com.solvemex.oaodza.data.model.entity;

public class HeXiaoScanEntity {

 private String orderId;
 private String userId;
 /**
  * hxType is a free string; nothing here limits it to a fixed set of values.
  */
 private String hxType;
 private String memberPrizeId;

    public String getMemberPrizeId() {
        return memberPrizeId;
    }

    public void setMemberPrizeId(String memberPrizeId) {
        this.memberPrizeId = memberPrizeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getFetchCode() {
        return fetchCode;
    }

    public void setFetchCode(String fetchCode) {
        this.fetchCode = fetchCode;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    private String fetchCode;
    private float price;
    private String verifyCode;

    public String getHxType() {
        return hxType;
    }

    public void setHxType(String hxType) {
        this.hxType = hxType;
    }
}
