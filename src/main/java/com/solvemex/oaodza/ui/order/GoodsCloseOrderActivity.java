/*
 * Completes the checkout screen for shopping-cart entries. getStartIntentForGoods packs the total,
 * billIds and cart list into extras. initData restores the total and billIds from saved state or
 * the intent, each entry is shown as a PayItem, and onSaveInstanceState stores the total and
 * billIds for recreation.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ShopCartListEntity;
import com.solvemex.oaodza.item.PayItem;
import com.xwray.groupie.Item;

import java.util.ArrayList;

public class GoodsCloseOrderActivity extends CloseOrderActivity<ShopCartListEntity> {

    private static final String TAG = "GoodsCloseOrderActivity";

    /**
     * Puts the three values under the base class's keys, which initData and the base initData read
     * back.
     */
    public static final Intent getStartIntentForGoods(Context context, String billIds, double totalPrice, ArrayList<ShopCartListEntity> goodsList) {
        Intent intent = new Intent(context, GoodsCloseOrderActivity.class);
        intent.putExtra(ARG_TOTAL_MONEY, totalPrice);
        intent.putExtra(ARG_BILLIDS, billIds);
        intent.putExtra(ARG_GOODS_LIST, goodsList);
        return intent;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_close_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The base call runs first, so the goods list is read and the store request started before
        // totalPrice and billIds are assigned.
        super.initData(savedInstanceState);
        // The total key decides the source for both fields; when it is missing, the total falls
        // back to its current value, 0.0 on a fresh instance.
        if (null != savedInstanceState && savedInstanceState.containsKey(ARG_TOTAL_MONEY)) {
            totalPrice = savedInstanceState.getDouble(ARG_TOTAL_MONEY, totalPrice);
            billIds = savedInstanceState.getString(ARG_BILLIDS, billIds);
        } else {
            totalPrice = getIntent().getDoubleExtra(ARG_TOTAL_MONEY, totalPrice);
            billIds = getIntent().getStringExtra(ARG_BILLIDS);
        }
    }

    @Override
    public Item createItem(ShopCartListEntity goods) {
        // Called on the io thread by the base class, once per cart entry.
        return new PayItem(this, goods);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves under the same keys that initData checks on recreation.
        outState.putDouble(ARG_TOTAL_MONEY, totalPrice);
        outState.putString(ARG_BILLIDS, billIds);
    }
}
