/*
 * Renders one MemberUseDetail as a row in a list of money balance changes. The constructor keys
 * the item by the record's hashCode, and createViewHolder wraps the inflated item_balance view. On
 * each bind or rebind, bind writes the date, the remaining balance, a signed amount and the deal
 * name into the holder's four text views.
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

public class BalanceItem extends BaseDataItem<MemberUseDetail, BalanceItem.ViewHolder> {
    public BalanceItem(MemberUseDetail dataItem) {
        // The hash code becomes the item id, so records with equal hash codes share an id.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_balance;
    }

    @NonNull
    @Override
    public BalanceItem.ViewHolder createViewHolder(@NonNull View itemView) {
        return new BalanceItem.ViewHolder(itemView);
    }


    @Override
    public void bind(@NonNull BalanceItem.ViewHolder viewHolder, int position) {
        MemberUseDetail detail = getData();
        // createTime is shown as a day only, in the yyyy-MM-dd pattern.
        viewHolder.tvBalanceDate.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd",detail.getCreateTime()));
        // Shows the money balance after a fixed label prefix.
        viewHolder.tvBalanceLeft.setText("余额："+detail.getBalance());
        // A flow of "INFLUX" gets a plus sign and any other value gets a minus sign. An amount
        // that prints as 50 shows as "+50" or "-50".
        viewHolder.tvBalanceMoney.setText((detail.getFundFlow().equals("INFLUX")?"+":"-")+detail.getDealAmount());
        // Uses the same INFLUX test as the sign to pick one of two fixed colours, so incoming and
        // outgoing amounts differ in colour as well as in sign.
        viewHolder.tvBalanceMoney.setTextColor(detail.getFundFlow().equals("INFLUX")?Color.parseColor("#fd7344"):Color.parseColor("#959595"));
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
