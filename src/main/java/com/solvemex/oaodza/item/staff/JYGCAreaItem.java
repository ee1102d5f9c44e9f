/*
 * A row for one JiaoYiGouChengLeiMuEntity that shows the pay and added amounts through a shared
 * NumberFormat, the payer and added user counts as plain numbers, the pay-order ratio with a
 * percent sign, and the province joined directly to the city as the area. All values are read from
 * getData() and written in a single pass on each bind.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.JiaoYiGouChengLeiMuEntity;
import com.solvemex.oaodza.util.Utils;

import java.text.NumberFormat;

public class JYGCAreaItem extends BaseDataItem<JiaoYiGouChengLeiMuEntity, JYGCAreaItem.ViewHolder> {
    /**
     * Built once per item by Utils.getNumberFormatInstance, so its digit and grouping rules are
     * whatever that helper sets up; the two amounts and the ratio share it.
     */
    NumberFormat nf = Utils.getNumberFormatInstance();

    public JYGCAreaItem(JiaoYiGouChengLeiMuEntity dataItem) {
        // The entity must be non-null, since its hashCode is computed here.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_jygc_area;
    }

    @NonNull
    @Override
    public JYGCAreaItem.ViewHolder createViewHolder(@NonNull View itemView) {
        return new JYGCAreaItem.ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull JYGCAreaItem.ViewHolder viewHolder, int position) {
        JiaoYiGouChengLeiMuEntity jiaoYiGouChengLeiMuEntity = getData();
        viewHolder.tvPayAmount.setText(nf.format(jiaoYiGouChengLeiMuEntity.getPayAmount()));
        viewHolder.tvPayUserCount.setText(String.valueOf(jiaoYiGouChengLeiMuEntity.getPayUserCount()));
        viewHolder.tvAddAmount.setText(nf.format(jiaoYiGouChengLeiMuEntity.getAddAmount()));
        viewHolder.tvAddUserCount.setText(String.valueOf(jiaoYiGouChengLeiMuEntity.getAddUserCount()));
        // The %s%% pattern appends a literal percent sign after the formatted ratio, so a value
        // formatted as 12.5 displays as 12.5%; the ratio is not multiplied by 100 here.
        viewHolder.tvPayOrderRatio.setText(String.format("%s%%",nf.format(jiaoYiGouChengLeiMuEntity.getPayOrderRatio())));
        // Province and city are joined with no separator; the province must be non-null because
        // StringBuffer's String constructor throws on null, while a null city is appended as the
        // text null.
        StringBuffer strArea = new StringBuffer(jiaoYiGouChengLeiMuEntity.getProvince());
        strArea.append(jiaoYiGouChengLeiMuEntity.getCity());
        viewHolder.tvArea.setText(strArea.toString());

    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_pay_amount)
        TextView tvPayAmount;
        @BindView(R.id.tv_pay_user_count)
        TextView tvPayUserCount;
        @BindView(R.id.tv_add_amount)
        TextView tvAddAmount;
        @BindView(R.id.tv_add_user_count)
        TextView tvAddUserCount;
        @BindView(R.id.tv_pay_order_ratio)
        TextView tvPayOrderRatio;
        @BindView(R.id.tv_area)
        TextView tvArea;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
