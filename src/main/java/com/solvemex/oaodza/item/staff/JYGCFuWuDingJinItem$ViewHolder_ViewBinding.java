/*
 * Looks up the four TextViews that JYGCFuWuDingJinItem.ViewHolder declares under a source view and
 * stores them in the holder, then releases them in unbind. The constructor has to run before bind
 * reads the holder's fields, and unbind can succeed only once for each binding instance.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JYGCFuWuDingJinItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets it to null, and a second unbind detects that and
   * throws.
   */
  private JYGCFuWuDingJinItem.ViewHolder target;

  @UiThread
  public JYGCFuWuDingJinItem$ViewHolder_ViewBinding(JYGCFuWuDingJinItem.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, with the quoted field description in its message, when source has no view
    // with this id or the view found is not a TextView.
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvYingShouAmount = Utils.findRequiredViewAsType(source, R.id.tv_ying_shou_amount, "field 'tvYingShouAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYGCFuWuDingJinItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServerName = null;
    target.tvPayAmount = null;
    target.tvOrderAmount = null;
    target.tvYingShouAmount = null;
  }
}
