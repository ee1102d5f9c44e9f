/*
 * Connects SelectCommdityActivity to its layout through Butter Knife. The constructor looks up
 * ck_all and tv_ok in the source view and stores the checkbox in the activity's ckAll field. It
 * also routes taps on tv_ok to onViewClicked through a debouncing listener. unbind releases both
 * references and the click listener.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseSearchActivity_ViewBinding;

public class SelectCommdityActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
    private SelectCommdityActivity target;

    private View tvOk;

    @UiThread
    public SelectCommdityActivity_ViewBinding(SelectCommdityActivity target) {
        // With no view given, the lookup searches the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCommdityActivity_ViewBinding(final SelectCommdityActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Required lookup: a layout without ck_all, or one whose ck_all is not a CheckBox, fails
        // here rather than later.
        target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        tvOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectCommdityActivity target = this.target;
        // The target is cleared on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ckAll = null;

        tvOk.setOnClickListener(null);
        tvOk = null;

        super.unbind();
    }
}
