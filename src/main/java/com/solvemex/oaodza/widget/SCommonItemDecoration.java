package com.solvemex.oaodza.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Spacing between items, per view type (for groupie items, their layout id): items of a type in
 * the map get horizontalSpace between columns and verticalSpace between rows, shared so that
 * columns keep equal widths; the outer edges get the same space only when hasVerticalEdge (left
 * and right) or hasHorizontalEdge (top and bottom) is set. Types not in the map get no space.
 * Works for GridLayoutManager and for LinearLayoutManager in either orientation.
 */
public class SCommonItemDecoration extends RecyclerView.ItemDecoration {

    public static class ItemDecorationProps {
        private final int horizontalSpace;
        private final int verticalSpace;
        private final boolean hasVerticalEdge;
        private final boolean hasHorizontalEdge;

        public ItemDecorationProps(int horizontalSpace, int verticalSpace, boolean hasVerticalEdge, boolean hasHorizontalEdge) {
            this.horizontalSpace = horizontalSpace;
            this.verticalSpace = verticalSpace;
            this.hasVerticalEdge = hasVerticalEdge;
            this.hasHorizontalEdge = hasHorizontalEdge;
        }
    }

    private final SparseArray<ItemDecorationProps> propsMap;

    public SCommonItemDecoration(SparseArray<ItemDecorationProps> propsMap) {
        this.propsMap = propsMap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        int type = adapter.getItemViewType(position);
        ItemDecorationProps props = propsMap.get(type);
        if (props == null) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        GridLayoutManager.SpanSizeLookup lookup = null;
        if (lm instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) lm).getSpanCount();
            lookup = ((GridLayoutManager) lm).getSpanSizeLookup();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
        }
        boolean horizontalList = lm instanceof LinearLayoutManager && !(lm instanceof GridLayoutManager)
                && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL;
        // Items in a row share the column space; rows (or, in a horizontal list, items) are
        // separated by the row space.
        int columnSpace = horizontalList ? props.verticalSpace : props.horizontalSpace;
        int rowSpace = horizontalList ? props.horizontalSpace : props.verticalSpace;
        boolean columnEdge = horizontalList ? props.hasHorizontalEdge : props.hasVerticalEdge;
        boolean rowEdge = horizontalList ? props.hasVerticalEdge : props.hasHorizontalEdge;

        int start;
        int end;
        if (columnEdge) {
            start = columnSpace - spanIndex * columnSpace / spanCount;
            end = (spanIndex + spanSize) * columnSpace / spanCount;
        } else {
            start = spanIndex * columnSpace / spanCount;
            end = columnSpace - (spanIndex + spanSize) * columnSpace / spanCount;
        }
        // The first row of a run of this type, and its last row.
        int before = position - spanIndex - 1;
        boolean firstRow = before < 0 || adapter.getItemViewType(before) != type;
        int after = position + 1;
        if (lookup != null) {
            while (after < adapter.getItemCount() && lookup.getSpanIndex(after, spanCount) != 0) {
                after++;
            }
        }
        boolean lastRow = after >= adapter.getItemCount() || adapter.getItemViewType(after) != type;
        int top = firstRow ? (rowEdge ? rowSpace : 0) : 0;
        int bottom = lastRow ? (rowEdge ? rowSpace : 0) : rowSpace;
        if (horizontalList) {
            outRect.set(top, start, bottom, end);
        } else {
            outRect.set(start, top, end, bottom);
        }
    }
}
