/*
 * Shows one grid cell with an icon, a name and a value line that appears only when the MineInfo
 * data asks for it. The owner passes a cell height, which createViewHolder writes into the item
 * view's layout params for each holder it creates, so every cell built by this item gets that
 * height. bind then fills the three views from the data.
 */
package com.solvemex.oaodza.item;

import android.content.Context;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.MineInfo;

/**
 * “我的”页网格中的一格：图标、名称（资源 id）和一个可选的值（如邮箱）。
 */
public class UserInfoItem extends BaseDataItem<MineInfo, UserInfoItem.ViewHolder> {
    /**
     * Height of a cell in pixels, so the grid rows are even.
     */
    private int cellHeight;

    public UserInfoItem(Context context, MineInfo data, int cellHeight) {
        super(data, data.id());
        this.cellHeight = cellHeight;
    }

    @Override
    public int getLayout() {
        return R.layout.item_user_info;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Nothing changes when the view has no layout params yet, or when cellHeight is 0 or
        // negative, so the layout's own height stays. For example, a cellHeight of 240 makes the
        // view 240 pixels high.
        if (layoutParams != null && cellHeight > 0) {
            layoutParams.height = cellHeight;
            // setLayoutParams is called again so the view requests a new layout with the changed
            // height.
            itemView.setLayoutParams(layoutParams);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        MineInfo info = getData();
        viewHolder.ivIcon.setImageResource(info.drawableId());
        viewHolder.tvName.setText(info.name());
        viewHolder.tvValue.setText(info.value());
        // The value line shows only when the cell asks for it, e.g. a bound email.
        viewHolder.tvValue.setVisibility(info.visibleValue() ? View.VISIBLE : View.GONE);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
