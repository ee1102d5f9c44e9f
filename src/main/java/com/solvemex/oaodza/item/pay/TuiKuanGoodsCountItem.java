/*
 * Refund variant of the goods count row: it shows the item count from getGoodsSize and the deal
 * amount under a refund amount label.
 */
package com.solvemex.oaodza.item.pay;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.util.Utils;

public class TuiKuanGoodsCountItem extends PayDetailGoodsCountItem {
    public TuiKuanGoodsCountItem(TradingOrderDetailEntity dataItem, Context context) {
        super(dataItem, context);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {

        TradingOrderDetailEntity data = getData();
        // getGoodsSize can be overridden; TuiKuanServerCountItem returns 1, so its row reads a
        // count of one item.
        int goodsSize = getGoodsSize(data);
        viewHolder.tvCommodityNum.setText("共" + goodsSize + "件商品");

        String s = Utils.formatMoney(data.getDealAmount());
        viewHolder.tvCommodityPrice.setText("退款金额:" + s);
    }

}
