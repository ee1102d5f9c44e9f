/*
 * Shows one member level as a list row built from a LevelEntity: name, spending range, discount
 * and member count. Each is composed as a string in bind and reset on every rebind.
 */
package com.solvemex.oaodza.item.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.LevelEntity;

/**
 * 会员等级列表的一行：等级名、消费区间、折扣和会员人数，点击进入等级详情。
 */
public class LevelItem extends BaseDataItem<LevelEntity, LevelItem.ViewHolder> {

    public LevelItem(Context context, LevelEntity data) {
        // The data's hashCode is BaseDataItem's second argument, so a null level throws here.
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_level;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        LevelEntity level = getData();
        viewHolder.tvName.setText(level.getLevelName());
        // A minimum of 100 and a maximum of 500 read "消费 ¥100 ~ ¥500", joined as they come without
        // number formatting. Just below, a stored discount of 85 becomes 8.5 and reads "折扣：8.5折".
        // A discount of 80 becomes 8.0, and the "0.#" pattern drops the zero, so it reads "折扣：8折".
        viewHolder.tvPrice.setText("消费 ¥" + level.getMinPrice() + " ~ ¥" + level.getMaxPrice());
        // the discount is kept in tenths of 折 (LevelDetailActivity shows it the same way)
        viewHolder.tvDiscount.setText("折扣：" + new java.text.DecimalFormat("0.#").format(level.getDiscount() / 10f) + "折");
        // The count is also joined as is, so 12 members reads "会员 12 人".
        viewHolder.tvCount.setText("会员 " + level.getMemberCount() + " 人");
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
