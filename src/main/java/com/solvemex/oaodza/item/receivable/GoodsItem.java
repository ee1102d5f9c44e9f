/*
 * Shows one goods line of an order (image, name, spec, unit price and quantity) taken from an
 * OnlineOrderListGoodsEntity. The list calls getLayout to inflate the row and createViewHolder to
 * wrap it. It then calls bind to copy the entity's fields into the holder's views, which the
 * ButterKnife binding class has filled in from the layout ids.
 */
package com.solvemex.oaodza.item.receivable;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.util.Utils;

/**
 * 订单中的一件商品：图片、名称、规格、单价、数量。Subclasses may swap the layout; it must keep these ids.
 */
public class GoodsItem extends BaseDataItem<OnlineOrderListGoodsEntity, GoodsItem.ViewHolder> {
    /**
     * Protected so subclasses can reach it; bind loads the image through Glide with this context.
     */
    protected Context context;

    public GoodsItem(Context context, OnlineOrderListGoodsEntity data) {
        super(data, data.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_receivable_goods;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        OnlineOrderListGoodsEntity goods = getData();
        viewHolder.tvName.setText(goods.getGoodsName());
        viewHolder.tvSpec.setText(goods.getSpecBuilder());
        // formatMoney is called with text here, so the numeric price goes through String.valueOf
        // first.
        viewHolder.tvPrice.setText(Utils.formatMoney(String.valueOf(goods.getGoodsPrice())));
        // A quantity of 2 shows as "x2".
        viewHolder.tvNum.setText("x" + goods.getGoodsNums());
        // Glide shows the placeholder while loading and the same drawable when loading fails.
        // Loading into the ImageView also replaces any earlier request on that recycled view.
        Glide.with(context).load(goods.getGoodsImg()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivImg);
    }

    public class ViewHolder extends BaseViewHolder {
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

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
