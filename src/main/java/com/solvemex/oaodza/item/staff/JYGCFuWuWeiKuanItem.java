/*
 * Renders a JYGCFuWuDingJinEntity.PageEntity, the same entity type that JYGCFuWuDingJinItem takes,
 * into the item_jygc_fu_wu_wei_kuan layout. BaseDataItem calls getLayout, createViewHolder and
 * bind. bind reads getData() and writes the server name and three formatted amounts into the
 * holder. The holder's fields come from the matching ViewBinding class.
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

public class JYGCFuWuWeiKuanItem extends BaseDataItem<JYGCFuWuDingJinEntity.PageEntity, JYGCFuWuWeiKuanItem.ViewHolder> {

    public JYGCFuWuWeiKuanItem(JYGCFuWuDingJinEntity.PageEntity dataItem) {
        // The entity's hashCode is passed as the base class's second argument. A null entity
        // throws a NullPointerException at this call.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_jygc_fu_wu_wei_kuan;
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
        // Apart from the layout, this bind matches JYGCFuWuDingJinItem's: it uses the same four
        // getters and the same formatMoney call for each amount.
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
