/*
 * Connects AppointmentDetailActivity's annotated TextView fields to views in the inflated layout,
 * and disconnects them again. After the base binding runs, the constructor looks up each view by
 * id under the given root and assigns it straight into the activity's package-visible fields.
 * unbind nulls those fields and then lets the base class clear its own bindings.
 */
package com.solvemex.oaodza.ui.appointment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class AppointmentDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AppointmentDetailActivity target;

    @UiThread
    public AppointmentDetailActivity_ViewBinding(AppointmentDetailActivity target) {
        // Without an explicit root, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppointmentDetailActivity_ViewBinding(AppointmentDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the quoted field name appears in that error.
        target.tvAdconfirm = Utils.findRequiredViewAsType(source, R.id.tv_adconfirm, "field 'tvAdconfirm'", TextView.class);
        target.tvAtpeople = Utils.findRequiredViewAsType(source, R.id.tv_atpeople, "field 'tvAtpeople'", TextView.class);
        target.tvAtelephone = Utils.findRequiredViewAsType(source, R.id.tv_atelephone, "field 'tvAtelephone'", TextView.class);
        target.tvAtdate = Utils.findRequiredViewAsType(source, R.id.tv_atdate, "field 'tvAtdate'", TextView.class);
        target.tvAtproject = Utils.findRequiredViewAsType(source, R.id.tv_atproject, "field 'tvAtproject'", TextView.class);
        target.tvAdepositadmoney = Utils.findRequiredViewAsType(source, R.id.tv_adepositadmoney, "field 'tvAdepositadmoney'", TextView.class);
        target.tvAdleavingamsg = Utils.findRequiredViewAsType(source, R.id.tv_adleavingamsg, "field 'tvAdleavingamsg'", TextView.class);
    }

    @Override
    public void unbind() {
        AppointmentDetailActivity target = this.target;
        // A second unbind call fails at once, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAdconfirm = null;
        target.tvAtpeople = null;
        target.tvAtelephone = null;
        target.tvAtdate = null;
        target.tvAtproject = null;
        target.tvAdepositadmoney = null;
        target.tvAdleavingamsg = null;

        // This class's fields are released before the base class clears its own.
        super.unbind();
    }
}
