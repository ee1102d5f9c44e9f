/*
 * Shows one ranked goods entry. Glide loads the image into the row asynchronously, while the name,
 * the statistic value and the listing status are written directly. Whether the status label
 * appears is decided per entity.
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

/**
 * 实时商品榜的一行：图片、名称、当前排序项的统计值，页面要求时显示上下架状态
 */
public class GoodsItem extends BaseDataItem<StaffGoodsEntity, GoodsItem.ViewHolder> {

    public GoodsItem(StaffGoodsEntity dataItem) {
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_staff_goods;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        StaffGoodsEntity entity = getData();
        // The same placeholder shows while the image loads and when the load fails. Glide replaces
        // any earlier request on the same ImageView, so a recycled row does not keep the previous
        // picture.
        Glide.with(viewHolder.itemView.getContext())
                .load(entity.getShowImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into(viewHolder.ivGoods);
        viewHolder.tvGoodsName.setText(entity.getGoodsName());
        // The count cell shows the string returned by getStatisticsType.
        viewHolder.tvGoodsNum.setText(entity.getStatisticsType());
        // Visibility is set in both directions on every bind because the holder may come from a
        // row with the opposite setting.
        viewHolder.tvGoodsState.setVisibility(entity.isShowStatus() ? View.VISIBLE : View.GONE);
        // Only the exact string "down" shows 下架; null, empty or any other value shows 上架. The text
        // is set even when the label is hidden.
        viewHolder.tvGoodsState.setText(TextUtils.equals(entity.getGoodsStatus(), "down") ? "下架" : "上架");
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
