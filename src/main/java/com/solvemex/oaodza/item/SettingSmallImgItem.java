/*
 * Shows a settings row with a title, an optional arrow, and an icon found by resource name each
 * time the row is bound. Unlike the Glide rows, it keeps no context of its own; bind takes the
 * context from the row view.
 */
package com.solvemex.oaodza.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.Setting;

/**
 * 设置页中标题加小图标的一行；value 是 drawable 的名字，如 "ic_qrcode"。
 */
public class SettingSmallImgItem extends BaseDataItem<Setting, SettingSmallImgItem.ViewHolder> {

    public SettingSmallImgItem(Setting data) {
        super(data, data.id());
    }

    @Override
    public int getLayout() {
        return R.layout.item_setting_small_img;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        Setting data = getData();
        Context context = viewHolder.itemView.getContext();
        viewHolder.tvTitle.setText(data.title());
        viewHolder.ivNext.setVisibility(data.hasNext() ? View.VISIBLE : View.INVISIBLE);
        // getIdentifier looks up a drawable by the name in value within this app's package and
        // returns 0 when no such drawable exists. For example, "ic_qrcode" gives the id of
        // R.drawable.ic_qrcode if that drawable is present.
        int resId = context.getResources().getIdentifier(data.value(), "drawable", context.getPackageName());
        if (resId != 0) {
            viewHolder.ivImg.setImageResource(resId);
        } else {
            // Clearing the image matters for recycled views: without it, a row with an unknown
            // name would keep the icon of whichever row used the view before.
            viewHolder.ivImg.setImageDrawable(null);
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_next)
        ImageView ivNext;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
