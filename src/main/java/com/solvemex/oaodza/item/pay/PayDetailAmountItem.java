/*
 * Displays the non-clickable amount header of a payment detail in item_pay_detail_amount. bind
 * copies the title and status strings from PayDetailAmount as they are and passes the amount
 * through Utils.formatMoney. The data object must be non-null because the constructor reads its
 * hashCode.
 */
package com.solvemex.oaodza.item.pay;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.util.Utils;

/**
 * 交易详情顶部的金额块：标题（如“收款金额”）、金额和状态（如“已收款”）。
 */
public class PayDetailAmountItem extends BaseDataItem<PayDetailAmount, PayDetailAmountItem.ViewHolder> {

    public PayDetailAmountItem(PayDetailAmount data) {
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_pay_detail_amount;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        PayDetailAmount amount = getData();
        viewHolder.tvTitle.setText(amount.getTitle());
        // Only the amount is formatted here; title and status are shown verbatim, so any wording
        // such as a status label must already be in the data.
        viewHolder.tvAmount.setText(Utils.formatMoney(amount.getAmount()));
        viewHolder.tvStatus.setText(amount.getStatus());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
