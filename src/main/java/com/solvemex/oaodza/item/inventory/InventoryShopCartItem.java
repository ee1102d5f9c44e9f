/*
 * A row in the purchase cart showing the goods name, the chosen spec, the unit price and a
 * quantity stepper capped by the order's maximum stock. Each of the stepper's three callbacks goes
 * to onNumChange. That method hands the item, the new number and the row's current adapter
 * position to the listener. This class never changes the order itself; writing the number back to
 * the cart is the listener's job.
 */
package com.solvemex.oaodza.item.inventory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.ShoppingView;

import lanlatro.InventoryOrder;

/**
 * 进货车中的一行：商品名、规格、单价和可加减的数量；数量变化交给弹窗写回进货车（0 即移除）。
 */
public class InventoryShopCartItem extends BaseDataItem<InventoryOrder, InventoryShopCartItem.ViewHolder> {
    /**
     * May be null; stepper changes then reach no one.
     */
    private OnNumChangeListener listener;

    public InventoryShopCartItem(InventoryOrder data, Context context, OnNumChangeListener listener) {
        // The second super argument is the order key's hash when a key exists, otherwise the order
        // object's own hash. Two orders with equal keys give the same value.
        super(data, data.getOrderKey() == null ? data.hashCode() : data.getOrderKey().hashCode());
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_inventory_shop_cart;
    }

    @Override
    public boolean isClickable() {
        // Only the stepper responds to touch; taps on the row are ignored.
        return false;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        InventoryOrder order = getData();
        viewHolder.tvName.setText(order.getGoodsName());
        viewHolder.tvSpec.setText(order.getSelectColorAndSizeName());
        viewHolder.tvPrice.setText(Utils.formatMoney(String.valueOf(order.getSellPrice())));
        // A null maximum means no stock limit, so the cap becomes Integer.MAX_VALUE.
        if (order.getMaxStoreNum() != null) {
            viewHolder.shoppingView.setMaxNum(order.getMaxStoreNum());
        } else {
            viewHolder.shoppingView.setMaxNum(Integer.MAX_VALUE);
        }
        // A null buy number is shown as 0.
        viewHolder.shoppingView.setTextNum(order.getBuyNum() == null ? 0 : order.getBuyNum());
        // The callback is replaced on each bind, so a recycled stepper reports to the item it
        // currently shows.
        viewHolder.shoppingView.setOnShoppingClickListener(new ShoppingView.ShoppingClickListener() {
            @Override
            public void onAddClick(int num) {
                onNumChange(viewHolder, num);
            }

            @Override
            public void onMinusClick(int num) {
                onNumChange(viewHolder, num);
            }

            @Override
            public void onValueChange(int num) {
                onNumChange(viewHolder, num);
            }
        });
    }

    private void onNumChange(ViewHolder viewHolder, int num) {
        // The position is read at event time rather than taken from bind, so it follows moves. It
        // is RecyclerView.NO_POSITION (-1) if the row has been removed and the layout has not yet
        // updated.
        if (listener != null) listener.onNumChange(this, num, viewHolder.getAdapterPosition());
    }

    public interface OnNumChangeListener {
        void onNumChange(InventoryShopCartItem item, int num, int position);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.shopping_view)
        ShoppingView shoppingView;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
