/*
 * Shows one member trade or refund record from ConsumeRecordEntity.RecordBean in the item_tui_kuan
 * layout. bind fills in the type, order number, time and amount the same way ConsumeRecordItem
 * does; only the layout differs.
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
import com.solvemex.oaodza.data.model.entity.ConsumeRecordEntity;

/**
 * 会员交易 / 退款明细的一行：交易类型、订单号、时间和金额，点击打开对应详情。
 */
public class TuiKuanItem extends BaseDataItem<ConsumeRecordEntity.RecordBean, TuiKuanItem.ViewHolder> {

    public TuiKuanItem(ConsumeRecordEntity.RecordBean data, Context context) {
        // A null record throws NullPointerException at hashCode, which is BaseDataItem's second
        // argument.
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_tui_kuan;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        ConsumeRecordEntity.RecordBean bean = getData();
        viewHolder.tvType.setText(bean.getTradeTypeText());
        // "订单号：" is prefixed in code, so an order number "B7" reads "订单号：B7".
        viewHolder.tvOrderNo.setText("订单号：" + bean.getOrderNo());
        viewHolder.tvTime.setText(bean.getTradeTime());
        // The amount is shown as the record supplies it, with no currency formatting here.
        viewHolder.tvMoney.setText(bean.getDealAmount());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
