// Stand-in for the ExpandableLayout library (not served by any registry reachable here); only the
// members the app calls.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout implements ExpandableLayout {
    private ExpandableLayoutListener listener;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void expand() {
        Expander.move(this, ViewGroup.LayoutParams.WRAP_CONTENT, listener);
    }

    @Override
    public void collapse() {
        Expander.move(this, 0, listener);
    }

    public void move(int size) {
        Expander.move(this, size, listener);
    }

    /** Sets the height without telling the listener. */
    public void setLayoutSize(int layoutSize) {
        Expander.setHeight(this, layoutSize);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }
}
