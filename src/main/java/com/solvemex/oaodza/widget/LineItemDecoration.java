package com.solvemex.oaodza.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分割线: with VERTICAL (1) a line of size pixels under each item, with HORIZONTAL (0) a line to the
 * right of each item; the last item gets none. After setItemType only items of that view type
 * (for groupie items, their layout id) get a line.
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint();
    private int size = 1;
    private int itemType = -1;

    /**
     * Lines under the items of a vertical list.
     */
    public LineItemDecoration() {
        this(LinearLayoutManager.VERTICAL);
    }

    public LineItemDecoration(int orientation) {
        this.orientation = orientation;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private boolean hasLine(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            return false;
        }
        return itemType == -1 || parent.getChildViewHolder(view).getItemViewType() == itemType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasLine(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent, state)) {
                continue;
            }
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (orientation == LinearLayoutManager.VERTICAL) {
                c.drawRect(child.getLeft() + tx, child.getBottom() + ty, child.getRight() + tx, child.getBottom() + ty + size, paint);
            } else {
                c.drawRect(child.getRight() + tx, child.getTop() + ty, child.getRight() + tx + size, child.getBottom() + ty, paint);
            }
        }
    }
}
