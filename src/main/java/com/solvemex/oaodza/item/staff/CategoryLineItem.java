/*
 * A non-clickable list row that only inflates item_category_line and binds no data; it holds no
 * state, so every instance renders the same fixed layout.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.xwray.groupie.Item;

public class CategoryLineItem extends Item<CategoryLineItem.ViewHolder> {


    public CategoryLineItem() {

    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {

    }

    @Override
    public int getLayout() {
        return R.layout.item_category_line;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returns 3 whatever spanCount the grid passes, so in a three-column grid this row fills a
        // whole line.
        return 3;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
