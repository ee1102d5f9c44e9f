/*
 * Shows one size or color spec as a selectable chip. bind writes the spec value into the text view
 * and picks the background and text color from the inherited select flag: white text on the select
 * background when selected, black text on the normal background otherwise. The holder's fields are
 * filled by ColorAndSizeWordsItem$ViewHolder_ViewBinding.
 */
package com.solvemex.oaodza.item.commodity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.ColorAndSizeEntity;
import com.solvemex.oaodza.item.BaseChoiceItem;

public class ColorAndSizeWordsItem extends BaseChoiceItem<ColorAndSizeEntity.SpecListEntity, ColorAndSizeWordsItem.ViewHolder> {
    TextPaint textPaint = null;

    public ColorAndSizeWordsItem(final ColorAndSizeEntity.SpecListEntity dataItem, Context context) {
        super(dataItem,context);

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

    @Override
    public void bind(@NonNull final ViewHolder viewHolder, int position) {
        // The text is set on every bind, and both branches below set both background and color, so
        // a recycled holder never keeps the look of the item it showed before.
        viewHolder.tvShopcartSize.setText(getData().getValue());
        if (select) {
            //选择
           viewHolder.shoppingCartSizeContainer.setBackgroundResource(R.drawable.shopcart_color_select);
           viewHolder.tvShopcartSize.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else{
            //恢复
           viewHolder.shoppingCartSizeContainer.setBackgroundResource(R.drawable.shopcart_color_normal);
           viewHolder.tvShopcartSize.setTextColor(ContextCompat.getColor(context,R.color.black));
        }
    }


    /**
     * The field names must match the ones ColorAndSizeWordsItem$ViewHolder_ViewBinding writes to
     * directly, and each id must exist in item_color_size_words.
     */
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
