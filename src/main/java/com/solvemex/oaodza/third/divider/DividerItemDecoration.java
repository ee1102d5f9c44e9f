/*
 * Gives each list item room for, and paints, up to two dividers chosen per adapter position by a
 * DividerLookup. getItemOffsets reserves the vertical divider's size on the right and the
 * horizontal divider's size below, and onDraw fills those strips in the lookup's colours. The
 * lookup is asked again on every layout and draw pass, so it should give the same answer for a
 * position each time. Without setDividerLookup, the SimpleDividerLookup reserves and draws
 * nothing.
 */
package com.solvemex.oaodza.third.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws, per adapter position, the horizontal divider the lookup gives under the item and the
 * vertical divider to its right; a null divider draws nothing.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public interface DividerLookup {
        Divider getVerticalDivider(int position);

        Divider getHorizontalDivider(int position);
    }

    /**
     * No dividers unless overridden.
     */
    public static class SimpleDividerLookup implements DividerLookup {
        @Override
        public Divider getVerticalDivider(int position) {
            return null;
        }

        @Override
        public Divider getHorizontalDivider(int position) {
            return null;
        }
    }

    private final Paint paint = new Paint();
    private DividerLookup dividerLookup = new SimpleDividerLookup();

    public void setDividerLookup(DividerLookup dividerLookup) {
        this.dividerLookup = dividerLookup;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reset first, so an item with no adapter position gets zero offsets rather than whatever
        // the Rect already held.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Divider vertical = dividerLookup.getVerticalDivider(position);
        Divider horizontal = dividerLookup.getHorizontalDivider(position);
        // Example: vertical size 2 and horizontal size 1 give a right inset of 2 and a bottom
        // inset of 1.
        outRect.set(0, 0, vertical == null ? 0 : vertical.getSize(), horizontal == null ? 0 : horizontal.getSize());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Divider vertical = dividerLookup.getVerticalDivider(position);
            Divider horizontal = dividerLookup.getHorizontalDivider(position);
            int v = vertical == null ? 0 : vertical.getSize();
            if (horizontal != null) {
                paint.setColor(horizontal.getColor());
                // The horizontal strip runs v pixels past the item's right edge and so also fills
                // the corner below the vertical strip; with v=2, size 1 and an item spanning x
                // 0–100 with its bottom at y 50, it fills x 0–102, y 50–51.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + v, child.getBottom() + horizontal.getSize(), paint);
            }
            if (vertical != null) {
                paint.setColor(vertical.getColor());
                // The vertical strip covers only the item's own height; the corner below it is
                // left to the horizontal strip.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + v, child.getBottom(), paint);
            }
        }
    }
}
