package com.solvemex.oaodza.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * A switch whose state only changes through setChecked: a click reaches the click listener with
 * the old state, and the listener decides (for example after the server agreed) whether to flip it.
 */
public class CustomSwitch extends SwitchCompat {

    public CustomSwitch(Context context) {
        super(context);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        // 点击不切换状态
    }
}
