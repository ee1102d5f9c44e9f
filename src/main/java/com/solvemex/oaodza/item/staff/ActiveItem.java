/*
 * Shows one goods line of an activity's detail statistics: image, name, listing state and a single
 * figure. The type string given at construction decides which figure goes into the value view, so
 * one row class serves all three statistics. bind reads the entity and the type each time the row
 * is shown.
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
import com.solvemex.oaodza.data.model.entity.CouponDisCountDetailEntity;
import com.solvemex.oaodza.util.Utils;

/**
 * 活动商品明细的一行：图片、名称、上下架状态和当前统计项的数值
 */
public class ActiveItem extends BaseDataItem<CouponDisCountDetailEntity, ActiveItem.ViewHolder> {

    /**
     * 统计项：goods_buyer_num、goods_total_order_amount 或 goods_total_pay_amount
     */
    private String type;

    public ActiveItem(CouponDisCountDetailEntity dataItem, String type) {
        super(dataItem, dataItem.hashCode());
        // Kept as given; null or an unknown value falls through to the buyer count in bind.
        this.type = type;
    }

    @Override
    public int getLayout() {
        return R.layout.item_active;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        CouponDisCountDetailEntity entity = getData();
        // Glide is tied to the row's own context and shows the placeholder while loading and on
        // failure. It also replaces any earlier request on this recycled image view.
        Glide.with(viewHolder.itemView.getContext())
                .load(entity.getShowImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into(viewHolder.ivGoods);
        viewHolder.tvGoodsName.setText(entity.getGoodsName());
        // Only the exact status "down" shows 下架; null, empty or any other status shows 上架.
        viewHolder.tvGoodsState.setText(TextUtils.equals(entity.getGoodsStatus(), "down") ? "下架" : "上架");
        // Both money figures go through String.valueOf and formatMoney, while the buyer count
        // below is shown as a plain number.
        if (TextUtils.equals(type, "goods_total_order_amount")) {
            viewHolder.tvGoodsNum.setText(Utils.formatMoney(String.valueOf(entity.getGoodsTotalOrderAmount())));
        } else if (TextUtils.equals(type, "goods_total_pay_amount")) {
            viewHolder.tvGoodsNum.setText(Utils.formatMoney(String.valueOf(entity.getGoodsTotalPayAmount())));
        } else {
            viewHolder.tvGoodsNum.setText(String.valueOf(entity.getGoodsBuyerNum()));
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
