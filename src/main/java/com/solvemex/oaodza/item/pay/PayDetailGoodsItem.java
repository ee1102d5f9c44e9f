/*
 * Displays an order goods entity with all of GoodsItem's binding but inflates
 * item_pay_detail_goods instead, so that layout must provide the views GoodsItem binds. The
 * constructor takes the entity first but passes the context first to GoodsItem.
 */
package com.solvemex.oaodza.item.pay;

import android.content.Context;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.item.receivable.GoodsItem;

public class PayDetailGoodsItem extends GoodsItem {


    public PayDetailGoodsItem(OnlineOrderListGoodsEntity dataItem, Context context) {
        super(context, dataItem);
    }

    @Override
    public int getLayout() {
        return R.layout.item_pay_detail_goods;
    }
}
