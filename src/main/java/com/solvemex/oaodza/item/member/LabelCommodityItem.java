/*
 * Shows one product in a custom group condition with its name, formatted price and a Glide image,
 * and wires up a delete button revealed by swiping. Pressing delete closes the swipe menu and
 * passes this item to an OnRemoveListenner. The item itself removes nothing; it only reports.
 */
package com.solvemex.oaodza.item.member;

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
import com.solvemex.oaodza.util.Utils;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.xwray.groupie.Item;

import lanlatro.GoodsInfo;

/**
 * 自定义商品群组条件里的一件商品，侧滑出删除按钮，删除经 OnRemoveListenner 交给条件区。
 */
public class LabelCommodityItem extends BaseDataItem<GoodsInfo, LabelCommodityItem.ViewHolder> {
    /**
     * Used for the Glide load in bind, in place of the row view's context.
     */
    private Context context;
    private OnRemoveListenner listenner;

    public LabelCommodityItem(Context context, GoodsInfo data, OnRemoveListenner listenner) {
        // The data's hashCode is BaseDataItem's second argument, so data must not be null.
        super(data, data.hashCode());
        this.context = context;
        this.listenner = listenner;
    }

    @Override
    public int getLayout() {
        return R.layout.item_label_commodity;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        GoodsInfo goods = getData();
        viewHolder.tvName.setText(goods.getGoodsName());
        viewHolder.tvPrice.setText(Utils.formatMoney(goods.getPrice()));
        Glide.with(context).load(goods.getShowImage()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivImg);
        // A new listener is set on each bind, so a recycled holder's button always reports the
        // item that was bound last.
        viewHolder.btDelete.setOnClickListener(view -> {
            // Closing the menu first leaves the row unswiped even when no listener is set to
            // remove it.
            viewHolder.sml.smoothCloseMenu();
            if (listenner != null) {
                listenner.onRemove(this);
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.sml)
        SwipeHorizontalMenuLayout sml;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.btDelete)
        TextView btDelete;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }

    /**
     * Receives the groupie Item, so a receiver can remove it from whichever group holds it.
     */
    public interface OnRemoveListenner {
        void onRemove(Item item);
    }
}
