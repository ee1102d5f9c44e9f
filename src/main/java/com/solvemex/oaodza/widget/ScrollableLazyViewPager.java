/*
 * Adds a swipe switch to LazyViewPager. While canScroll is false, both touch handlers return false
 * before the pager sees the event, so the pager neither intercepts nor drags, and setCurrentItem
 * still changes pages.
 */
package com.solvemex.oaodza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A LazyViewPager whose swiping can be switched off with setCanScroll(false).
 */
public class ScrollableLazyViewPager extends LazyViewPager {

    private boolean canScroll = true;

    public ScrollableLazyViewPager(Context context) {
        super(context);
    }

    public ScrollableLazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
