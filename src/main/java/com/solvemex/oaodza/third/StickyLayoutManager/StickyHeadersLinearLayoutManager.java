/*
 * Pinning is done by one HeaderDecoration per manager, added when the RecyclerView attaches and
 * removed on detach. After the children are drawn, the decoration finds the header for the first
 * visible position, keeps one ViewHolder created and bound through the adapter, measures it to the
 * list's inner width and draws it at the top. Without a StickyHeaders adapter or with no children,
 * nothing is drawn.
 */
package com.solvemex.oaodza.third.StickyLayoutManager;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A vertical LinearLayoutManager that pins the header of the section at the top of the list: the
 * last position at or above the first visible one that the adapter's isStickyHeader accepts is
 * drawn over the top edge, and the next header pushes it up as it arrives.
 */
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaders> extends LinearLayoutManager {

    private final HeaderDecoration decoration = new HeaderDecoration();

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Removing first keeps a repeated attach from adding the same decoration twice.
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(decoration);
        super.onDetachedFromWindow(view, recycler);
    }

    private static class HeaderDecoration extends RecyclerView.ItemDecoration {

        /**
         * The off-screen header copy, reused across frames while the view type stays the same;
         * boundPosition -1 means it is bound to no position yet.
         */
        private RecyclerView.ViewHolder holder;
        private int boundPosition = -1;

        @Override
        @SuppressWarnings("unchecked")
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (!(adapter instanceof StickyHeaders) || parent.getChildCount() == 0) {
                return;
            }
            StickyHeaders headers = (StickyHeaders) adapter;
            View firstChild = parent.getChildAt(0);
            int first = parent.getChildAdapterPosition(firstChild);
            if (first == RecyclerView.NO_POSITION) {
                return;
            }
            int headerPosition = -1;
            // Capping the start at itemCount - 1 keeps the walk in range; with first = 5 and
            // headers at 0 and 4, the walk stops at 4.
            for (int p = Math.min(first, adapter.getItemCount() - 1); p >= 0; p--) {
                if (headers.isStickyHeader(p)) {
                    headerPosition = p;
                    break;
                }
            }
            // Nothing to pin, or the header itself is fully in place.
            if (headerPosition < 0 || (headerPosition == first && firstChild.getTop() >= parent.getPaddingTop())) {
                return;
            }
            int type = adapter.getItemViewType(headerPosition);
            if (holder == null || holder.getItemViewType() != type) {
                holder = adapter.createViewHolder(parent, type);
                boundPosition = -1;
            }
            // Binding happens only when the pinned position changes, not on every frame.
            if (boundPosition != headerPosition) {
                adapter.bindViewHolder(holder, headerPosition);
                boundPosition = headerPosition;
            }
            View header = holder.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            // Exact width and unspecified height let the header take its natural height.
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, width, header.getMeasuredHeight());
            int offset = parent.getPaddingTop();
            // Starting at the second child keeps a partly scrolled-off header in first place from
            // pushing itself. The first later header found sets the offset: with padding 0, header
            // height 40 and next header top 30, the offset is -10 and the pinned copy is drawn 10
            // pixels above the edge.
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && headers.isStickyHeader(position)) {
                    offset = Math.min(offset, child.getTop() - header.getHeight());
                    break;
                }
            }
            c.save();
            c.translate(parent.getPaddingLeft(), offset);
            header.draw(c);
            c.restore();
        }
    }
}
