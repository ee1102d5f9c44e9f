/*
 * Finds the seller, order number, status, time and amount text views of a purchase-order row and
 * stores them in the holder. unbind clears all five fields. unbind can succeed only once; after
 * that target is null and the call throws IllegalStateException.
 */
package com.solvemex.oaodza.item.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class InventoryInItem$ViewHolder_ViewBinding implements Unbinder {
  private InventoryInItem.ViewHolder target;

  @UiThread
  public InventoryInItem$ViewHolder_ViewBinding(InventoryInItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the layout lacks the id or the view
    // has the wrong type.
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryInItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeller = null;
    target.tvOrderNo = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvAmount = null;
  }
}
