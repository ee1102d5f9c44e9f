/*
 * A non-clickable divider row: it inflates item_line and binds nothing, so every instance looks
 * the same.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.xwray.groupie.Item;

public class LineItem extends Item<LineItem.ViewHolder> {

    /**
     * Returning false tells Groupie not to attach a click listener to this row.
     */
    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {

    }


    @Override
    public int getLayout() {
        return R.layout.item_line;
    }

    @Override
    @NonNull
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
