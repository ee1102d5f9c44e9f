/*
 * Shows one colour or size spec as an image tile in a choice grid. bind loads the spec's value as
 * an image URI and marks the tile with the select flag inherited from BaseChoiceItem. Every tile
 * takes three grid spans.
 */
package com.solvemex.oaodza.item.commodity;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.ColorAndSizeEntity;
import com.solvemex.oaodza.item.BaseChoiceItem;
import com.hyphenate.chatuidemo.widget.SelectImageView;

public class ColorAndSizeImgItem extends BaseChoiceItem<ColorAndSizeEntity.SpecListEntity, ColorAndSizeImgItem.ViewHolder> {
    private Context context;

    public ColorAndSizeImgItem(ColorAndSizeEntity.SpecListEntity dataItem, Context context) {
        super(dataItem, context);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayout() {
        return R.layout.item_color_size_img;
    }

    @Override
    public int getSpanSize(int totalSpanSize, int position) {
        // Fixed at 3 whatever the total, so 12 spans hold four tiles per row and 6 spans hold two.
        return 3;
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // The value is parsed as a URI; if loading fails, the same placeholder used during loading
        // stays visible.
        Glide.with(context).load(Uri.parse(getData().getValue())).apply(new RequestOptions().error(R.drawable.ic_placeholder).placeholder(R.drawable.ic_placeholder)).into(viewHolder.tvShopcartColor);
        // select comes from BaseChoiceItem and is applied again on every bind, so a recycled tile
        // shows this item's state and not the previous one's.
        viewHolder.tvShopcartColor.setSelect(select);

    }


    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_shopcart_color)
        SelectImageView tvShopcartColor;
        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
