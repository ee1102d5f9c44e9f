/*
 * Renders a map of reductions, keyed by reduction kind, as a nested vertical list of
 * DiscountDetailItem rows inside one pay detail row. Each bind builds a fresh GroupAdapter from
 * the map. Ordinary entries become negative money rows. The integral entry becomes a separator
 * plus a points row without a title, and only when showIntegral is set. isRecyclable returns
 * false, so the outer adapter does not reuse this row's view.
 */
package com.solvemex.oaodza.item.pay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.DiscountDetailEntity;
import com.solvemex.oaodza.data.model.entity.ReduceDetailEntity;
import com.solvemex.oaodza.item.LineItem;
import com.solvemex.oaodza.item.receivable.DiscountDetailItem;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayDetailDiscountItem extends BaseDataItem<Map<String, ReduceDetailEntity>, PayDetailDiscountItem.ViewHolder> {

    private Context context;
    /**
     * When false, the integral entry is skipped entirely, separator included.
     */
    private boolean showIntegral;

    public PayDetailDiscountItem(Map<String, ReduceDetailEntity> dataItem, Context context, boolean showIntegral) {
        // The item id is the map's hashCode, so maps with equal contents get the same id; a null
        // map throws here.
        super(dataItem, dataItem.hashCode());
        this.context = context;
        this.showIntegral = showIntegral;
    }

    @Override
    public int getLayout() {
        return R.layout.item_pay_detail_discount;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        Map<String, ReduceDetailEntity> data = getData();
        GroupAdapter groupAdapter = new GroupAdapter();
        List<Item> itemList = new ArrayList<>();
        // Rows follow the map's key iteration order, which depends on the Map implementation
        // passed in.
        List<String> keys = new ArrayList<>(data.keySet());

        for (String key : keys) {
            // A key mapped to null, or a null reducePrice, would throw in the calls below.
            ReduceDetailEntity reduceDetail = data.get(key);
            if (!TextUtils.equals(key, "integral")) {

                // The money text is a minus sign before formatMoney of reducePrice divided by 100.
                // For example, 1250 is formatted from 12.5. The float passed last is the undivided
                // value.
                DiscountDetailEntity entity = new DiscountDetailEntity(reduceDetail.getRule(), String.format("-%s", Utils.formatMoney(formatReducePrice(reduceDetail.getReducePrice()))), reduceDetail.getReducePrice().floatValue());
                itemList.add(new DiscountDetailItem(entity, context));

            } else {
                if (showIntegral) {
                    itemList.add(new LineItem());
                    // Points show the raw reducePrice, not divided by 100, followed by a fixed
                    // suffix.
                    DiscountDetailEntity entity = new DiscountDetailEntity(reduceDetail.getRule(), String.format("%s积分", reduceDetail.getReducePrice().toString()), reduceDetail.getReducePrice().floatValue());
                    DiscountDetailItem item = new DiscountDetailItem(entity, context);
                    item.setShowDiscountTitle(false);
                    itemList.add(item);
                }
            }
        }

        // A new layout manager and adapter are set on every bind. Turning off nested scrolling
        // leaves scrolling to the outer list.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.recyclerView.setNestedScrollingEnabled(false);
        groupAdapter.addAll(itemList);
        viewHolder.recyclerView.setAdapter(groupAdapter);
    }

    /**
     * Divides by 100 exactly, which always terminates: 1250 becomes 12.5 and 7 becomes 0.07.
     */
    private BigDecimal formatReducePrice(BigDecimal reducePrice) {
        BigDecimal bg100 = new BigDecimal("100");
        bg100.setScale(2, RoundingMode.HALF_UP);
        return reducePrice.divide(bg100);
    }

    @Override
    public boolean isRecyclable() {
        return false;
    }

    /**
     * Holds only the inner RecyclerView that the matching binding class fills.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rv_discount)
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
