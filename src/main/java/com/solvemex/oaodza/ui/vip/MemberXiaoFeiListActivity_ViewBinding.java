/*
 * Binds and releases the optional total-amount view of MemberXiaoFeiListActivity on top of the
 * base drawer bindings. The one-argument constructor uses the window's decor view as the search
 * root.
 */
package com.solvemex.oaodza.ui.vip;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BasedDrawerDownActivity_ViewBinding;

public class MemberXiaoFeiListActivity_ViewBinding extends BasedDrawerDownActivity_ViewBinding {
    private MemberXiaoFeiListActivity target;

    @UiThread
    public MemberXiaoFeiListActivity_ViewBinding(MemberXiaoFeiListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberXiaoFeiListActivity_ViewBinding(MemberXiaoFeiListActivity target, View source) {
        super(target, source);

        this.target = target;

        // This is an optional lookup: if the layout has no tv_total, the field stays null instead
        // of failing.
        target.tvTotal = Utils.findOptionalViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberXiaoFeiListActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotal = null;

        super.unbind();
    }
}
