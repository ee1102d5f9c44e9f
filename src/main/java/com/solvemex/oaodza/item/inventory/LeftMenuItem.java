/*
 * A category entry in the left menu of the purchase page. It shows the GoodsCategory name and
 * applies the inherited select flag to both the row and its text. This class only displays the
 * selected state; deciding which item is selected happens outside it, in BaseChoiceItem or its
 * caller.
 */
package com.solvemex.oaodza.item.inventory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.GoodsCategory;
import com.solvemex.oaodza.item.BaseChoiceItem;

/**
 * 进货页左侧的分类菜单项，单选，选中项高亮。
 */
public class LeftMenuItem extends BaseChoiceItem<GoodsCategory, LeftMenuItem.ViewHolder> {

    public LeftMenuItem(GoodsCategory entity, Context context) {
        super(entity, context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_left_menu;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvName.setText(getData().getName());
        // The layout's selector draws the highlighted state.
        viewHolder.itemView.setSelected(select);
        // Set on every bind, including to false, so a recycled row never keeps the highlight of
        // another category.
        viewHolder.tvName.setSelected(select);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
