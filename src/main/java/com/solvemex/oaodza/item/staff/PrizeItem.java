/*
 * Shows one prize statistics entry: the prize name and the number of winners, both as text.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.ActivePrizeEntity;

/**
 * 活动奖品统计的一行：奖品名称和中奖人数
 */
public class PrizeItem extends BaseDataItem<ActivePrizeEntity, PrizeItem.ViewHolder> {

    public PrizeItem(ActivePrizeEntity dataItem) {
        // A null entity throws here.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_prize;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        ActivePrizeEntity entity = getData();
        viewHolder.tvPrizeName.setText(entity.getPrizeName());
        // String.valueOf makes setText treat the count as text; an int passed directly would pick
        // the resource-id overload instead.
        viewHolder.tvWinPrizeNum.setText(String.valueOf(entity.getWinPrizeNum()));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_prize_name)
        TextView tvPrizeName;
        @BindView(R.id.tv_win_prize_num)
        TextView tvWinPrizeNum;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
