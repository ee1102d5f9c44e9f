/*
 * Wraps one JYGCFuWuDingJinEntity.PageEntity as a list item that uses the item_jygc_fu_wu_ding_jin
 * layout. The item builds a ViewHolder on the inflated view and fills its four TextViews in bind.
 * BaseDataItem supplies getData and decides when getLayout, createViewHolder and bind run. The
 * holder's fields are filled by JYGCFuWuDingJinItem$ViewHolder_ViewBinding, so bind depends on
 * that binding having already been made for the holder.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.JYGCFuWuDingJinEntity;
import com.solvemex.oaodza.util.Utils;

public class JYGCFuWuDingJinItem extends BaseDataItem<JYGCFuWuDingJinEntity.PageEntity, JYGCFuWuDingJinItem.ViewHolder> {

    public JYGCFuWuDingJinItem(JYGCFuWuDingJinEntity.PageEntity dataItem) {
        // The entity's hashCode is passed as the second base-constructor argument. A null entity
        // throws a NullPointerException here, before the base class sees it.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_jygc_fu_wu_ding_jin;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        JYGCFuWuDingJinEntity.PageEntity entity = getData();
        viewHolder.tvServerName.setText(entity.getServerName());
        // All three amounts go through Utils.formatMoney. The server name above is set exactly as
        // the getter returns it.
        viewHolder.tvPayAmount.setText(Utils.formatMoney(entity.getPayAmount()));
        viewHolder.tvOrderAmount.setText(Utils.formatMoney(entity.getOrderAmount()));
        viewHolder.tvYingShouAmount.setText(Utils.formatMoney(entity.getYingShouAmount()));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_server_name)
        TextView tvServerName;
        @BindView(R.id.tv_pay_amount)
        TextView tvPayAmount;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_ying_shou_amount)
        TextView tvYingShouAmount;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
