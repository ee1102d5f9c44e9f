/*
 * Animates an ImageView's scale and vertical offset over 300 ms, shrinking and lifting it in
 * zoomIn and restoring it in zoomOut; each method pins the pivot to the bottom centre first.
 */
package com.solvemex.oaodza.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

/**
 * 登录页 logo 随软键盘弹起缩小上移、收起时复原
 */
public class RxAnimationTool {
    private static final int DURATION = 300;

    /**
     * 以底边中点为轴缩到 scale，并上移 dist 像素
     */
    public static void zoomIn(ImageView view, float scale, int dist) {
        view.setPivotX(view.getWidth() / 2f);
        // With the pivot on the bottom edge, that edge stays put and the image shrinks upward.
        view.setPivotY(view.getHeight());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scale),
                ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scale),
                ObjectAnimator.ofFloat(view, "translationY", 0.0f, -dist));
        set.setDuration(DURATION);
        set.start();
    }

    /**
     * 从 scale 放回原大小并回到原位置
     */
    public static void zoomOut(ImageView view, float scale) {
        view.setPivotX(view.getWidth() / 2f);
        view.setPivotY(view.getHeight());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", scale, 1.0f),
                ObjectAnimator.ofFloat(view, "scaleY", scale, 1.0f),
                ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), 0));
        set.setDuration(DURATION);
        set.start();
    }
}
