/*
 * Binds the receiver-selection screen after the base toolbar binding: two tab labels, a menu
 * label, a scrollable pager and a divider. The three labels each get a debounced listener that
 * forwards the clicked view to the activity's onViewClicked(View), so the handler can tell the
 * tabs and the menu apart by the view it receives. unbind nulls the fields, removes the three
 * listeners, then hands off to the superclass unbind.
 */
package com.solvemex.oaodza.ui.mail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.ScrollableViewPager;

public class RecevierSelectActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private RecevierSelectActivity target;

  /**
   * References to the three clickable labels, kept only for removing their listeners in unbind.
   */
  private View viewTvClerkTab;
  private View viewTvCustomerTab;
  private View viewTvMenu;

  @UiThread
  public RecevierSelectActivity_ViewBinding(RecevierSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecevierSelectActivity_ViewBinding(final RecevierSelectActivity target, View source) {
    // The superclass binds the base views before this class's lookups run.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_clerk_tab, "field 'tvClerkTab' and method 'onViewClicked'");
    target.tvClerkTab = Utils.castView(view, R.id.tv_clerk_tab, "field 'tvClerkTab'", TextView.class);
    viewTvClerkTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_tab, "field 'tvCustomerTab' and method 'onViewClicked'");
    target.tvCustomerTab = Utils.castView(view, R.id.tv_customer_tab, "field 'tvCustomerTab'", TextView.class);
    viewTvCustomerTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewpager must be the ScrollableViewPager widget; a plain ViewPager at this id makes the
    // lookup throw.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ScrollableViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // diverLine is stored as a plain View, so any view type is accepted at this id.
    target.diverLine = Utils.findRequiredView(source, R.id.diver_line, "field 'diverLine'");
  }

  @Override
  public void unbind() {
    RecevierSelectActivity target = this.target;
    // Throws on a second call before reaching super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClerkTab = null;
    target.tvCustomerTab = null;
    target.viewpager = null;
    target.tvMenu = null;
    target.diverLine = null;

    viewTvClerkTab.setOnClickListener(null);
    viewTvClerkTab = null;
    viewTvCustomerTab.setOnClickListener(null);
    viewTvCustomerTab = null;
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;

    super.unbind();
  }
}
