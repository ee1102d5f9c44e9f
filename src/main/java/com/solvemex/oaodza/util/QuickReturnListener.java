package com.solvemex.oaodza.util;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * Slides a header view up while the RecyclerView content moves up and brings it back when it moves
 * down. On newer APIs mFinalScrolled follows the scroll delta one to one, clamped between 0 (fully
 * shown) and -mQuickFieldHeight (fully hidden), and is applied with setTranslationY. On API 11 and
 * below, a 250 ms TranslateAnimation snaps the view fully hidden or fully shown, and the hidden
 * flag stops the same animation from repeating. configRecyclerView must be applied to the list so
 * that its first row starts below the header.
 */
public class QuickReturnListener extends RecyclerView.OnScrollListener {

    /**
     * mFinalScrolled is the header's current Y offset and is never positive.
     */
    private int mQuickFieldHeight, mFinalScrolled = 0;
    private View mQuickReturnView;

    public QuickReturnListener(int quickFieldHeight, View quickReturnView) {
        mQuickFieldHeight = quickFieldHeight;
        mQuickReturnView = quickReturnView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    private TranslateAnimation anim;
    private boolean hidden = false;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy > 0) {// 向上滚动
            // On these old releases view translation is not used; a fill-after animation keeps the
            // view hidden once it ends.
            if (Build.VERSION.SDK_INT <= 11) {
                if (hidden) {
                    return;
                }
                anim = new TranslateAnimation(0, 0, 0, -mQuickFieldHeight);
                anim.setFillAfter(true);
                anim.setDuration(250);
                mQuickReturnView.startAnimation(anim);
                hidden = true;
            } else {
                // Already fully hidden, so further upward scrolling does nothing.
                if (-mFinalScrolled >= mQuickFieldHeight) {
                    return;
                }
                // One large fling jumps straight to fully hidden. Example: height 100 and dy 150
                // gives -100.
                if (dy > mQuickFieldHeight) {
                    mFinalScrolled = -mQuickFieldHeight;
                } else {
                    // Example with height 100: starting at 0, dy 30 gives -30. A later dy of 90
                    // would give -120, and the clamp below sets it to -100.
                    mFinalScrolled = mFinalScrolled + -(dy);
                }
                if (-mFinalScrolled >= mQuickFieldHeight) {
                    mFinalScrolled = -mQuickFieldHeight;
                }
                mQuickReturnView.setTranslationY(mFinalScrolled);
            }
        } else if (dy < 0) {// 向下滚动
            if (Build.VERSION.SDK_INT <= 11) {
                if (!hidden) {
                    return;
                }
                anim = new TranslateAnimation(0, 0, -mQuickFieldHeight, 0);
                anim.setFillAfter(true);
                anim.setDuration(250);
                mQuickReturnView.startAnimation(anim);
                hidden = false;
            } else {
                // Already fully shown, so there is nothing to reveal.
                if (mFinalScrolled >= 0) {
                    return;
                }
                if (dy < -mQuickFieldHeight) {
                    mFinalScrolled = 0;
                } else {
                    // Example with height 100: from -100, dy -40 gives -60, and the header moves
                    // 40 px back into view.
                    mFinalScrolled = mFinalScrolled + -(dy);
                }

                if (mFinalScrolled >= 0) {
                    mFinalScrolled = 0;
                }
                mQuickReturnView.setTranslationY(mFinalScrolled);
            }
        }
    }

    public void configRecyclerView(RecyclerView list) {
        // The top padding equals the header height, so the first row starts below the header.
        // Turning clipping off lets rows draw in that padding as they scroll under the header.
        list.setClipToPadding(false);
        list.setPadding(0, mQuickFieldHeight, 0, 0);
        list.setHasFixedSize(true);
    }
}
