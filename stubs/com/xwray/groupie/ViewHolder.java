// Stand-in for the Groupie library (com.xwray.groupie, 2.x API), written for this project: the library is not
// served by any registry reachable here. It holds only the members the app calls.
package com.xwray.groupie;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of one row; it remembers the bound item and reports clicks on the row.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private Item item;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null && item != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(item, v);
            }
        }
    };

    public ViewHolder(View rootView) {
        super(rootView);
    }

    public void bind(Item item, OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(onClickListener);
            this.onItemClickListener = onItemClickListener;
        }
    }

    public void unbind() {
        if (onItemClickListener != null && item != null && item.isClickable()) {
            itemView.setOnClickListener(null);
        }
        this.item = null;
        this.onItemClickListener = null;
    }

    public Item getItem() {
        return item;
    }
}
