/*
 * Progress dialog with a transparent 100 by 100 dp window and an optional message. Its view is
 * inflated and bound in onCreate(), which runs on the first show(), so tvLoadDialog is null before
 * then. The message passed to the constructor is applied at that point. dismiss() releases the
 * ButterKnife binding before the dialog closes.
 */
package com.solvemex.oaodza.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.util.Utils;

public class CustomProgressDialog extends ProgressDialog {
    Unbinder unbinder;
    /**
     * Applied once, in init(); a null or empty value keeps the layout's own text.
     */
    CharSequence msg;
    private static final String TAG = "CustomProgressDialog";


    @BindView(R.id.tv_load_dialog) TextView tvLoadDialog;

    public CustomProgressDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
    }

    public CustomProgressDialog(Context context, CharSequence msg) {
        super(context, R.style.CustomProgressDialog);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_loading, null);
        this.unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        if (!TextUtils.isEmpty(msg)) {
            tvLoadDialog.setText(msg);
        }
        // The window size is set after setContentView(), on the same window attributes, to a 100
        // dp square converted by Utils.dip2px.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = Utils.dip2px(context, 100f);
        params.height = Utils.dip2px(context, 100f);
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // A second dismiss() finds the binding already cleared, so unbind() throws
        // IllegalStateException; the exception is logged and the dialog still closes.
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException e) {
                Log.e(TAG, "dismiss: ", e);
            }

        }
        super.dismiss();
    }
}
