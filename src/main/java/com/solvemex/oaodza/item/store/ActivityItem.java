/*
 * Shows one store activity from an ActivityInfo: name, a picture loaded with Glide, and share and
 * QR-code buttons that hand this item back to the ItemListener passed in. The context and listener
 * are fixed at construction and reused on every bind, so each click reports whichever item last
 * bound the holder.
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

import lanlatro.ActivityInfo;

/**
 * 本店活动列表的一行：活动图、名称，以及分享和二维码按钮。
 */
public class ActivityItem extends BaseDataItem<ActivityInfo, ActivityItem.ViewHolder> {
    /**
     * Glide requests are made with this context rather than the row view's, so their lifetime
     * follows this context.
     */
    private Context context;
    private ItemListener listener;

    public ActivityItem(ActivityInfo data, Context context, ItemListener listener) {
        // A null data argument fails here at its hashCode call.
        super(data, data.hashCode());
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        ActivityInfo info = getData();
        viewHolder.tvTitle.setText(info.getActiveName());
        Glide.with(context).load(info.getInfoPicPath()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivImg);
        // setOnClickListener replaces any listener from an earlier bind, so a recycled holder
        // never reports its previous item; with a null listener both buttons do nothing.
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
        @BindView(R.id.btn_share)
        TextView btnShare;
        @BindView(R.id.btn_qrcode)
        TextView btnQrcode;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
