/*
 * Shows one KuCunEntity as two text lines. One line is a stock label followed by the entity's
 * kuCunNum; the other is a store label followed by the store name.
 */
package com.solvemex.oaodza.item.commodity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.KuCunEntity;

public class KuCunItem extends BaseDataItem<KuCunEntity, KuCunItem.ViewHolder> {

    public KuCunItem(KuCunEntity dataItem) {
        // dataItem.hashCode() is evaluated before super runs, so a null entity throws
        // NullPointerException here.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_ku_cun;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);

    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int i) {

        KuCunEntity entity = getData();
        // Example: a kuCunNum of 5 yields the label, six spaces, then 5.
        String kuCunNum = "合计预扣库存" + "      " + entity.getKuCunNum();
        viewHolder.tvKuCunNum.setText(kuCunNum);

        String shopName = entity.getStoreName();
        // A null store name is appended as the text null by string concatenation.
        viewHolder.tvName.setText("付款门店: " + shopName);

    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_store_name)
        TextView tvName;
        @BindView(R.id.tv_ku_cun_num)
        TextView tvKuCunNum;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
