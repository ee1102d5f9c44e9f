/*
 * Wraps an AlertDialog that shows an app update's change log and version name, with two buttons.
 * All views and the dialog are built once in the constructor. Each button only forwards the
 * current alertDialog to the listener, so the listener decides whether to close it. The back key
 * is always consumed, and when getForceUpdate() returns 2 the next-day button is hidden and the
 * dialog is not cancelable. After dismiss() clears alertDialog, show() does nothing.
 */
package com.solvemex.oaodza.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.AppUpdateInfo;

/**
 * 更新提示
 */
public class UpdateDialog {

    private Context context;
    AlertDialog alertDialog;
    AppUpdateInfo info;
    private IUpdateListener updateListener;

    public UpdateDialog(Context context, AppUpdateInfo info) {
        this(context, info, null);
    }

    public UpdateDialog(Context context, AppUpdateInfo info, IUpdateListener updateListener) {
        this.context = context;
        this.info = info;
        this.updateListener = updateListener;
        initView(context);
    }

    TextView btnUpdateNext;
    TextView btnUpdateNow;
    TextView tvUpdateContent;
    TextView tvVersion;

    private void initView(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.jxc_dialog_style);

        View rootView = View.inflate(context, R.layout.dialog_update, null);
        btnUpdateNext = rootView.findViewById(R.id.btn_update_next_day);
        btnUpdateNow = rootView.findViewById(R.id.btn_update_now);
        tvUpdateContent = rootView.findViewById(R.id.tv_update_content);
        tvVersion = rootView.findViewById(R.id.tv_version);

        // Lets a long change log scroll inside its TextView.
        tvUpdateContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        btnUpdateNext.setOnClickListener(v -> {
            // alertDialog is read when the click happens rather than when the lambda is built,
            // because it is only assigned at the end of initView.
            if (updateListener != null) updateListener.onClickUpdateNext(alertDialog);
        });

        btnUpdateNow.setOnClickListener(v -> {
            if (updateListener != null) updateListener.onClickUpdateNow(alertDialog);
        });

        tvUpdateContent.setText(info.getAppChangeLog());
        tvVersion.setText(info.getAppVersionName());
        btnUpdateNext.setVisibility(info.getForceUpdate() == 2 ? View.GONE : View.VISIBLE);

        builder.setView(rootView).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for KEYCODE_BACK consumes it, so back never closes the dialog
                // even when it is cancelable. Other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        builder.setCancelable(info.getForceUpdate() != 2);

        alertDialog = builder.create();
    }


    public void show() {
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    public void dismiss() {
        // Nulling the field makes any later show() a no-op. A new UpdateDialog is needed to show
        // the prompt again.
        alertDialog.dismiss();
        alertDialog = null;
    }

    public void setUpdateListener(IUpdateListener updateListener) {
        this.updateListener = updateListener;
    }


    public interface IUpdateListener {
        void onClickUpdateNext(Dialog dialog);

        void onClickUpdateNow(Dialog dialog);
    }

}
