/*
 * Shows one JiaoYiGouChengLeiMuEntity in the item_jygc_lei_mu layout. The entity is passed
 * directly, not a nested PageEntity. Unlike the other items, it formats amounts and ratios with a
 * NumberFormat taken from Utils.getNumberFormatInstance in the constructor, not with
 * Utils.formatMoney. bind, called by BaseDataItem after createViewHolder, fills the six TextViews
 * that JYGCLeiMuItem$ViewHolder_ViewBinding bound.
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

public class JYGCLeiMuItem extends BaseDataItem<JiaoYiGouChengLeiMuEntity, JYGCLeiMuItem.ViewHolder> {

    /**
     * Formatter shared by every bind call of this item. It is created once per item in the
     * constructor.
     */
    NumberFormat nf;

    public JYGCLeiMuItem(JiaoYiGouChengLeiMuEntity dataItem) {
        // The entity's hashCode is the second base argument. A null entity throws a
        // NullPointerException before nf is created.
        super(dataItem, dataItem.hashCode());
        nf = Utils.getNumberFormatInstance();
    }

    @Override
    public int getLayout() {
        return R.layout.item_jygc_lei_mu;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        JiaoYiGouChengLeiMuEntity entity = getData();

        // Amounts are formatted with nf, so their text follows that NumberFormat's settings rather
        // than formatMoney's.
        viewHolder.tvPayAmount.setText(nf.format(entity.getPayAmount()));
        // String.valueOf makes the count text before setText. If the getter returns an int, this
        // keeps setText(int) from treating the count as a string resource id.
        viewHolder.tvPayUserCount.setText(String.valueOf(entity.getPayUserCount()));
        viewHolder.tvAddAmount.setText(nf.format(entity.getAddAmount()));
        viewHolder.tvAddUserCount.setText(String.valueOf(entity.getAddUserCount()));
        // "%%" in the format string yields a literal percent sign. For example, if nf.format gives
        // "12.5", the view shows "12.5%".
        viewHolder.tvPayOrderRatio.setText(String.format("%s%%", nf.format(entity.getPayOrderRatio())));
        viewHolder.tvPayRatio.setText(String.format("%s%%", nf.format(entity.getPayRatio())));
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
        @BindView(R.id.tv_pay_ratio)
        TextView tvPayRatio;
        @BindView(R.id.tv_pay_order_ratio)
        TextView tvPayOrderRatio;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
