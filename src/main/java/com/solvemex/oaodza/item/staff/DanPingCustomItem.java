/*
 * Shows one goods search result in the custom goods list: image, name, price, stock and listing
 * state, all taken from one StaffGoodsEntity. bind loads the image through Glide with the row's
 * context and writes the other four values as text. The price is formatted only when present.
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
import com.solvemex.oaodza.data.model.entity.StaffGoodsEntity;
import com.solvemex.oaodza.util.Utils;

/**
 * 自定义单品（搜索结果）的一行：图片、名称、价格、库存和上下架状态
 */
public class DanPingCustomItem extends BaseDataItem<StaffGoodsEntity, DanPingCustomItem.ViewHolder> {

    public DanPingCustomItem(StaffGoodsEntity dataItem) {
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_dan_ping_custom;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        StaffGoodsEntity entity = getData();
        // Glide shows the placeholder while loading and on failure, and replaces any earlier
        // request on this recycled view.
        Glide.with(viewHolder.itemView.getContext())
                .load(entity.getShowImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into(viewHolder.ivGoods);
        viewHolder.tvGoodsName.setText(entity.getGoodsName());
        // A null or empty price shows empty text and skips formatMoney; any other value is passed
        // to formatMoney as it is.
        viewHolder.tvGoodsPrice.setText(TextUtils.isEmpty(entity.getPrice()) ? "" : Utils.formatMoney(entity.getPrice()));
        viewHolder.tvGoodsStoreNum.setText(String.valueOf(entity.getStoreNum()));
        // Only a status equal to "down" shows 下架; every other value, null included, shows 上架.
        viewHolder.tvGoodsState.setText(TextUtils.equals(entity.getGoodsStatus(), "down") ? "下架" : "上架");
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_store_num)
        TextView tvGoodsStoreNum;
        @BindView(R.id.tv_goods_state)
        TextView tvGoodsState;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
