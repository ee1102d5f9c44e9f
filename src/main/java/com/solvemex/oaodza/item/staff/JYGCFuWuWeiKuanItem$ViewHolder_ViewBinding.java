/*
 * Fills the four TextView fields of JYGCFuWuWeiKuanItem.ViewHolder from a source view and clears
 * them on unbind. It uses the same ids as the binding for JYGCFuWuDingJinItem's holder.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JYGCFuWuWeiKuanItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder is set to null on unbind, which is how a repeated call is recognised.
   */
  private JYGCFuWuWeiKuanItem.ViewHolder target;

  @UiThread
  public JYGCFuWuWeiKuanItem$ViewHolder_ViewBinding(JYGCFuWuWeiKuanItem.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, ends the constructor with an exception that
    // names the quoted field.
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvYingShouAmount = Utils.findRequiredViewAsType(source, R.id.tv_ying_shou_amount, "field 'tvYingShouAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYGCFuWuWeiKuanItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that any later unbind throws instead of running a
    // second time.
    this.target = null;

    target.tvServerName = null;
    target.tvPayAmount = null;
    target.tvOrderAmount = null;
    target.tvYingShouAmount = null;
  }
}
