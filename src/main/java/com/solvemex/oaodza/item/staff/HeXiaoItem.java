/*
 * A row for one VerificationEntity that shows its code, login name, month-day date, type name and
 * amount, and styles the row by whether the status equals YES. That status is checked three times
 * in bind, to choose the status text's visibility, its label and the amount's color, and each
 * check is an exact, case-sensitive comparison with YES.
 */
package com.solvemex.oaodza.item.staff;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.VerificationEntity;
import com.solvemex.oaodza.util.DateUtil;

public class HeXiaoItem extends BaseDataItem<VerificationEntity, HeXiaoItem.ViewHolder> {

    /**
     * Stored from the constructor; bind takes its colors from the item view's own context instead.
     */
    private Context context;

    public HeXiaoItem(VerificationEntity dataItem, Context context) {
        super(dataItem, dataItem.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_staff_he_xiao;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        VerificationEntity verificationEntity = getData();

        viewHolder.tvHeXiaoCode.setText(verificationEntity.getCode());
        viewHolder.tvHeXiaoLoginName.setText(verificationEntity.getLoginName());
        // DateUtil receives the pattern MM-dd together with the create time, so the date is
        // formatted as month and day.
        viewHolder.tvHeXiaoDate.setText(DateUtil.getCurrentTimeBySDF("MM-dd", verificationEntity.getCreateTime()));
        // Worked case: status YES hides the status text and colors the amount with colorPrimary;
        // any other value, such as yes or NO, shows the failure label and uses text_level_1.
        viewHolder.tvHeXiaoStatus.setVisibility(verificationEntity.getHxStatus().equals("YES") ? View.GONE : View.VISIBLE);
        viewHolder.tvHeXiaoStatus.setText(verificationEntity.getHxStatus().equals("YES") ? "核销成功" : "核销失败");
        viewHolder.tvHeXiaoType.setText(verificationEntity.getHxTypeName());
        // String.valueOf gives the amount in its default Java text form, with no grouping or fixed
        // decimals.
        viewHolder.tvHeXiaoAmount.setText(String.valueOf(verificationEntity.getAmount()));

        // Both branches set a color, so a reused holder does not keep the color from a previous
        // row.
        if (verificationEntity.getHxStatus().equals("YES")) {
            viewHolder.tvHeXiaoAmount.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.colorPrimary));
        } else {
            viewHolder.tvHeXiaoAmount.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.text_level_1));
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_he_xiao_type)
        TextView tvHeXiaoType;
        @BindView(R.id.tv_he_xiao_login_name)
        TextView tvHeXiaoLoginName;
        @BindView(R.id.tv_he_xiao_code)
        TextView tvHeXiaoCode;
        @BindView(R.id.tv_he_xiao_date)
        TextView tvHeXiaoDate;
        @BindView(R.id.tv_he_xiao_amount)
        TextView tvHeXiaoAmount;
        @BindView(R.id.tv_he_xiao_status)
        TextView tvHeXiaoStatus;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
