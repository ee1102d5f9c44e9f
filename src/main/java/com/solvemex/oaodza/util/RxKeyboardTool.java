/*
 * Hides the soft keyboard by asking InputMethodManager to close input for a view's window token.
 */
package com.solvemex.oaodza.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class RxKeyboardTool {

    /**
     * 隐藏当前获得焦点的视图弹出的软键盘
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view is used, since every view in the window shares
            // the same window token.
            view = activity.getWindow().getDecorView();
        }
        hide(activity, view);
    }

    public static void hideSoftInput(Context context, View view) {
        hide(context, view);
    }

    private static void hide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing service or view makes the call do nothing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
