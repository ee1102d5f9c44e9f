/*
 * Draws a fixed drawer-menu action from a MoreState using only its normal colour and icon. It
 * keeps a context to resolve the colour resource.
 */
package com.solvemex.oaodza.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.MoreState;

/**
 * 抽屉菜单里的一次性操作（如全部标为已读）：与 MoreStateItem 同样的外观（布局相同但另用一份：适配器按布局区分视图类型），但不是可选状态，总是显示 normal 样式。
 */
public class ClickableItem extends BaseDataItem<MoreState, ClickableItem.ViewHolder> {
    private Context context;

    public ClickableItem(MoreState data, Context context) {
        // The hash is taken as an argument to the superclass constructor, so a null state throws
        // NullPointerException.
        super(data, data.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_clickable_state;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        MoreState state = getData();
        viewHolder.tvName.setText(state.name());
        // normalColor is a colour resource id, turned into an actual colour through the stored
        // context.
        viewHolder.tvName.setTextColor(ContextCompat.getColor(context, state.normalColor()));
        // The value -1 means no icon. Both branches set visibility because a recycled holder may
        // have been hidden or shown by an earlier item.
        if (state.normalDrawable() == -1) {
            viewHolder.ivIcon.setVisibility(View.GONE);
        } else {
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            viewHolder.ivIcon.setImageResource(state.normalDrawable());
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
