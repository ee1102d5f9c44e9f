/*
 * Shows one cart line in the shopping list, with multi-select from MultSelectItem and a delete
 * button revealed by swiping. The owner passes an OnItemListener. bind first lets the parent class
 * bind its part of the holder, then fills the cart fields and wires the delete button to close the
 * swipe menu and report the row. Checked-state changes arrive through onCheckedChange and are
 * passed on to the same listener.
 */
package com.solvemex.oaodza.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ShopCartListEntity;
import com.solvemex.oaodza.util.Utils;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

/**
 * 购物清单中的一件商品，可多选，侧滑出删除按钮。
 */
public class ShopItem extends MultSelectItem<ShopCartListEntity, ShopItem.ViewHolder> {
    private Context context;
    /**
     * May be null: both uses check it first, so a null listener only silences delete and check
     * events.
     */
    private OnItemListener listener;

    public ShopItem(Context context, ShopCartListEntity data, OnItemListener listener) {
        super(data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_shop;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);
        ShopCartListEntity goods = getData();
        viewHolder.tvName.setText(goods.getGoodsName());
        viewHolder.tvSpec.setText(goods.getSpecBuilder());
        viewHolder.tvPrice.setText(Utils.formatMoney(String.valueOf(goods.getUnitPrice())));
        viewHolder.tvNum.setText("x" + goods.getAmount());
        Glide.with(context).load(goods.getGoodsImg()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivImg);
        // The lambda captures position and goods as they are at this bind, and each bind installs
        // a new listener, replacing the one that a recycled view carried.
        viewHolder.btDelete.setOnClickListener(v -> {
            // The menu is closed before the listener runs, so the row is already back in its
            // resting state if the listener removes or refreshes it.
            viewHolder.sml.smoothCloseMenu();
            if (listener != null) listener.onDelete(position, goods);
        });
    }

    @Override
    public void onCheckedChange(ShopCartListEntity data, boolean isChecked) {
        // Only the new state is passed on; the data argument is dropped, so the listener learns
        // the state but not which entity changed.
        if (listener != null) listener.onCheckedChange(isChecked);
    }

    /**
     * Callbacks for the owning screen. onDelete receives the bound position and entity of the row
     * whose delete button was tapped, and onCheckedChange receives that row's new checked state.
     */
    public interface OnItemListener {
        void onDelete(int postion, ShopCartListEntity entity);

        void onCheckedChange(boolean isChecked);
    }

    public class ViewHolder extends MultSelectItem.ViewHolder {
        @BindView(R.id.sml)
        SwipeHorizontalMenuLayout sml;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.btDelete)
        TextView btDelete;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
