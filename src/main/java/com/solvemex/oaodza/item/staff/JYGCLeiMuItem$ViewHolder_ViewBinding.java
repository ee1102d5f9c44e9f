/*
 * Looks up the six TextViews of JYGCLeiMuItem.ViewHolder under a source view: two amounts, two
 * user counts and two ratios. It stores them in the holder and nulls them on unbind. bind needs
 * this constructor to have run first, and a second unbind throws.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JYGCLeiMuItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views. Setting it to null marks the binding as cleared.
   */
  private JYGCLeiMuItem.ViewHolder target;

  @UiThread
  public JYGCLeiMuItem$ViewHolder_ViewBinding(JYGCLeiMuItem.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws, with the quoted field description in its message, when the id is missing
    // or the view is not a TextView.
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvPayUserCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_user_count, "field 'tvPayUserCount'", TextView.class);
    target.tvAddAmount = Utils.findRequiredViewAsType(source, R.id.tv_add_amount, "field 'tvAddAmount'", TextView.class);
    target.tvAddUserCount = Utils.findRequiredViewAsType(source, R.id.tv_add_user_count, "field 'tvAddUserCount'", TextView.class);
    target.tvPayRatio = Utils.findRequiredViewAsType(source, R.id.tv_pay_ratio, "field 'tvPayRatio'", TextView.class);
    target.tvPayOrderRatio = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_ratio, "field 'tvPayOrderRatio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYGCLeiMuItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so calling unbind again throws
    // IllegalStateException.
    this.target = null;

    target.tvPayAmount = null;
    target.tvPayUserCount = null;
    target.tvAddAmount = null;
    target.tvAddUserCount = null;
    target.tvPayRatio = null;
    target.tvPayOrderRatio = null;
  }
}
