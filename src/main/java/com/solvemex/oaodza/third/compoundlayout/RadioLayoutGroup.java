package com.solvemex.oaodza.third.compoundlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds RadioLayouts, also nested in rows, of which at most one is checked (see RadioLayout).
 */
public class RadioLayoutGroup extends LinearLayout {

    public RadioLayoutGroup(Context context) {
        super(context);
    }

    public RadioLayoutGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
