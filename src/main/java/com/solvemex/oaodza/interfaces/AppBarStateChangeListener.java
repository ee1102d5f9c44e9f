/*
 * Calls onStateChanged only when the state derived from the offset differs from the last one, so
 * subclasses see each transition once. For example, offset -300 with a scroll range of 300 counts
 * as collapsed.
 */
package com.solvemex.oaodza.interfaces;

import android.support.design.widget.AppBarLayout;

/**
 * 把 AppBarLayout 的滚动偏移转换成展开 / 折叠 / 中间三种状态，状态变化时回调
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so the first expanded or collapsed offset fires a callback, but an
     * in-between first offset does not.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state, verticalOffset);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
