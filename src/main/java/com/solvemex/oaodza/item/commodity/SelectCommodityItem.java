/*
 * Shows one product as a multi-selectable row with its picture, name, price and stock count, taken
 * from a GoodsInfo. Selection comes from MultSelectItem, whose bind runs first; this class only
 * fills the product views and keeps a context for Glide.
 */
package com.solvemex.oaodza.item.commodity;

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
import com.solvemex.oaodza.util.Utils;

import lanlatro.GoodsInfo;

/**
 * 为会员群组挑选商品时的一行：图片、名称、价格、库存，可多选。
 */
public class SelectCommodityItem extends MultSelectItem<GoodsInfo, SelectCommodityItem.ViewHolder> {
    private Context context;

    public SelectCommodityItem(Context context, GoodsInfo data) {
        super(data);
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_select_commodity;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);
        GoodsInfo goods = getData();
        viewHolder.tvName.setText(goods.getGoodsName());
        viewHolder.tvPrice.setText(Utils.formatMoney(goods.getPrice()));
        // Stock is shown after the fixed label "库存："; for example, a store number of 12 gives
        // "库存：12".
        viewHolder.tvStore.setText("库存：" + goods.getStoreNum());
        // Glide shows ic_placeholder while the image loads and when the load fails, so the picture
        // area is never left empty.
        Glide.with(context).load(goods.getShowImage()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivImg);
    }

    public class ViewHolder extends MultSelectItem.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_store)
        TextView tvStore;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
