/*
 * Connects BalanceListFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's field and puts a debouncing click listener on the three filter
 * containers that forwards to onViewClicked. It keeps the three container views so that unbind can
 * detach their listeners. unbind clears every field the constructor set and then defers to the
 * base binding, and it may run only once.
 */
package com.solvemex.oaodza.ui.vip;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;

public class BalanceListFragment_ViewBinding extends ItemListFragment_ViewBinding {
  private BalanceListFragment target;

  /**
   * Kept only so unbind can remove the in/out container's listener; the next two fields do the
   * same for the type and date containers.
   */
  private View view2131296774;

  private View view2131298030;

  private View view2131296545;

  @UiThread
  public BalanceListFragment_ViewBinding(final BalanceListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has a different type, so the layout must keep
    // these ids.
    target.tvInOut = Utils.findRequiredViewAsType(source, R.id.tv_in_out, "field 'tvInOut'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.tvTitleInOut = Utils.findRequiredViewAsType(source, R.id.tv_title_in_out, "field 'tvTitleInOut'", TextView.class);
    target.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'tvTitleDate'", TextView.class);
    target.recyclerViewMenuInOut = Utils.findRequiredViewAsType(source, R.id.recycler_view_menu_in_out, "field 'recyclerViewMenuInOut'", RecyclerView.class);
    target.recyclerViewMenuType = Utils.findRequiredViewAsType(source, R.id.recycler_view_menu_type, "field 'recyclerViewMenuType'", RecyclerView.class);
    target.recyclerViewMenuDate = Utils.findRequiredViewAsType(source, R.id.recycler_view_menu_date, "field 'recyclerViewMenuDate'", RecyclerView.class);
    target.verticalDrawerLayout = Utils.findRequiredViewAsType(source, R.id.vertical_drawer_layout, "field 'verticalDrawerLayout'", VerticalDrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.in_out_container, "method 'onViewClicked'");
    view2131296774 = view;
    // DebouncingOnClickListener drops near-simultaneous repeat clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_container, "method 'onViewClicked'");
    view2131298030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_container, "method 'onViewClicked'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceListFragment target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInOut = null;
    target.tvType = null;
    target.tvDate = null;
    target.tvTitleType = null;
    target.tvTitleInOut = null;
    target.tvTitleDate = null;
    target.recyclerViewMenuInOut = null;
    target.recyclerViewMenuType = null;
    target.recyclerViewMenuDate = null;
    target.verticalDrawerLayout = null;

    // Listeners are removed before the references are dropped, so the containers no longer call
    // into the fragment.
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131298030.setOnClickListener(null);
    view2131298030 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;

    super.unbind();
  }
}
