/*
 * Fills one row of the flash-sale summary from a ScareBuyingEntity: subject, validity period,
 * visitor count, order amount, payer count and paid amount, each written into its own TextView on
 * every bind. It has no listeners and keeps no state beyond the entity, so binding is a straight
 * copy of fields into text.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.ScareBuyingEntity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

/**
 * 限时抢购统计的一行：活动名称、活动时间、访客数、下单金额、付款人数和付款金额
 */
public class XianShiQiangGouItem extends BaseDataItem<ScareBuyingEntity, XianShiQiangGouItem.ViewHolder> {

    public XianShiQiangGouItem(ScareBuyingEntity dataItem) {
        // A null entity fails here at its hashCode call.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_staff_xian_shi_qiang_gou;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        ScareBuyingEntity entity = getData();
        viewHolder.tvSubject.setText(entity.getSubject());
        // Start and end use the same DATE_FORMAT_YMDHM_POINT pattern and are joined by a single
        // hyphen with no spaces, as "start-end".
        viewHolder.tvTime.setText(DateUtil.getCurrentTimeBySDF(DateUtil.DATE_FORMAT_YMDHM_POINT, entity.getValidityStartTime())
                + "-" + DateUtil.getCurrentTimeBySDF(DateUtil.DATE_FORMAT_YMDHM_POINT, entity.getValidityEndTime()));
        viewHolder.tvCallerNum.setText(String.valueOf(entity.getActivityCallerNum()));
        // Both amounts go to Utils.formatMoney exactly as the entity returns them, while the two
        // counts are turned into text with String.valueOf.
        viewHolder.tvOrderPrice.setText(Utils.formatMoney(entity.getActivityOrderPrice()));
        viewHolder.tvPayNum.setText(String.valueOf(entity.getActivityPayNum()));
        viewHolder.tvPayPrice.setText(Utils.formatMoney(entity.getActivityPayPrice()));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_subject)
        TextView tvSubject;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_caller_num)
        TextView tvCallerNum;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R.id.tv_pay_num)
        TextView tvPayNum;
        @BindView(R.id.tv_pay_price)
        TextView tvPayPrice;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
