/*
 * Renders one verification record by writing seven entity values into text views. Five are shown
 * unchanged, the amount is money-formatted when present, and the status code is mapped to a
 * success or failure label.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.JYGCHeXiaoEntity;
import com.solvemex.oaodza.util.Utils;

/**
 * 核销单的一行：核销类型、核销码、订单号、会员、时间、金额和核销结果
 */
public class JYGCHeXiaoItem extends BaseDataItem<JYGCHeXiaoEntity.PageEntity, JYGCHeXiaoItem.ViewHolder> {

    public JYGCHeXiaoItem(JYGCHeXiaoEntity.PageEntity dataItem) {
        // Throws on a null entity, since hashCode is called on it.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_jygc_he_xiao;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        JYGCHeXiaoEntity.PageEntity entity = getData();
        viewHolder.tvHxTypeName.setText(entity.getHxTypeName());
        viewHolder.tvCode.setText(entity.getCode());
        viewHolder.tvOrderNumber.setText(entity.getOrderNumber());
        viewHolder.tvLoginName.setText(entity.getLoginName());
        // The creation time is shown exactly as the entity supplies it; nothing is parsed here.
        viewHolder.tvCreateTime.setText(entity.getCreateTime());
        // A null or empty amount becomes an empty string without calling formatMoney, so from this
        // row the formatter only receives non-empty input.
        viewHolder.tvAmount.setText(TextUtils.isEmpty(entity.getAmount()) ? "" : Utils.formatMoney(entity.getAmount()));
        // The check is exact and case-sensitive. Only "YES" shows 核销成功; "yes", null or any other
        // code shows 核销失败.
        viewHolder.tvHxStatus.setText(TextUtils.equals(entity.getHxStatus(), "YES") ? "核销成功" : "核销失败");
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_hx_type_name)
        TextView tvHxTypeName;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_login_name)
        TextView tvLoginName;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_hx_status)
        TextView tvHxStatus;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
