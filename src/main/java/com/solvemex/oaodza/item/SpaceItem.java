/*
 * Blank full-row spacer for a grid list. createViewHolder sets the row height from space, and bind
 * paints the background with the color resource bgColor. getSpanSize makes the spacer take
 * spanCount columns, 4 by default. The spacer cannot be clicked.
 */
package com.solvemex.oaodza.item;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

public class SpaceItem extends Item<SpaceItem.ViewHolder> {
    private int space;
    private Context context;
    private int spanCount = 4;
    private int bgColor = R.color.color_space;

    public SpaceItem(Context context, int space) {
        this.space = space;
        this.context = context;
    }

    public SpaceItem(Context context, int space, int spanCount, @ColorRes int bgColor) {
        this.space = space;
        this.context = context;
        this.spanCount = spanCount;
        this.bgColor = bgColor;
    }


    @Override
    public void bind(@NonNull SpaceItem.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setBackgroundResource(bgColor);
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return this.spanCount;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.item_space;
    }

    @NonNull
    @Override
    public SpaceItem.ViewHolder createViewHolder(@NonNull View itemView) {

        // The height is set once here, when the view holder is created, and is not set again in
        // bind.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.height = Utils.dip2px(context, space);

        itemView.setLayoutParams(layoutParams);
        return new SpaceItem.ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
