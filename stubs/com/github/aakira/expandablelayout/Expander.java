// Stand-in for the ExpandableLayout library (not served by any registry reachable here); only the
// members the app calls.
// Sizes change at once, with the listener told as if a zero-length animation ran.
package com.github.aakira.expandablelayout;

import android.view.View;
import android.view.ViewGroup;

final class Expander {
    private Expander() {
    }

    /** The height the view takes when all its content shows. */
    static int contentHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), view.getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    static void move(View view, int height, ExpandableLayoutListener listener) {
        boolean open = height != 0;
        if (listener != null) {
            if (open) {
                listener.onPreOpen();
            } else {
                listener.onPreClose();
            }
            listener.onAnimationStart();
        }
        setHeight(view, height);
        if (listener != null) {
            if (open) {
                listener.onOpened();
            } else {
                listener.onClosed();
            }
            listener.onAnimationEnd();
        }
    }
}
