/*
 * Binds the three pickup views of the self-pickup detail screen on top of the base detail
 * bindings, and clears them on unbind. Every lookup is required, so a layout missing one of these
 * ids fails at bind time.
 */
package com.solvemex.oaodza.ui.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class OrderDetailZiTiActivity_ViewBinding extends OrderDetailBaseActivity_ViewBinding {
    private OrderDetailZiTiActivity target;

    @UiThread
    public OrderDetailZiTiActivity_ViewBinding(OrderDetailZiTiActivity target) {
        // Without an explicit root, views are looked up from the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailZiTiActivity_ViewBinding(OrderDetailZiTiActivity target, View source) {
        // The base bindings are set first, so the inherited fields exist before the pickup fields
        // are filled.
        super(target, source);

        this.target = target;

        target.tvZtUser = Utils.findRequiredViewAsType(source, R.id.zt_user, "field 'tvZtUser'", TextView.class);
        target.tvZtTiHuoTime = Utils.findRequiredViewAsType(source, R.id.zt_ti_huo_time, "field 'tvZtTiHuoTime'", TextView.class);
        target.ztUserContainer = Utils.findRequiredViewAsType(source, R.id.zt_user_container, "field 'ztUserContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrderDetailZiTiActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvZtUser = null;
        target.tvZtTiHuoTime = null;
        target.ztUserContainer = null;

        // Subclass fields are cleared before the base class releases its own.
        super.unbind();
    }
}
