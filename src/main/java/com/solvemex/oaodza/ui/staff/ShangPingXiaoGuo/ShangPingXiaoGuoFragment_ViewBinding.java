/*
 * Connects ShangPingXiaoGuoFragment's annotated fields and click handler to views in the inflated
 * layout. The constructor looks up four required views, assigns them to the fragment and attaches
 * a click listener on the select-type label that calls onSelectTypeClick. The label is also kept
 * in a field so unbind can remove that listener. unbind clears the fragment's fields and then
 * hands over to the parent binding, and a second call fails.
 */
package com.solvemex.oaodza.ui.staff.ShangPingXiaoGuo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;

public class ShangPingXiaoGuoFragment_ViewBinding extends ItemListFragment_ViewBinding {
    private ShangPingXiaoGuoFragment target;

    /**
     * Holds the select-type label so unbind can remove its click listener.
     */
    private View view2131297868;

    @UiThread
    public ShangPingXiaoGuoFragment_ViewBinding(final ShangPingXiaoGuoFragment target, View source) {
        // The parent binding sets up the list views shared by all item-list fragments before the
        // fields below are bound.
        super(target, source);

        this.target = target;

        View view;
        // A required lookup fails with the quoted field name if the view is absent or of another
        // type.
        target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerViewType'", RecyclerView.class);
        target.verticalDrawerLayout = Utils.findRequiredViewAsType(source, R.id.vertical_drawer_layout, "field 'verticalDrawerLayout'", VerticalDrawerLayout.class);
        // The description names both the field and the method because this view serves both.
        view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onSelectTypeClick'");
        target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
        view2131297868 = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps toggles the drawer
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectTypeClick();
            }
        });
        target.ivDrawerState = Utils.findRequiredViewAsType(source, R.id.iv_drawer_state, "field 'ivDrawerState'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShangPingXiaoGuoFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewType = null;
        target.verticalDrawerLayout = null;
        target.tvSelectType = null;
        target.ivDrawerState = null;

        // The click listener is removed before the reference is dropped.
        view2131297868.setOnClickListener(null);
        view2131297868 = null;

        super.unbind();
    }
}
