/*
 * Reuses the goods count row unchanged, except that the item count is always 1 whatever the order
 * data holds.
 */
package com.solvemex.oaodza.item.pay;

import android.content.Context;

import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;

public class PayDetailServerCountItem extends PayDetailGoodsCountItem {

    public PayDetailServerCountItem(TradingOrderDetailEntity dataItem, Context context) {
        super(dataItem, context);
    }

    @Override
    public int getGoodsSize(TradingOrderDetailEntity data) {
        return 1;
    }


}
