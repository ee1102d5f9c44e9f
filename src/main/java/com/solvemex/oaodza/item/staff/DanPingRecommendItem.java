/*
 * Shows one recommended goods item (image, name and a statistic value), all read from one
 * StaffGoodsEntity. The value view shows whatever the entity's statisticsType holds. The page
 * therefore decides which figure appears by what it stores there before building the item.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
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
 * 推荐单品的一行：图片、名称和统计值（页面放进 statisticsType 的访客数）
 */
public class DanPingRecommendItem extends BaseDataItem<StaffGoodsEntity, DanPingRecommendItem.ViewHolder> {

    public DanPingRecommendItem(StaffGoodsEntity dataItem) {
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_dan_ping_recommend;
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
        // request on this recycled image view.
        Glide.with(viewHolder.itemView.getContext())
                .load(entity.getShowImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into(viewHolder.ivGoods);
        viewHolder.tvGoodsName.setText(entity.getGoodsName());
        // The statistic is shown as stored, with no money or number formatting here.
        viewHolder.tvGoodsNum.setText(entity.getStatisticsType());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
