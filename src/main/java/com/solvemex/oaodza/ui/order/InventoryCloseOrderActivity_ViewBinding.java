/*
 * Fills the view fields of an InventoryCloseOrderActivity from a source view: the order list, the
 * store header, contact and total text views, and a swipe-refresh wrapper. It adds no click
 * handling. Every lookup is required, so a layout that lacks any of these ids, or holds a view of
 * another type, stops construction with an exception from ButterKnife's Utils. unbind clears the
 * same fields once and then defers to the parent.
 */
package com.solvemex.oaodza.ui.order;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.CircleImageView;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class InventoryCloseOrderActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private InventoryCloseOrderActivity target;

  @UiThread
  public InventoryCloseOrderActivity_ViewBinding(InventoryCloseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryCloseOrderActivity_ViewBinding(InventoryCloseOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The store logo must be a CircleImageView in the layout, not just any ImageView, or the typed
    // lookup fails.
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", CircleImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InventoryCloseOrderActivity target = this.target;
    // Nulling target before the fields means a second call throws at this check rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivStoreLogo = null;
    target.tvStoreName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvOrderId = null;
    target.tvTotalMoney = null;
    target.swipeLayout = null;

    super.unbind();
  }
}
