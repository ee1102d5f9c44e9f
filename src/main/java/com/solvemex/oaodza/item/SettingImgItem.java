/*
 * Shows a settings row with a title, an image that Glide loads from the data's value, and an arrow
 * that appears only when the data has a next step. Construction keeps the context for Glide, and
 * the layout comes from item_setting_img. bind reads the SettingImg afresh each time the row is
 * shown.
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
import com.solvemex.oaodza.data.model.SettingImg;

/**
 * 设置页中标题加图片（如门店头像）的一行。
 */
public class SettingImgItem extends BaseDataItem<SettingImg, SettingImgItem.ViewHolder> {
    private Context context;

    public SettingImgItem(Context context, SettingImg data) {
        // data.id() is given to BaseDataItem as the second argument, so data must not be null.
        super(data, data.id());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_setting_img;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        SettingImg data = getData();
        viewHolder.tvTitle.setText(data.title());
        // Because the arrow is made INVISIBLE rather than GONE, it keeps its space, and the row
        // lays out the same whether the arrow shows or not.
        viewHolder.ivNext.setVisibility(data.hasNext() ? View.VISIBLE : View.INVISIBLE);
        Glide.with(context).load(data.value()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivImg);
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
