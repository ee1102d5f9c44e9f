/*
 * Slides the drawer (the last child, when there are at least two) down over the content by
 * translating it on the y axis according to slideOffset. openDrawerView and closeDrawer both go
 * through slideTo, which animates slideOffset from its current value. On each frame it re-applies
 * the translation and reports onDrawerSlide. drawChild paints a black scrim, whose alpha grows
 * with slideOffset, just before the drawer is drawn. While the drawer is open, the touch methods
 * keep touches from the content. The open flag flips when a slide starts, not when it ends.
 */
package com.solvemex.oaodza.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 从顶部下拉的抽屉: the last child is the drawer, the children before it are the content. The drawer
 * slides down from the top over the dimmed content; a tap on the content below it closes it.
 */
public class VerticalDrawerLayout extends FrameLayout {

    /**
     * Reported through onDrawerStateChanged: SETTLING when a slide starts, IDLE when it finishes
     * without being cancelled.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    /**
     * No-op listener for callers that override only the callbacks they need.
     */
    public static class SimpleDrawerListener implements DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }

    private boolean open;
    /**
     * 0 closed, 1 fully open.
     */
    private float slideOffset;
    private DrawerListener drawerListener;
    /**
     * The running slide, or null once a slide has finished.
     */
    private ValueAnimator animator;

    public VerticalDrawerLayout(Context context) {
        super(context);
    }

    public VerticalDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View getDrawer() {
        // A single child counts as content only, so with one child every drawer method does
        // nothing.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = getDrawer();
        if (drawer != null) {
            // Starts hidden; slideOffset 0 already places it above the top once laid out.
            drawer.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Re-applies the translation after layout, since the drawer's height is known only then.
        applyOffset();
    }

    private void applyOffset() {
        View drawer = getDrawer();
        if (drawer != null) {
            // Moves the drawer up by its unshown share of height: with height 400px, offset 0
            // gives -400, 0.5 gives -200 and 1 gives 0.
            drawer.setTranslationY(-(1 - slideOffset) * drawer.getHeight());
        }
        invalidate();
    }

    public void setDrawerListener(DrawerListener listener) {
        this.drawerListener = listener;
    }

    public boolean isDrawerOpen() {
        return open;
    }

    public void openDrawerView() {
        slideTo(true);
    }

    public void closeDrawer() {
        slideTo(false);
    }

    private void slideTo(final boolean toOpen) {
        final View drawer = getDrawer();
        // A call toward the state already targeted is ignored; open is set here, before the
        // animation runs.
        if (drawer == null || open == toOpen) {
            return;
        }
        open = toOpen;
        if (animator != null) {
            // Cancelling runs the old listener's onAnimationCancel and then onAnimationEnd; its
            // canceled flag stops that end from clearing the new animator or hiding the drawer.
            animator.cancel();
        }
        drawer.setVisibility(VISIBLE);
        if (drawerListener != null) {
            drawerListener.onDrawerStateChanged(STATE_SETTLING);
        }
        // Starts from the current offset, so a reversal mid-slide continues from where the drawer
        // is; any distance takes 250ms.
        animator = ValueAnimator.ofFloat(slideOffset, toOpen ? 1 : 0);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> {
            slideOffset = (float) animation.getAnimatedValue();
            applyOffset();
            if (drawerListener != null) {
                drawerListener.onDrawerSlide(drawer, slideOffset);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                animator = null;
                if (!toOpen) {
                    drawer.setVisibility(INVISIBLE);
                }
                if (drawerListener != null) {
                    drawerListener.onDrawerStateChanged(STATE_IDLE);
                    if (toOpen) {
                        drawerListener.onDrawerOpened(drawer);
                    } else {
                        drawerListener.onDrawerClosed(drawer);
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child == getDrawer() && slideOffset > 0) {
            // Black scrim drawn under the drawer: alpha 0x99 (153) when fully open, (int)(153 *
            // 0.5) = 76 halfway.
            canvas.drawColor((int) (0x99 * slideOffset) << 24);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    private boolean isBelowDrawer(MotionEvent ev) {
        View drawer = getDrawer();
        // Compares with the drawer's drawn bottom, its layout bottom plus the translation.
        return drawer != null && ev.getY() > drawer.getBottom() + drawer.getTranslationY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While open, touches below the drawer are taken from the content children.
        return (open && isBelowDrawer(ev)) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While open, every event reaching the layout is consumed; only a release below the drawer
        // closes it.
        if (open) {
            if (event.getAction() == MotionEvent.ACTION_UP && isBelowDrawer(event)) {
                closeDrawer();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
