/*
 * Turns the toggling CompoundLayout into a one-of-many choice. toggle only ever checks. Before
 * setChecked checks this layout, it walks up the parents to the nearest RadioLayoutGroup and
 * unchecks every other RadioLayout below it, at any depth. When no group is found, it only
 * unchecks RadioLayouts that are direct children of the immediate parent.
 */
package com.solvemex.oaodza.third.compoundlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A CompoundLayout that a click only checks. Checking it unchecks the other RadioLayouts of its
 * RadioLayoutGroup, or, outside a group, those beside it in the same parent.
 */
public class RadioLayout extends CompoundLayout {

    public RadioLayout(Context context) {
        super(context);
    }

    public RadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        if (!isChecked()) {
            setChecked(true);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change to checked clears the others; setChecked(false), or checking an
        // already checked layout, goes straight to CompoundLayout, which ignores a repeat.
        if (checked && !isChecked()) {
            ViewParent group = getParent();
            while (group != null && !(group instanceof RadioLayoutGroup)) {
                group = group.getParent();
            }
            // No group among the ancestors, so fall back to the direct parent; deep is then false,
            // so only its direct children are looked at.
            if (group == null) {
                group = getParent();
            }
            if (group instanceof ViewGroup) {
                uncheckOthers((ViewGroup) group, group instanceof RadioLayoutGroup);
            }
        }
        // The others are unchecked first, so their listeners hear false before this layout's
        // listener hears true.
        super.setChecked(checked);
    }

    private void uncheckOthers(ViewGroup group, boolean deep) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioLayout) {
                if (child != this) {
                    ((RadioLayout) child).setChecked(false);
                }
            } else if (deep && child instanceof ViewGroup) {
                // Inside a group, rows and other containers are searched too; a RadioLayout's own
                // children are not, since the first branch catches it.
                uncheckOthers((ViewGroup) child, true);
            }
        }
    }
}
