/*
 * Renders one MemberUseDetail as a row in a list of score changes. It reuses the item_balance
 * layout and view ids of the money balance row. The item is keyed by the record's hashCode. bind
 * fills in the date, the score balance, a signed score change and the deal name.
 */
package com.solvemex.oaodza.item.member;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.MemberUseDetail;
import com.solvemex.oaodza.util.DateUtil;

public class JiFenItem extends BaseDataItem<MemberUseDetail, JiFenItem.ViewHolder> {
    public JiFenItem(MemberUseDetail dataItem) {
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        // This is the same layout resource BalanceItem uses, so here the holder's balance-named
        // fields show score values.
        return R.layout.item_balance;
    }

    @NonNull
    @Override
    public JiFenItem.ViewHolder createViewHolder(@NonNull View itemView) {
        return new JiFenItem.ViewHolder(itemView);
    }


    @Override
    public void bind(@NonNull JiFenItem.ViewHolder viewHolder, int position) {
        MemberUseDetail detail = getData();
        viewHolder.tvBalanceDate.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", detail.getCreateTime()));
        // Shows the score balance, not the money balance that BalanceItem shows.
        viewHolder.tvBalanceLeft.setText("积分：" + detail.getScoreBalance());
        // The sign and the number come from different getters depending on direction. "INFLUX"
        // appends "+" and the gained score; any other flow appends "-" and the used score. A
        // gained score of 20 shows "+20", and a used score of 5 shows "-5".
        StringBuffer sb = new StringBuffer();
        if (detail.getFundFlow().equals("INFLUX")) {
            sb.append("+");
            sb.append(detail.getGainScire());
        } else {
            sb.append("-");
            sb.append(detail.getUseScore());
        }
        viewHolder.tvBalanceMoney.setText(sb.toString());
        // Uses the same INFLUX test as the sign, so gains and uses differ in colour too.
        viewHolder.tvBalanceMoney.setTextColor(detail.getFundFlow().equals("INFLUX") ? Color.parseColor("#fd7344") : Color.parseColor("#959595"));
        viewHolder.tvBalanceType.setText(detail.getDealName());
    }


    class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }

        @BindView(R.id.tv_balance_type)
        TextView tvBalanceType;
        @BindView(R.id.tv_balance_date)
        TextView tvBalanceDate;
        @BindView(R.id.tv_balance_money)
        TextView tvBalanceMoney;
        @BindView(R.id.tv_balance_left)
        TextView tvBalanceLeft;
    }
}
