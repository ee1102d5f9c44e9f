/*
 * Fills the six TextView fields of JYGCZaiXianBaoMingItem.ViewHolder from a source view and clears
 * them in unbind. It uses the same ids that JYGCHaiBaoItem's binding uses. Fields remain null
 * until this constructor runs, and unbind may be called only once per instance.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JYGCZaiXianBaoMingItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeat call is detected.
   */
  private JYGCZaiXianBaoMingItem.ViewHolder target;

  @UiThread
  public JYGCZaiXianBaoMingItem$ViewHolder_ViewBinding(JYGCZaiXianBaoMingItem.ViewHolder target,
      View source) {
    this.target = target;

    // The required lookup raises an exception that quotes the field description if source lacks
    // this id or holds a view that is not a TextView.
    target.tvCustomizeName = Utils.findRequiredViewAsType(source, R.id.tv_customize_name, "field 'tvCustomizeName'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvPayBuyerCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_buyer_count, "field 'tvPayBuyerCount'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderBuyerCount = Utils.findRequiredViewAsType(source, R.id.tv_order_buyer_count, "field 'tvOrderBuyerCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYGCZaiXianBaoMingItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field writes makes a second unbind fail fast instead of clearing
    // again.
    this.target = null;

    target.tvCustomizeName = null;
    target.tvPayAmount = null;
    target.tvPayBuyerCount = null;
    target.tvOrderAmount = null;
    target.tvOrderBuyerCount = null;
    target.tvTime = null;
  }
}
