/*
 * Renders the header of one day's group in the payment history: the date, the number of payments
 * and the formatted total, all read from one TradingOrderEntity. Only bind reads the entity, and
 * the header reports itself as not clickable.
 */
package com.solvemex.oaodza.item.receivable;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.TradingOrderEntity;
import com.solvemex.oaodza.util.Utils;

/**
 * 收款记录中按天分组的吸顶头：日期、笔数、合计。
 */
public class PayHistoryHeadItem extends BaseDataItem<TradingOrderEntity, PayHistoryHeadItem.ViewHolder> {

    public PayHistoryHeadItem(TradingOrderEntity data, Context context) {
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_pay_history_head;
    }

    @Override
    public boolean isClickable() {
        // Returning false marks the header as not clickable for the base item.
        return false;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        TradingOrderEntity group = getData();
        // The date text is shown as the entity provides it, without further formatting here.
        viewHolder.tvDate.setText(group.getCurDate());
        // A count of 3 shows as "笔数:3"; the total goes through formatMoney and follows the "合计: "
        // prefix.
        viewHolder.tvCount.setText("笔数:" + group.getTotalCount());
        viewHolder.tvTotal.setText("合计: " + Utils.formatMoney(group.getTotalPrice()));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_total)
        TextView tvTotal;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
