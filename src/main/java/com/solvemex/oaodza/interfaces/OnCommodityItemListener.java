/*
 * Callbacks from one goods list row, each receiving that row's GoodsInfo so the host knows which
 * goods was acted on.
 */
package com.solvemex.oaodza.interfaces;

import lanlatro.GoodsInfo;

/**
 * 商品item操作接口
 */

public interface OnCommodityItemListener {
    void onSellDownClick(GoodsInfo goodsInfo);

    void onShareClick(GoodsInfo goodsInfo);

    /**
     * 立即购买
     */
    void onBuyClick(GoodsInfo goodsInfo);

}
