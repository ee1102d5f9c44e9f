// Stand-in for the ChipsLayoutManager library (not served by any registry reachable here); only the
// members the app calls. Lays items out left to right in rows that wrap at the width or after
// maxViewsInRow items; every item stays attached.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;

    private int childGravity = Gravity.TOP;
    private boolean scrollingEnabled = true;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private IChildGravityResolver gravityResolver;
    private int orientation = HORIZONTAL;
    private int rowStrategy;
    private boolean withLastRow;
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop() - scrollOffset;
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        int rowStart = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = decoratedWidth(view);
            if (!row.isEmpty() && (rowWidth + w > width || row.size() >= maxViewsInRow)) {
                layoutRow(row, rowStart, top, rowWidth, rowHeight, width);
                top += rowHeight;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
                rowStart = i;
            }
            row.add(view);
            rowWidth += w;
            rowHeight = Math.max(rowHeight, decoratedHeight(view));
        }
        if (!row.isEmpty()) {
            layoutRow(row, rowStart, top, rowWidth, rowHeight, width);
            top += rowHeight;
        }
        contentHeight = top + scrollOffset - getPaddingTop();
    }

    private void layoutRow(List<View> row, int firstPosition, int top, int rowWidth, int rowHeight, int width) {
        // The stub takes the resolver's gravity for the row's first position and uses only its
        // horizontal part to align the whole row, whereas in ChipsLayoutManager the resolver gives
        // each item its own gravity within its row, and the row strategy sets row alignment.
        int gravity = gravityResolver != null ? gravityResolver.getItemGravity(firstPosition) : Gravity.LEFT;
        int left = getPaddingLeft();
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.RIGHT) {
            left += width - rowWidth;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left += (width - rowWidth) / 2;
        }
        int vertical = childGravity & Gravity.VERTICAL_GRAVITY_MASK;
        for (View view : row) {
            int w = decoratedWidth(view);
            int h = decoratedHeight(view);
            int childTop = top;
            if (vertical == Gravity.CENTER_VERTICAL) {
                childTop += (rowHeight - h) / 2;
            } else if (vertical == Gravity.BOTTOM) {
                childTop += rowHeight - h;
            }
            layoutDecoratedWithMargins(view, left, childTop, left + w, childTop + h);
            left += w;
        }
    }

    private int decoratedWidth(View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int decoratedHeight(View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        int offset = Math.max(0, Math.min(max, scrollOffset + dy));
        int consumed = offset - scrollOffset;
        scrollOffset = offset;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    public static class Builder {
        private final ChipsLayoutManager layoutManager = new ChipsLayoutManager();

        public Builder setChildGravity(int gravity) {
            layoutManager.childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            layoutManager.scrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int maxViewsInRow) {
            layoutManager.maxViewsInRow = maxViewsInRow;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            layoutManager.gravityResolver = resolver;
            return this;
        }

        /** Only HORIZONTAL rows are laid out. */
        public Builder setOrientation(int orientation) {
            layoutManager.orientation = orientation;
            return this;
        }

        /** Stored only: rows are always packed from their gravity side. */
        public Builder setRowStrategy(int rowStrategy) {
            layoutManager.rowStrategy = rowStrategy;
            return this;
        }

        /** Stored only: rows are always packed from their gravity side. */
        public Builder withLastRow(boolean withLastRow) {
            layoutManager.withLastRow = withLastRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return layoutManager;
        }
    }
}
