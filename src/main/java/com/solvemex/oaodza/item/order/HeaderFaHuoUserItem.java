/*
 * Header row showing the buyer's name for an order. bind copies the name from the order entity
 * into the single text view; the row has no click handling or other state.
 */
package com.solvemex.oaodza.item.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;

/**
 * 订单item
 */
public class HeaderFaHuoUserItem extends BaseDataItem<OnlineOrderListEntity, HeaderFaHuoUserItem.ViewHolder> {
    private Context context;

    /**
     * The order is the item's data, and its hashCode is also passed to the base constructor.
     */
    public HeaderFaHuoUserItem(OnlineOrderListEntity order, Context context) {
        super(order, order.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.header_fa_huo_user_container;
    }

    @NonNull
    @Override
    public HeaderFaHuoUserItem.ViewHolder createViewHolder(@NonNull View itemView) {
        return new HeaderFaHuoUserItem.ViewHolder(itemView);
    }


    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        OnlineOrderListEntity entity = getData();
        // Shows the order given at construction; a later change to that entity appears only after
        // another bind.
        viewHolder.tvBuyerName.setText(entity.getBuyerName());
    }


    public class ViewHolder extends BaseViewHolder {


        @BindView(R.id.tv_buyer_name)
        TextView tvBuyerName;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
