// Stand-in for the ExpandableLayout library (not served by any registry reachable here); only the
// members the app calls.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {
    /** The expanded height, or WRAP_CONTENT to follow the content. */
    private int expandSize = ViewGroup.LayoutParams.WRAP_CONTENT;

    public ExpandableLinearLayout(Context context) {
        super(context);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void expand() {
        Expander.move(this, expandSize, null);
    }

    @Override
    public void collapse() {
        Expander.move(this, 0, null);
    }

    public void move(int size) {
        Expander.move(this, size, null);
    }

    /** The duration is ignored: the size changes at once. */
    public void move(int size, long duration) {
        Expander.move(this, size, null);
    }

    public void setExpandSize(int expandSize) {
        this.expandSize = expandSize;
    }

    /** Forgets the set expand size and measures the content again, so getMeasuredHeight is its full height. */
    public void initLayout() {
        expandSize = ViewGroup.LayoutParams.WRAP_CONTENT;
        Expander.contentHeight(this);
    }
}
