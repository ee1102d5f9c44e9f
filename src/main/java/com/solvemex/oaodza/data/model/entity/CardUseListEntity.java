/*
 * Holds one member-card transaction: who made it, which order it belongs to, its type and the
 * amounts involved. Only getters are declared, so every field keeps the value it was built with.
 */
package com.solvemex.oaodza.data.model.entity;

/**
 * 会员卡使用记录: one use of a member card. createTime is epoch millis; showStatus starts with
 * "-" for money going out.
 */
public class CardUseListEntity {
    private String id;
    private String userId;
    private String loginName;
    private String nickName;
    private String headerPic;
    private String orderName;
    private String orderNumber;
    private String orderType;
    private String type;
    private String showStatus;
    /**
     * allAmount, giveAmount and balance are Strings, not numbers, so a caller doing sums must
     * parse them first.
     */
    private String allAmount;
    private String giveAmount;
    private String balance;
    /**
     * A createTime that was never set holds 0, which formats as the start of the epoch rather than
     * as a missing date.
     */
    private long createTime;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeaderPic() {
        return headerPic;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getType() {
        return type;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public String getGiveAmount() {
        return giveAmount;
    }

    public String getBalance() {
        return balance;
    }

    public long getCreateTime() {
        return createTime;
    }
}
