/*
 * Renders a Setting as a row with a title, a value and an optional arrow. The layout defaults to
 * item_setting and can be swapped through the second constructor. bind fills all three views from
 * the Setting every time the row is bound.
 */
package com.solvemex.oaodza.item.main;

import android.support.annotation.LayoutRes;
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
 * 设置 / 详情页中“标题 — 值 &gt;”的一行。A caller may pass its own layout, which must keep the same ids.
 */
public class SettingItem extends BaseDataItem<Setting, SettingItem.ViewHolder> {
    private int layoutId = R.layout.item_setting;

    public SettingItem(Setting data) {
        // Setting.id(), not a hash, is handed to BaseDataItem as the second argument, so data must
        // not be null.
        super(data, data.id());
    }

    public SettingItem(Setting data, @LayoutRes int layoutId) {
        this(data);
        // this(data) has already run the field initializer that set item_setting, so this
        // assignment is what replaces it.
        this.layoutId = layoutId;
    }

    @Override
    public int getLayout() {
        return layoutId;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        Setting setting = getData();
        viewHolder.tvTitle.setText(setting.title());
        viewHolder.tvValue.setText(setting.value());
        // When hasNext() is false the arrow becomes INVISIBLE, which still keeps its space in the
        // layout, unlike GONE.
        viewHolder.ivNext.setVisibility(setting.hasNext() ? View.VISIBLE : View.INVISIBLE);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.iv_next)
        ImageView ivNext;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
