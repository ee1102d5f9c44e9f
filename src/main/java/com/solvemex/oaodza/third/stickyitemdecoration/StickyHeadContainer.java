package com.solvemex.oaodza.third.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the pinned group header laid over the top of a list. StickyItemDecoration tells it which
 * adapter position the pinned group starts at (passed on to the DataCallback, which fills the
 * header) and how far the next group's header pushes it up.
 */
public class StickyHeadContainer extends FrameLayout {

    public interface DataCallback {
        void onDataChange(int pos);
    }

    private DataCallback dataCallback;
    private int dataPosition = -1;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    void onDataChange(int pos) {
        if (pos == dataPosition) {
            return;
        }
        dataPosition = pos;
        if (dataCallback != null) {
            dataCallback.onDataChange(pos);
        }
    }

    /**
     * Moves the header up by -offset pixels (0 puts it back).
     */
    void scrollChild(int offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }
}
