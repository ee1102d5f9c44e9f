/*
 * Binds one purchase-order entry. The goods name is copied straight to its view, and both amounts
 * go through Utils.formatMoney first.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.JYGCJinHuoDingDanEntity;
import com.solvemex.oaodza.util.Utils;

/**
 * 进货订单的一行：商品名称、下单金额和付款金额
 */
public class JYGCJinHuoDingDanItem extends BaseDataItem<JYGCJinHuoDingDanEntity.PageEntity, JYGCJinHuoDingDanItem.ViewHolder> {

    public JYGCJinHuoDingDanItem(JYGCJinHuoDingDanEntity.PageEntity dataItem) {
        // A null entry throws here, because hashCode is called on it immediately.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_jygc_jin_huo_ding_dan;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        JYGCJinHuoDingDanEntity.PageEntity entity = getData();
        viewHolder.tvGoodsName.setText(entity.getGoodsName());
        // Neither amount is checked for null or emptiness before formatting; the result for such
        // input depends on formatMoney.
        viewHolder.tvOrderAmount.setText(Utils.formatMoney(entity.getOrderAmount()));
        viewHolder.tvPayAmount.setText(Utils.formatMoney(entity.getPayAmount()));
    }

    /**
     * The three fields are filled by JYGCJinHuoDingDanItem$ViewHolder_ViewBinding using these ids.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_pay_amount)
        TextView tvPayAmount;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
