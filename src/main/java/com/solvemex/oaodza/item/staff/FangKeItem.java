/*
 * Renders one comparison row by copying a StaffCompare into four text views, passing each number
 * through the page-supplied IFormat first. The rate cell also reads the raw, unformatted rate to
 * pick an arrow and a colour, so formatting and sign detection are separate steps.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.StaffCompare;

import java.math.BigDecimal;

/**
 * 对比表格的一行：时间段、对比值、当前值和变化率；数值的显示格式由页面通过 IFormat 决定
 */
public class FangKeItem extends BaseDataItem<StaffCompare, FangKeItem.ViewHolder> {

    /**
     * Page-specific formatter that bind calls for three cells, so it has to be non-null.
     */
    private IFormat format;

    public FangKeItem(StaffCompare dataItem, IFormat format) {
        // Calls hashCode on dataItem, so a null data object throws here; that hash is passed as
        // the base item's second argument.
        super(dataItem, dataItem.hashCode());
        this.format = format;
    }

    @Override
    public int getLayout() {
        return R.layout.item_fang_ke;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        StaffCompare compare = getData();
        viewHolder.tvTimeLine.setText(compare.getTimeLine());
        viewHolder.tvYestday.setText(format.generYestday(compare.getYestday()));
        viewHolder.tvToday.setText(format.generToday(compare.getToday()));
        String rate = format.generRate(compare.getRate());
        // 变化率可以解析成数字时，涨为红色带↑，跌为绿色带↓；实时模式或"-"不带箭头
        int sign = 0;
        // The sign comes from the raw rate, not from the formatted string. "12.5" gives 1 (↑,
        // red), "-3" gives -1 (↓, green) and "0" gives 0. A non-numeric value throws
        // NumberFormatException and null throws NullPointerException; both are caught and treated
        // as 0.
        try {
            sign = new BigDecimal(compare.getRate()).signum();
        } catch (RuntimeException e) {
            sign = 0;
        }
        if (compare.isShowArrow() && sign != 0) {
            viewHolder.tvRate.setText((sign > 0 ? "↑" : "↓") + rate);
            viewHolder.tvRate.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), sign > 0 ? R.color.red : R.color.green));
        } else {
            viewHolder.tvRate.setText(rate);
            viewHolder.tvRate.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.text_title1));
        }
    }

    /**
     * 各页面对数值的格式化
     */
    public interface IFormat {
        String generYestday(String s);

        String generToday(String s);

        String generRate(String s);
    }

    /**
     * These fields are assigned by FangKeItem$ViewHolder_ViewBinding through the matching BindView
     * ids.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time_line)
        TextView tvTimeLine;
        @BindView(R.id.tv_yestday)
        TextView tvYestday;
        @BindView(R.id.tv_today)
        TextView tvToday;
        @BindView(R.id.tv_rate)
        TextView tvRate;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
