/*
 * Shows a KuCunTypeEntity as a selectable chip: bind writes the entity's name, fixes the label
 * width, and colors container and text by the select flag inherited from BaseChoiceItem.
 */
package com.solvemex.oaodza.item.inventory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.utils.Utils;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.KuCunTypeEntity;
import com.solvemex.oaodza.item.BaseChoiceItem;

public class KuCunItem extends BaseChoiceItem<KuCunTypeEntity, KuCunItem.ViewHolder> {

    public KuCunItem(KuCunTypeEntity dataItem, Context context) {
        super(dataItem, context);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvShopcartSize.setText(getData().getName());
        // Sets the width to the measured pixel width of one fixed label in the view's current
        // paint, so every chip gets the same width whatever its name.
        viewHolder.tvShopcartSize.setWidth(Utils.calcTextWidth(viewHolder.tvShopcartSize.getPaint(),"一件代发库存"));
        // Selected chips get the select background with white text, and others the normal
        // background with black text. Both branches set both values because a recycled holder
        // keeps the previous item's look.
        if (select) {
            viewHolder.shoppingCartSizeContainer.setBackgroundResource(R.drawable.shopcart_color_select);
            viewHolder.tvShopcartSize.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            viewHolder.shoppingCartSizeContainer.setBackgroundResource(R.drawable.shopcart_color_normal);
            viewHolder.tvShopcartSize.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_color_size_words;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_shopcart_size)
        TextView tvShopcartSize;
        @BindView(R.id.shopping_cart_size_container)
        LinearLayout shoppingCartSizeContainer;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
