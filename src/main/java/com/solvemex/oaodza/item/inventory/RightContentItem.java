/*
 * A product row on the purchase page. bind fills in the name, price, stock and image, then picks
 * the inline stepper or the select button through isShowShoppingView. For the stepper case it
 * reads the current quantity from the InventoryShoppCart singleton, using a key of user id, goods
 * id, the product ids of the only spec value, and getStoreType. Stepper events and button taps go
 * to OnItemListener along with the entity. isShowShoppingView, getStoreType and queryMaxStoreNum
 * are protected, so a subclass can change the rule, the stock type and the limit that bind uses.
 */
package com.solvemex.oaodza.item.inventory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.KuCunTypeEntity;
import com.solvemex.oaodza.data.model.entity.ColorAndSizeEntity;
import com.solvemex.oaodza.data.model.entity.JXC_J_entity;
import com.solvemex.oaodza.ui.inventory.InventoryShoppCart;
import com.solvemex.oaodza.widget.ShoppingView;

import lanlatro.InventoryOrder;

/**
 * 进货页右侧商品行：图片、名称、价格、库存。只有一个规格时直接用加减控件改进货数量，多规格时显示“选规格”按钮打开规格弹窗。
 */
public class RightContentItem extends BaseDataItem<JXC_J_entity, RightContentItem.ViewHolder> {
    /**
     * Used as the Glide context for loading the row image.
     */
    protected Context context;
    protected OnItemListener onItemListener;

    public RightContentItem(JXC_J_entity data, Context context, OnItemListener onItemListener) {
        super(data, data.hashCode());
        this.context = context;
        this.onItemListener = onItemListener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_inventory_right_content;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        JXC_J_entity data = getData();
        viewHolder.tvName.setText(data.getGoodsName());
        viewHolder.tvPrice.setText("¥" + data.getPrice());
        viewHolder.tvLeft.setText("库存: " + data.getStoreNum());
        // These visibilities are reset on each bind, so a recycled view does not carry over
        // another row's stock lines.
        viewHolder.tvLeft.setVisibility(View.VISIBLE);
        viewHolder.tvLeftDaiFa.setVisibility(View.GONE);
        // The same placeholder shows while loading and on failure, which replaces any image left
        // from a previous row.
        Glide.with(context).load(data.getShowImg()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivImg);

        boolean showShopping = isShowShoppingView(data);
        viewHolder.shoppingView.setVisibility(showShopping ? View.VISIBLE : View.GONE);
        viewHolder.btnSelect.setVisibility(showShopping ? View.GONE : View.VISIBLE);
        // The select listener is set even when the button is hidden, so its target is always the
        // current entity.
        viewHolder.btnSelect.setOnClickListener(v -> {
            if (onItemListener != null) onItemListener.showColorAndSizeDialog(data);
        });
        // Rows with several values, no values or no specs stop here, with the stepper hidden.
        if (!showShopping) {
            return;
        }
        // The quantity shown is what the cart already holds for the only spec value.
        ColorAndSizeEntity.Value value = data.getSpecs().getValueList().get(0);
        // A null order, or one with a null buy number, shows 0.
        InventoryOrder order = InventoryShoppCart.getInstance().getOrder(
                BaseApplication.inventoryApp.getUserInfo().getUserId(), data.getGoodsId(),
                value.getProductsId(), value.getSellerProductsId(), getStoreType());
        // The cap comes from the only spec value's stock, through the overridable
        // queryMaxStoreNum.
        viewHolder.shoppingView.setMaxNum(queryMaxStoreNum(data.getSpecs()));
        viewHolder.shoppingView.setTextNum(order == null || order.getBuyNum() == null ? 0 : order.getBuyNum());
        viewHolder.shoppingView.setOnShoppingClickListener(new ShoppingView.ShoppingClickListener() {
            @Override
            public void onAddClick(int num) {
                if (onItemListener != null) onItemListener.onAddClick(data, num);
            }

            @Override
            public void onMinusClick(int num) {
                if (onItemListener != null) onItemListener.onMinusClick(data, num);
            }

            @Override
            public void onValueChange(int num) {
                if (onItemListener != null) onItemListener.onValueChanged(data, num);
            }
        });
    }

    /**
     * The inline quantity control only fits goods with exactly one spec value.
     */
    protected boolean isShowShoppingView(JXC_J_entity data) {
        // Example: null specs, a null list, or lists of 0 or 2 values all return false, which
        // shows the button; only a list of exactly 1 value returns true.
        return data.getSpecs() != null && data.getSpecs().getValueList() != null
                && data.getSpecs().getValueList().size() == 1;
    }

    /**
     * This list only buys from physical stock; the channel row also offers drop-ship stock.
     */
    protected String getStoreType() {
        // Converts the stock constant to the String form that the cart lookup key takes.
        return String.valueOf(KuCunTypeEntity.TYPE_KU_CUN);
    }

    protected int queryMaxStoreNum(ColorAndSizeEntity color) {
        // Reads index 0, so the list must not be empty. When called from bind, isShowShoppingView
        // has already guaranteed exactly one value.
        return color.getValueList().get(0).getStoreNum();
    }

    /**
     * The three stepper methods receive the stepper's new number; showColorAndSizeDialog is called
     * when the select button is tapped.
     */
    public interface OnItemListener {
        void onAddClick(JXC_J_entity data, int value);

        void onMinusClick(JXC_J_entity data, int value);

        void onValueChanged(JXC_J_entity data, int value);

        void showColorAndSizeDialog(JXC_J_entity data);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_left_dai_fa)
        TextView tvLeftDaiFa;
        @BindView(R.id.shopping_view)
        ShoppingView shoppingView;
        @BindView(R.id.btn_select)
        TextView btnSelect;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
