/*
 * Displays one JYGCZaiXianBaoMingEntity.PageEntity in the item_jygc_bao_ming layout. The item
 * follows the same steps as JYGCHaiBaoItem, but over its own entity type. BaseDataItem calls
 * getLayout, createViewHolder and bind, and bind reads the entity with getData(). bind writes the
 * name, two amounts formatted with Utils.formatMoney, two raw buyer counts and a date range built
 * with DateUtil. The holder's fields are filled beforehand by
 * JYGCZaiXianBaoMingItem$ViewHolder_ViewBinding.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.JYGCZaiXianBaoMingEntity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

import java.text.NumberFormat;

public class JYGCZaiXianBaoMingItem extends BaseDataItem<JYGCZaiXianBaoMingEntity.PageEntity, JYGCZaiXianBaoMingItem.ViewHolder> {

    NumberFormat nf;

    public JYGCZaiXianBaoMingItem(JYGCZaiXianBaoMingEntity.PageEntity dataItem) {
        // The entity's hashCode is passed as the second constructor argument of BaseDataItem. A
        // null entity throws a NullPointerException at this line.
        super(dataItem, dataItem.hashCode());
        nf = Utils.getNumberFormatInstance();
    }

    @Override
    public int getLayout() {
        return R.layout.item_jygc_bao_ming;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        JYGCZaiXianBaoMingEntity.PageEntity entity = getData();
        viewHolder.tvCustomizeName.setText(entity.getCustomizeName());
        viewHolder.tvOrderAmount.setText(Utils.formatMoney(entity.getOrderAmount()));
        // The buyer counts go to setText unchanged. Only the two amounts pass through formatMoney.
        viewHolder.tvOrderBuyerCount.setText(entity.getOrderBuyerCount());
        viewHolder.tvPayAmount.setText(Utils.formatMoney(entity.getPayAmount()));
        viewHolder.tvPayBuyerCount.setText(entity.getPayBuyerCount());
        // The start uses a year.month.day pattern on createTime. The end uses only month.day on
        // validity, so the year appears once, at the front of the range.
        String startTime = DateUtil.getCurrentTimeBySDF("yyyy.MM.dd", entity.getCreateTime());
        String endTime = DateUtil.getCurrentTimeBySDF("MM.dd", entity.getValidity());
        // The parts are joined as start-end with one hyphen, so the text reads
        // year.month.day-month.day.
        viewHolder.tvTime.setText(startTime + "-" + endTime);
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_customize_name)
        TextView tvCustomizeName;
        @BindView(R.id.tv_pay_amount)
        TextView tvPayAmount;
        @BindView(R.id.tv_pay_buyer_count)
        TextView tvPayBuyerCount;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_order_buyer_count)
        TextView tvOrderBuyerCount;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
