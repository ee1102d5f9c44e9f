/*
 * Draws one selectable drawer-menu state from a MoreState. It switches between the select and
 * normal colour and icon according to the inherited select flag.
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
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.MoreState;

/**
 * 抽屉菜单里的一个可选状态：选中时用 selectColor / selectDrawable，否则用 normal 的；drawable 为 -1 时不显示图标。
 */
public class MoreStateItem extends BaseChoiceItem<MoreState, MoreStateItem.ViewHolder> {

    public MoreStateItem(MoreState entity, Context context) {
        super(entity, context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_more_state;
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
        // The colour resource is picked by select and resolved through the inherited context.
        viewHolder.tvName.setTextColor(ContextCompat.getColor(context, select ? state.selectColor() : state.normalColor()));
        // The icon is chosen apart from the colour. With select true and a selectDrawable of -1,
        // the icon is hidden even if normalDrawable is set.
        int drawable = select ? state.selectDrawable() : state.normalDrawable();
        // Visibility is set on both paths because a recycled holder may come from a state that
        // took the other branch.
        if (drawable == -1) {
            viewHolder.ivIcon.setVisibility(View.GONE);
        } else {
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            viewHolder.ivIcon.setImageResource(drawable);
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
