/*
 * Shows one cart line on the checkout list, reading the picture, name, spec text, unit price and
 * quantity from a ShopCartListEntity. The item is built with its entity and inflates item_pay.
 * createViewHolder wraps the row in a holder whose views are filled by id, and bind copies the
 * entity's fields into those views each time the row is shown. The row does not react to taps.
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
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.ShopCartListEntity;
import com.solvemex.oaodza.util.Utils;

/**
 * 结算页中购物车里的一件商品：图片、名称、规格、单价和数量。
 */
public class PayItem extends BaseDataItem<ShopCartListEntity, PayItem.ViewHolder> {
    private Context context;

    public PayItem(Context context, ShopCartListEntity data) {
        // The entity's hashCode is handed to BaseDataItem as the second argument, so data must not
        // be null here or construction throws.
        super(data, data.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_pay;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        ShopCartListEntity goods = getData();
        viewHolder.tvName.setText(goods.getGoodsName());
        viewHolder.tvSpec.setText(goods.getSpecBuilder());
        // The unit price is turned into text with String.valueOf before Utils.formatMoney formats
        // it for display.
        viewHolder.tvPrice.setText(Utils.formatMoney(String.valueOf(goods.getUnitPrice())));
        // Quantity is shown as "x" followed by the amount; for example, an amount of 3 shows as
        // "x3".
        viewHolder.tvNum.setText("x" + goods.getAmount());
        // Glide shows ic_placeholder while the picture loads and again if the load fails, so a
        // missing image still leaves the picture area filled.
        Glide.with(context).load(goods.getGoodsImg()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivImg);
    }

    class ViewHolder extends BaseViewHolder {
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
