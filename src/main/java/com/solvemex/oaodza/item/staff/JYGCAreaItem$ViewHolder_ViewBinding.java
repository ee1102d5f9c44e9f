/*
 * Assigns the six TextViews of a JYGCAreaItem.ViewHolder (pay amount, payer count, added amount,
 * added user count, pay-order ratio and area) from the row's root at construction, and nulls them
 * in unbind. The constructor runs on the UI thread, and each binding can be unbound once.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JYGCAreaItem$ViewHolder_ViewBinding implements Unbinder {
  private JYGCAreaItem.ViewHolder target;

  @UiThread
  public JYGCAreaItem$ViewHolder_ViewBinding(JYGCAreaItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name when the layout lacks the id or the view
    // there is not a TextView, so a layout change shows up as soon as the binding is built.
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvPayUserCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_user_count, "field 'tvPayUserCount'", TextView.class);
    target.tvAddAmount = Utils.findRequiredViewAsType(source, R.id.tv_add_amount, "field 'tvAddAmount'", TextView.class);
    target.tvAddUserCount = Utils.findRequiredViewAsType(source, R.id.tv_add_user_count, "field 'tvAddUserCount'", TextView.class);
    target.tvPayOrderRatio = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_ratio, "field 'tvPayOrderRatio'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYGCAreaItem.ViewHolder target = this.target;
    // Guard against a second unbind: target is set to null just below, so a repeated call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayAmount = null;
    target.tvPayUserCount = null;
    target.tvAddAmount = null;
    target.tvAddUserCount = null;
    target.tvPayOrderRatio = null;
    target.tvArea = null;
  }
}
