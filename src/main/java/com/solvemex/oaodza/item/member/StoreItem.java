/*
 * Shows one store in a multi-select list. MultSelectItem binds its part of the row first, then
 * bind adds the store name, address and a Glide-loaded image. The holder extends
 * MultSelectItem.ViewHolder, so the base part's views live in the same holder.
 */
package com.solvemex.oaodza.item.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.item.MultSelectItem;

import lanlatro.StoreInfo;

/**
 * 选择适用门店时的一行：门店图、名称和地址，可多选。
 */
public class StoreItem extends MultSelectItem<StoreInfo, StoreItem.ViewHolder> {
    /**
     * The context from the constructor, used for Glide in place of the row view's context.
     */
    private Context context;

    public StoreItem(Context context, StoreInfo data) {
        super(data);
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_select_store;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // Dropping this call would leave MultSelectItem's part of the row unbound when the holder
        // is reused.
        super.bind(viewHolder, position);
        StoreInfo store = getData();
        viewHolder.tvName.setText(store.getStoreName());
        viewHolder.tvAddress.setText(store.getAddress());
        // The placeholder drawable covers both a load in progress and a failed load of the store
        // image.
        Glide.with(context).load(store.getShowAddressImg()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivImg);
    }

    public class ViewHolder extends MultSelectItem.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
