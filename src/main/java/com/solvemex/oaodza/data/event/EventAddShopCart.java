package com.solvemex.oaodza.data.event;

import lanlatro.GoodsInfo;

/**
 * Posted when goods are added to the shopping cart.
 */
public class EventAddShopCart {
    private GoodsInfo goodsInfo;
    private int num;
    private String productId;

    public EventAddShopCart(GoodsInfo goodsInfo, int num, String productId) {
        this.goodsInfo = goodsInfo;
        this.num = num;
        this.productId = productId;
    }
}
