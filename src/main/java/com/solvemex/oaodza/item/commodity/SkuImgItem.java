/*
 * Shows one spec image in a grid list: the item wraps a KuCunSpecListEntity, inflates
 * item_sku_img, and on bind loads the entity's value as an image URI into the square view with
 * Glide.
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
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.KuCunSpecListEntity;
import com.solvemex.oaodza.widget.SquareImageView;

public class SkuImgItem extends BaseDataItem<KuCunSpecListEntity, SkuImgItem.ViewHolder> {

    private Context context;

    public SkuImgItem(KuCunSpecListEntity dataItem, Context context) {
        super(dataItem, dataItem.hashCode());
        this.context = context;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Always takes 3 spans, whatever spanCount is, so a spanCount of 6 puts two images in each
        // row.
        return 3;
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // The same placeholder drawable is shown while loading and on failure, so a failed load
        // still shows the placeholder.
        Glide.with(context).load(Uri.parse(getData().getValue())).apply(new RequestOptions()
                .error(R.drawable.ic_placeholder)
                .placeholder(R.drawable.ic_placeholder)).into(viewHolder.tvShopcartColor);
    }

    @Override
    public int getLayout() {
        return R.layout.item_sku_img;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_shopcart_color)
        SquareImageView tvShopcartColor;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
