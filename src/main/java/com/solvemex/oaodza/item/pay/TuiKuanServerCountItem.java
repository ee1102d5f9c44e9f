/*
 * Refund count row that always reports 1 item, whatever the order data holds, while keeping the
 * refund amount text.
 */
package com.solvemex.oaodza.item.pay;

import android.content.Context;

import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;

public class TuiKuanServerCountItem extends TuiKuanGoodsCountItem {

    public TuiKuanServerCountItem(TradingOrderDetailEntity dataItem, Context context) {
        super(dataItem, context);
    }


    @Override
    public int getGoodsSize(TradingOrderDetailEntity data) {
        return 1;
    }


}
