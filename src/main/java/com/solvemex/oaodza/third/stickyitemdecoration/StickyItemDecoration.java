package com.solvemex.oaodza.third.stickyitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps a StickyHeadContainer in step with a list whose group headers have the view type
 * headerViewType (for groupie items, their layout id): the container shows the group the top
 * item belongs to, and the next header pushes it up as it reaches the top.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer container;
    private final int headerViewType;

    public StickyItemDecoration(StickyHeadContainer container, int headerViewType) {
        this.container = container;
        this.headerViewType = headerViewType;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        for (int p = Math.min(first, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == headerViewType) {
                container.onDataChange(p);
                break;
            }
        }
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildViewHolder(child).getItemViewType() == headerViewType) {
                if (child.getTop() > 0 && child.getTop() < container.getHeight()) {
                    offset = child.getTop() - container.getHeight();
                }
                break;
            }
        }
        container.scrollChild(offset);
    }
}
