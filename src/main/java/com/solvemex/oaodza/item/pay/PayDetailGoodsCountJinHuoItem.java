/*
 * Counts goods units the same way as PayDetailGoodsCountItem, but over getOrderGoodsInList instead
 * of getOrderGoodsList; the price text and layout are inherited unchanged.
 */
package com.solvemex.oaodza.item.pay;

import android.content.Context;

import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.util.ArrayUtils;

public class PayDetailGoodsCountJinHuoItem extends PayDetailGoodsCountItem {
    public PayDetailGoodsCountJinHuoItem(TradingOrderDetailEntity dataItem, Context context) {
        super(dataItem, context);
    }

    /**
     * Because the parent's bind calls getGoodsSize, this override alone changes the count shown;
     * for example, entries of 4 and 6 show 10.
     */
    @Override
    public int getGoodsSize(TradingOrderDetailEntity data) {
        if (ArrayUtils.isEmpty(data.getOrderGoodsInList())) {
            return 0;
        }
        int size = 0;
        for (OnlineOrderListGoodsEntity entity : data.getOrderGoodsInList()) {
            size += entity.getGoodsNums().intValue();
        }

        return size;
    }
}
