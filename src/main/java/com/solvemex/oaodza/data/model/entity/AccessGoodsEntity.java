package com.solvemex.oaodza.data.model.entity;

/**
 * 访问商品: a goods item a member looked at, with the counts of each kind of visit.
 */
public class AccessGoodsEntity {
    private String goodsName;
    private String goodsImg;
    private long accessCount;
    private long collectCount;
    private long addBuyCount;
    private long orderCount;
    private long payCount;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public long getAccessCount() {
        return accessCount;
    }

    public long getCollectCount() {
        return collectCount;
    }

    public long getAddBuyCount() {
        return addBuyCount;
    }

    public long getOrderCount() {
        return orderCount;
    }

    public long getPayCount() {
        return payCount;
    }
}
