/*
 * Shows a short toast from text or a string resource, skipping a null context without error.
 */
package com.solvemex.oaodza.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * 短时提示
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        if (context == null) return;
        // The application context is used so the toast holds no reference to an Activity that may
        // be finishing.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, @StringRes int message) {
        if (context == null) return;
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
