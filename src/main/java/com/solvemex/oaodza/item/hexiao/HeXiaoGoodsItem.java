/*
 * Reuses GoodsItem's binding, then rewrites the price text with a yuan sign.
 */
package com.solvemex.oaodza.item.hexiao;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.item.order.GoodsItem;

public class HeXiaoGoodsItem extends GoodsItem {
    public HeXiaoGoodsItem(Context context, OnlineOrderListGoodsEntity dataItem) {
        super(context, dataItem);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);

        OnlineOrderListGoodsEntity goods = getData();
        // Runs after super.bind so this text wins, and a price of 12.5 shows as ¥12.50 with the
        // default locale's separator.
        viewHolder.tvGoodsPrice.setText(String.format("¥%.2f", goods.getGoodsPrice()));
    }
}
