/*
 * Renders a GroupLable as a non-clickable heading for a group of labels. bind sets the label text
 * and the right-hand text, then shows or hides the right-hand text according to the data's flag.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.Item.GroupLable;

/**
 * 标签网格中一组标签的标题行，占满整行；右侧文字（如该组收入）只在 showRightText 时显示。
 */
public class LableTypeItem extends BaseDataItem<GroupLable, LableTypeItem.ViewHolder> {

    public LableTypeItem(GroupLable data) {
        // The GroupLable's hashCode is passed on as BaseDataItem's second argument, so it must not
        // be null.
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_lable_type;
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
        GroupLable lable = getData();
        viewHolder.tvLabel.setText(lable.label());
        viewHolder.tvRight.setText(lable.rightText());
        // GONE removes the right text's space entirely, unlike the INVISIBLE arrow in SettingItem.
        viewHolder.tvRight.setVisibility(lable.showRightText() ? View.VISIBLE : View.GONE);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_right)
        TextView tvRight;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
