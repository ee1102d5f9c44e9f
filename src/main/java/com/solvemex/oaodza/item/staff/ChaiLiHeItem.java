/*
 * Shows one gift box activity in the staff statistics: its name, its time span and how many people
 * joined and won. bind reads every value from one ActiveCountEntity. The two timestamps are each
 * formatted by DateUtil with the same pattern and joined by a hyphen.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.ActiveCountEntity;
import com.solvemex.oaodza.util.DateUtil;

/**
 * 拆礼盒活动统计的一行：活动名称、活动时间、参与人数和中奖人数
 */
public class ChaiLiHeItem extends BaseDataItem<ActiveCountEntity, ChaiLiHeItem.ViewHolder> {

    public ChaiLiHeItem(ActiveCountEntity dataItem) {
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_staff_chai_li_he;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        ActiveCountEntity entity = getData();
        viewHolder.tvActiveName.setText(entity.getActiveName());
        // Start and end use the same pattern, so the range reads as two timestamps with one "-"
        // between them.
        viewHolder.tvActiveTime.setText(DateUtil.getCurrentTimeBySDF(DateUtil.DATE_FORMAT_YMDHM_POINT, entity.getStartTime())
                + "-" + DateUtil.getCurrentTimeBySDF(DateUtil.DATE_FORMAT_YMDHM_POINT, entity.getEndTime()));
        // Both counts are shown as plain numbers through String.valueOf, without formatting.
        viewHolder.tvJoinNum.setText(String.valueOf(entity.getJoinNum()));
        viewHolder.tvWinPrizeNum.setText(String.valueOf(entity.getWinPrizeNum()));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_active_name)
        TextView tvActiveName;
        @BindView(R.id.tv_active_time)
        TextView tvActiveTime;
        @BindView(R.id.tv_join_num)
        TextView tvJoinNum;
        @BindView(R.id.tv_win_prize_num)
        TextView tvWinPrizeNum;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
