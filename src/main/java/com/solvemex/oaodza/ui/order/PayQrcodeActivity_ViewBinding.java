/*
 * Binds PayQrcodeActivity's three view fields to the QR image, store name and amount views found
 * in a root view, on top of the base toolbar bindings, and clears them again on unbind.
 */
package com.solvemex.oaodza.ui.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class PayQrcodeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding{

    private PayQrcodeActivity target;

    @UiThread
    public PayQrcodeActivity_ViewBinding(PayQrcodeActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayQrcodeActivity_ViewBinding(PayQrcodeActivity target, View source) {
        super(target,source);
        this.target = target;

        // A missing view, or one of another type, throws with the field named in the message.
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", AppCompatImageView.class);
        target.tvStorName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStorName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }
    @Override
    public void unbind() {
        PayQrcodeActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQrcode = null;
        target.tvStorName = null;
        target.tvMoney = null;

        super.unbind();
    }
}
