/*
 * Shows one coupon from a FavorableInfo: subject, face value, spending threshold, image, and share
 * and QR-code buttons that hand this item to the ItemListener. One NumberFormat from Utils formats
 * both amounts in each bind, and every view is rewritten so a recycled holder shows nothing of the
 * previous coupon.
 */
package com.solvemex.oaodza.item.store;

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
import com.solvemex.oaodza.ui.store.ItemListener;
import com.solvemex.oaodza.util.Utils;

import java.text.NumberFormat;

import lanlatro.FavorableInfo;

/**
 * 本店优惠券列表的一行：图片、名称、面额和使用门槛，以及分享和二维码按钮。
 */
public class FavourableItem extends BaseDataItem<FavorableInfo, FavourableItem.ViewHolder> {
    private Context context;
    private ItemListener listener;

    public FavourableItem(FavorableInfo data, Context context, ItemListener listener) {
        super(data, data.hashCode());
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_favourable;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        FavorableInfo info = getData();
        // Fetched once per bind and shared by both amount fields.
        NumberFormat nf = Utils.getNumberFormatInstance();
        viewHolder.tvTitle.setText(info.getSubject());
        // A null amount sets empty text rather than leaving the old text; otherwise ¥ is prefixed,
        // so an amount formatted as 10 shows "¥10".
        viewHolder.tvYouHui.setText(info.getCouponAmount() == null ? "" : String.format("¥%s", nf.format(info.getCouponAmount())));
        // With a threshold the tip reads 满…使用, for example "满100使用" for a value formatted as 100;
        // without one the tip is GONE, so unlike the discount card's label its space collapses.
        if (info.getConsume() != null) {
            viewHolder.tvTips.setVisibility(View.VISIBLE);
            viewHolder.tvTips.setText(String.format("满%s使用", nf.format(info.getConsume())));
        } else {
            viewHolder.tvTips.setVisibility(View.GONE);
        }
        Glide.with(context).load(info.getImgPath()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivImg);
        // Each bind replaces both click listeners; a null listener leaves the buttons inert.
        viewHolder.btnShare.setOnClickListener(v -> {
            if (listener != null) listener.onShare(this);
        });
        viewHolder.btnQrcode.setOnClickListener(v -> {
            if (listener != null) listener.onQrcode(this);
        });
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_you_hui)
        TextView tvYouHui;
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.btn_share)
        TextView btnShare;
        @BindView(R.id.btn_qrcode)
        TextView btnQrcode;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
