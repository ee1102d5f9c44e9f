/*
 * Builds the refund detail for a goods order. It fills the info map with four labelled entries and
 * builds a list of display items from the order's goods list. That list is a title, one row per
 * goods entry, then a refund count summary.
 */
package com.solvemex.oaodza.ui.pay;

import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.item.pay.PayDetailGoodsItem;
import com.solvemex.oaodza.item.pay.PayDetailTitleItem;
import com.solvemex.oaodza.item.pay.TuiKuanGoodsCountItem;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import java.util.List;
import java.util.Map;

public class TuiKuanDetailCommodityActivity  extends  BaseTuiKuanDetailActivity{
    @Override
    protected void initPayDetailInfo(TradingOrderDetailEntity vo, Map<String, String> info) {
        info.put("交易类型", vo.getTradeTypeText());
        info.put("退款金额", Utils.formatMoney(vo.getDealAmount()));
        // The completion time is formatted without checking it, unlike the service-order screens,
        // which show an empty string when it is not positive.
        info.put("退款时间", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", vo.getCompleteTime()));
        info.put("交易单号", vo.getOrderNumber());
    }

    @Override
    protected void createGoodsItem(TradingOrderDetailEntity vo, List<Item> goodsItems) {
        List<OnlineOrderListGoodsEntity> goodss = vo.getOrderGoodsList();
        // The title and count rows appear only for a non-empty list, so an empty or null goods
        // list adds no items at all.
        if (!ArrayUtils.isEmpty(goodss)) {
            goodsItems.add(new PayDetailTitleItem("商品详情",this));
        }
        // The null check is separate from the emptiness check because the loop alone would throw
        // on a null list; an empty list simply adds no rows.
        if (goodss != null) {
            for (OnlineOrderListGoodsEntity goods : goodss) {
                goodsItems.add(new PayDetailGoodsItem(goods,this));
            }
        }
        if (!ArrayUtils.isEmpty(goodss))
            goodsItems.add(new TuiKuanGoodsCountItem(vo,this));

    }
}
