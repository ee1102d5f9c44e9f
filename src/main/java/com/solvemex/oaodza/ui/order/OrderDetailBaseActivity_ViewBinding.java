/*
 * Binds the order-detail list, a toolbar title, the action-bar and toolbar containers and an
 * order-state image into an OrderDetailBaseActivity, after the parent binding has run. Every view
 * is required, so the layout must supply all five ids as well as whatever the parent binding looks
 * up. unbind nulls them once in the same order.
 */
package com.solvemex.oaodza.ui.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class OrderDetailBaseActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private OrderDetailBaseActivity target;

  @UiThread
  public OrderDetailBaseActivity_ViewBinding(OrderDetailBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailBaseActivity_ViewBinding(OrderDetailBaseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    // The toolbar title and both containers are bound as fields of this subclass, in addition to
    // whatever the parent toolbar binding sets.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.actionBarContainer = Utils.findRequiredViewAsType(source, R.id.action_bar_container, "field 'actionBarContainer'", FrameLayout.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailBaseActivity target = this.target;
    // A repeat unbind throws here instead of nulling fields of an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.toolbarTitle = null;
    target.actionBarContainer = null;
    target.ivOrderState = null;
    target.toolbarContainer = null;

    super.unbind();
  }
}
