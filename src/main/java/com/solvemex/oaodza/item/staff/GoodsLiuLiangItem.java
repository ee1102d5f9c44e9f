/*
 * A list row for one StaffGoodsEntity: bind loads the entity's image into the image view with
 * Glide and fills in the name, the statistics type and a status label. The status text's
 * visibility comes from the entity's own flag, while its content comes from the goods status
 * string, so a visible status can still be empty.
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

public class GoodsLiuLiangItem extends BaseDataItem<StaffGoodsEntity, GoodsLiuLiangItem.ViewHolder> {


    public GoodsLiuLiangItem(StaffGoodsEntity dataItem) {
        // The entity must be non-null, since its hashCode is taken here.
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
        StaffGoodsEntity staffGoodsEntity = getData();
        // Glide ties the request to the item view's context and uses ic_placeholder both while
        // loading and when the load fails, so a pending or failed image shows the placeholder.
        Glide.with(viewHolder.itemView.getContext())
                .load(staffGoodsEntity.getShowImg())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder))
                .into(viewHolder.ivGoods);
        viewHolder.tvGoodsName.setText(staffGoodsEntity.getGoodsName());
        viewHolder.tvGoodsNum.setText(staffGoodsEntity.getStatisticsType());
        // Visibility and text are both set on every bind because holders are reused, and a label
        // or visibility left by another row would otherwise remain.
        viewHolder.tvGoodsState.setVisibility(staffGoodsEntity.isShowStatus() ? View.VISIBLE : View.GONE);
        // Only the exact lowercase values "down" and "up" set a label; any other, empty or null
        // status leaves the text empty.
        viewHolder.tvGoodsState.setText("");
        // TextUtils.isEmpty treats null and the empty string alike, which keeps the equals calls
        // below from running on a null status.
        if (!TextUtils.isEmpty(staffGoodsEntity.getGoodsStatus())) {
            if (staffGoodsEntity.getGoodsStatus().equals("down")) {
                viewHolder.tvGoodsState.setText("下架");
            } else if (staffGoodsEntity.getGoodsStatus().equals("up")) {
                viewHolder.tvGoodsState.setText("上架");
            }
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_time)
        TextView tvGoodsTime;
        @BindView(R.id.tv_goods_state)
        TextView tvGoodsState;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
