/*
 * Shows one list row for a JYGCZheNengShouKuanEntity.PageEntity. getLayout names the row layout,
 * and createViewHolder wraps the inflated view in a ViewHolder. bind copies the entity's
 * statistics time, user count and three money amounts into that holder's TextViews.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.JYGCZheNengShouKuanEntity;
import com.solvemex.oaodza.util.Utils;

import java.text.NumberFormat;

public class JYGCZheNengShouKuanItem extends BaseDataItem<JYGCZheNengShouKuanEntity.PageEntity, JYGCZheNengShouKuanItem.ViewHolder> {
    NumberFormat nf = Utils.getNumberFormatInstance();

    public JYGCZheNengShouKuanItem(@NonNull JYGCZheNengShouKuanEntity.PageEntity dataItem) {
        // The second argument is the entity's hashCode, so entities with equal hash codes give
        // equal values here.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_jygc_zi_neng_shou_kuan;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // The three money values go through Utils.formatMoney. The user count is turned into text
        // with String.valueOf, and the statistics time is set exactly as the entity returns it.
        JYGCZheNengShouKuanEntity.PageEntity entity = getData();
        viewHolder.tvActualPayMoney.setText(Utils.formatMoney(entity.getActualPayMoney()));
        viewHolder.tvUserCount.setText(String.valueOf(entity.getUserCount()));
        viewHolder.tvYhMoney.setText(Utils.formatMoney(entity.getYhMoney()));
        viewHolder.tvPayMoney.setText(Utils.formatMoney(entity.getPayMoney()));
        viewHolder.tvStatisticsTime.setText(entity.getStatisticsTime());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_statistics_time)
        TextView tvStatisticsTime;
        @BindView(R.id.tv_user_count)
        TextView tvUserCount;
        @BindView(R.id.tv_actual_pay_money)
        TextView tvActualPayMoney;
        @BindView(R.id.tv_yh_money)
        TextView tvYhMoney;
        @BindView(R.id.tv_pay_money)
        TextView tvPayMoney;


        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
