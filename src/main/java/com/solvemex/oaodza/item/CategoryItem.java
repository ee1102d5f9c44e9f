/*
 * Renders one category cell of a single-choice grid from a CategoryLevelEntity. It shows the
 * inherited select flag through the view's selected state.
 */
package com.solvemex.oaodza.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;

/**
 * 分类选择网格中的一个分类，单选。
 */
public class CategoryItem extends BaseChoiceItem<CategoryLevelEntity, CategoryItem.ViewHolder> {

    public CategoryItem(Context context, CategoryLevelEntity entity) {
        // BaseChoiceItem takes the entity first and the context second, the reverse of this
        // constructor's order.
        super(entity, context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_category;
    }

    /**
     * One cell of the grid; the group headers take the whole row.
     */
    @Override
    public int getSpanSize(int spanCount, int position) {
        return 1;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // The name is written on every bind. The selected state that follows must also be set each
        // time, since a recycled cell may still hold the previous item's state.
        viewHolder.tvName.setText(getData().getCategoryName());
        // The layout's selector colours the selected cell.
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
