package com.solvemex.oaodza.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import com.solvemex.oaodza.ui.dialog.CustomProgressDialog;

/**
 * 创建 dialogs
 */
public class DialogFactory {

    /** 创建一个包含一个按钮的简单alert对话框 */
    public static Dialog createSimpleOkDialog(Context context, String message) {
        // Passing a null listener still gives a working OK button, because an AlertDialog button
        // closes the dialog after its click.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(
                android.R.string.ok, null);

        return alertDialog.create();
    }

    /** 创建一个包含一个按钮的简单alert对话框 */
    public static Dialog createSimpleOkDialog(Context context, @StringRes int messageResource) {
        // Turns the resource id into text with getString and uses the String overload, so both
        // produce the same dialog.
        return createSimpleOkDialog(context, context.getString(messageResource));
    }

    /**
     * 创建简单的一个按钮alert对话框
     *
     * @param positiveListener 点击按钮的监听器
     * @return 包装创建的AlertDialog.Builder对象
     */
    public static AlertDialog.Builder createSimpleOkErrorDialog(Context context, String message,
            DialogInterface.OnClickListener positiveListener) {

        // Nothing is shown yet; the caller must call show() or create() on this builder.
        AlertDialog.Builder alertDialog =
                new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok,
                        positiveListener);

        return alertDialog;
    }

    /**
     * 创建一个包含两个按钮的简单alert对话框
     *
     * @param positiveListener 点击确定按钮的监听器
     * @param negativeListener 点击取消按钮的监听器
     * @return 包装创建的AlertDialog.Builder对象
     */
    public static AlertDialog.Builder createSimpleOkErrorDialog(Context context, String message,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {

        // OK and Cancel use the platform's own localized labels, and each button gets its own
        // listener.
        AlertDialog.Builder alertDialog =
                new AlertDialog.Builder(context).setMessage(message)
                        .setPositiveButton(android.R.string.ok, positiveListener)
                        .setNegativeButton(android.R.string.cancel, negativeListener);

        return alertDialog;
    }

    /**
     * 创建简单的alert对话框
     *
     * @param positiveListener 单击正按钮的监听器
     * @return 包装创建的AlertDialog.Builder对象
     */
    public static AlertDialog.Builder createSimpleOkErrorDialog(Context context, String message, String okText,
            String cancelText, DialogInterface.OnClickListener positiveListener) {

        // The caller sets both button labels, but the cancel button can only close the dialog; no
        // cancel listener can be passed in.
        return new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(okText, positiveListener)
                .setNegativeButton(cancelText, (dialog, which) -> dialog.dismiss());
    }

    /**
     * 创建一个包含一个按钮的简单alert对话框
     *
     * @param positiveListener 点击按钮的监听器
     * @return 包装创建的AlertDialog.Builder对象
     */
    public static AlertDialog.Builder createSimpleOkErrorDialog(Context context, @StringRes int message,
            DialogInterface.OnClickListener positiveListener) {

        // The id is turned into text with getResources().getString, and the three-argument String
        // overload builds the single-button dialog.
        return createSimpleOkErrorDialog(context, context.getResources().getString(message), positiveListener);
    }

    public static ProgressDialog createProgressDialog(Context context, CharSequence message) {

        // The dialog comes back as a ProgressDialog, so callers see only that type. It is created
        // but not shown.
        ProgressDialog dialog = new CustomProgressDialog(context, message);

        return dialog;
    }

    public static ProgressDialog createProgressDialog(Context context, @StringRes int messageResource) {
        // Converts the resource id to text and goes through the CharSequence overload.
        return createProgressDialog(context, context.getString(messageResource));
    }

    /**
     * Builds the same OK/Cancel builder as the four-argument createSimpleOkErrorDialog, with the
     * same labels and listeners.
     */
    public static AlertDialog.Builder createSimpleDialog(Context context, String message,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, negativeListener);
    }
}
