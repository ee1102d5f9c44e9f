/*
 * Shows one discount card campaign in the staff statistics: subject, activity period, cards sent,
 * cards used, buyer count and total paid amount. bind reads them all from one
 * CouponDisCountEntity. The period is two timestamps formatted by DateUtil and joined with a
 * hyphen, and the amount goes through formatMoney.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.CouponDisCountEntity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

/**
 * 打折卡统计的一行：名称、活动时间、发放数、使用数、购买人数和付款金额
 */
public class DaZheKaItem extends BaseDataItem<CouponDisCountEntity, DaZheKaItem.ViewHolder> {

    public DaZheKaItem(CouponDisCountEntity dataItem) {
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_staff_da_zhe_ka;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        CouponDisCountEntity entity = getData();
        viewHolder.tvSubject.setText(entity.getSubject());
        // Begin and end share one pattern, so both halves of the range appear in the same form.
        viewHolder.tvTime.setText(DateUtil.getCurrentTimeBySDF(DateUtil.DATE_FORMAT_YMDHM_POINT, entity.getActivityBeginTime())
                + "-" + DateUtil.getCurrentTimeBySDF(DateUtil.DATE_FORMAT_YMDHM_POINT, entity.getActivityEndTime()));
        // The three counts are shown as plain numbers via String.valueOf, without grouping or
        // units.
        viewHolder.tvSendNum.setText(String.valueOf(entity.getSendNum()));
        viewHolder.tvUseNum.setText(String.valueOf(entity.getUseNum()));
        viewHolder.tvBuyerNum.setText(String.valueOf(entity.getBuyerNum()));
        // The amount is turned into text first and then formatted by formatMoney, as prices are in
        // the other rows.
        viewHolder.tvTotalPayAmount.setText(Utils.formatMoney(String.valueOf(entity.getTotalPayAmount())));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_subject)
        TextView tvSubject;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_send_num)
        TextView tvSendNum;
        @BindView(R.id.tv_use_num)
        TextView tvUseNum;
        @BindView(R.id.tv_buyer_num)
        TextView tvBuyerNum;
        @BindView(R.id.tv_total_pay_amount)
        TextView tvTotalPayAmount;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
