/*
 * Shows the service attached to a deposit or balance order, and the row is never clickable. bind
 * hides the whole row for a null entity. Otherwise it fills in the name, the total and deposit
 * amounts formatted by Utils.formatMoney, and the image loaded through Glide with the stored
 * Context.
 */
package com.solvemex.oaodza.item.pay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.ServeOrderEntity;
import com.solvemex.oaodza.util.Utils;

/**
 * 服务订单（定金 / 尾款）详情里的服务行。The screens add it even when the order has no service, so a
 * null entity gives an empty, hidden row.
 */
public class ServeOrderItem extends BaseDataItem<ServeOrderEntity, ServeOrderItem.ViewHolder> {
    private Context context;

    public ServeOrderItem(Context context, ServeOrderEntity data) {
        // A null entity gets 0 as the second argument instead of a hashCode, so every empty
        // service row shares that value.
        super(data, data == null ? 0 : data.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_serve_order;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        ServeOrderEntity serve = getData();
        if (serve == null) {
            // Hiding itemView matters because holders are recycled: a holder that showed a service
            // must not keep its old content on screen.
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored explicitly so that a holder hidden earlier for a null entity
        // shows again.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        viewHolder.tvName.setText(serve.getServeName());
        viewHolder.tvTotal.setText("总价：" + Utils.formatMoney(serve.getServeTotalAmount()));
        viewHolder.tvDeposit.setText("定金：" + Utils.formatMoney(serve.getServeDeposit()));
        // ic_placeholder appears while the image loads and when the load fails.
        Glide.with(context).load(serve.getImgPath()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivImg);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_deposit)
        TextView tvDeposit;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
