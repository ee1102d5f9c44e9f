/*
 * Fills one row of a flash-sale goods breakdown from a ScareBuyingDetailEntity: image, name,
 * on/off-shelf label, and one numeric figure picked by the type string given at construction. The
 * same entity can appear under different statistics by creating items with different types; bind
 * makes that choice each time a holder is bound, and rewrites every view so a recycled holder
 * keeps nothing of its previous row.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.ScareBuyingDetailEntity;
import com.solvemex.oaodza.util.Utils;

/**
 * 限时抢购商品明细的一行：图片、名称、上下架状态和当前统计项的数值
 */
public class XianShiQiangGouDetailItem extends BaseDataItem<ScareBuyingDetailEntity, XianShiQiangGouDetailItem.ViewHolder> {

    /**
     * 统计项：goodsCallerNum、goodsOrderPrice 或 goodsPayPrice
     */
    private String type;

    public XianShiQiangGouDetailItem(ScareBuyingDetailEntity dataItem, String type) {
        // A null entity fails here at its hashCode call.
        super(dataItem, dataItem.hashCode());
        this.type = type;
    }

    @Override
    public int getLayout() {
        return R.layout.item_xian_shi_qiang_gou_detail;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        ScareBuyingDetailEntity entity = getData();
        Glide.with(viewHolder.itemView.getContext())
                .load(entity.getShowImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into(viewHolder.ivGoods);
        viewHolder.tvGoodsName.setText(entity.getGoodsName());
        // Only the exact string "down" shows 下架; null or any other status shows 上架.
        viewHolder.tvGoodsState.setText(TextUtils.equals(entity.getGoodsStatus(), "down") ? "下架" : "上架");
        // TextUtils.equals accepts null, so a null type falls through to the visitor count like
        // any unknown value; for example "goodsPayPrice" shows formatMoney of the pay price, while
        // "goodsCallerNum" shows the plain count with no money formatting.
        if (TextUtils.equals(type, "goodsOrderPrice")) {
            viewHolder.tvGoodsNum.setText(Utils.formatMoney(String.valueOf(entity.getGoodsOrderPrice())));
        } else if (TextUtils.equals(type, "goodsPayPrice")) {
            viewHolder.tvGoodsNum.setText(Utils.formatMoney(String.valueOf(entity.getGoodsPayPrice())));
        } else {
            viewHolder.tvGoodsNum.setText(String.valueOf(entity.getGoodsCallerNum()));
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_state)
        TextView tvGoodsState;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
