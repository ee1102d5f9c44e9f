/*
 * Loading overlay that wraps a plain Dialog and shows either a hint text or a bar-only layout.
 * Each show() picks the layout from its text, replaces the back-key listener and sets whether Back
 * may cancel. Cancelling dismisses the dialog and then calls that listener.
 */
package com.solvemex.oaodza.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.solvemex.oaodza.R;

public class LoadDialog {
  private Dialog dialog;
  private View layout_textloading, layout_barloading;
  private TextView tv_hint;
  private OnDialongKeyDownListener listener;

  public LoadDialog(Context context) {  // 创建自定义样式dialog
    dialog = new Dialog(context, R.style.loading_dialog);
    dialog.setContentView(R.layout.dialog_loading);
    layout_textloading = dialog.findViewById(R.id.layout_textloading);
    layout_barloading = dialog.findViewById(R.id.layout_barloading);
    tv_hint = (TextView) dialog.findViewById(R.id.tv_hint);
    dialog.setCanceledOnTouchOutside(false); // 用户不可以点击外部来取消dialog
    dialog.setCancelable(true); // 用户可以点击后退键来取消dialog
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      public void onCancel(DialogInterface dialog) {
        dismiss();
        if (listener != null) {
          listener.onDialongKeyDown();
        }
      }
    });
  }

  public void show(String text, boolean isReturnKeyCancel, OnDialongKeyDownListener listener) {
    // A dialog that is already up is closed and then reopened with the new content.
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
    // Null or empty text selects the bar-only layout; any other text shows the text layout with
    // that hint.
    if (text == null || text.equals("")) {
      layout_textloading.setVisibility(View.GONE);
      layout_barloading.setVisibility(View.VISIBLE);
    } else {
      layout_textloading.setVisibility(View.VISIBLE);
      layout_barloading.setVisibility(View.GONE);
      tv_hint.setText(text);
    }
    // Replaces any earlier listener; passing null clears it.
    this.listener = listener;
    // Overrides the constructor's setting on every call. With false, Back no longer cancels, and
    // since touching outside never cancels either, the listener is not reached by the user.
    if (isReturnKeyCancel) {
      dialog.setCancelable(true);
    } else {
      dialog.setCancelable(false);
    }
    dialog.show();
  }

  public void dismiss() {
    dialog.dismiss();
  }

  public interface OnDialongKeyDownListener {
    void onDialongKeyDown();
  }
}
