/*
 * Finds the required discount RecyclerView, by id rv_discount, in the item view and stores it in a
 * PayDetailDiscountItem.ViewHolder. unbind clears that field after nulling its own target, so a
 * second unbind throws IllegalStateException.
 */
package com.solvemex.oaodza.item.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class PayDetailDiscountItem$ViewHolder_ViewBinding implements Unbinder {
  private PayDetailDiscountItem.ViewHolder target;

  @UiThread
  public PayDetailDiscountItem$ViewHolder_ViewBinding(PayDetailDiscountItem.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if rv_discount is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailDiscountItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
