/*
 * Pairs a View with a mutable flag recording whether it has been initialized; it has no other
 * logic.
 */
package com.solvemex.oaodza.ui.staff;

import android.view.View;

public class StaffItem {

    private boolean isInited = false;

    private View view;

    public StaffItem(boolean isInited, View view) {
        this.isInited = isInited;
        this.view = view;

    }

    public boolean isInited() {
        return isInited;
    }

    public void setInited(boolean inited) {
        isInited = inited;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
