/*
 * Binds three text views inside a custom view and clears them on unbind, which throws on a second
 * call.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class StaffArea_ViewBinding implements Unbinder {
  private StaffArea target;

  @UiThread
  public StaffArea_ViewBinding(StaffArea target) {
    // The view is its own search root, so the lookups see only its own children and must run after
    // those children are inflated; a missing id throws IllegalStateException.
    this(target, target);
  }

  @UiThread
  public StaffArea_ViewBinding(StaffArea target, View source) {
    this.target = target;

    target.tvFangKe = Utils.findRequiredViewAsType(source, R.id.tv_fang_ke, "field 'tvFangKe'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffArea target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFangKe = null;
    target.tvOrder = null;
    target.tvPay = null;
  }
}
