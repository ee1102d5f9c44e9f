/*
 * Looks up the seven text views of a verification row (type, code, order number, member login,
 * time, amount and status) and stores them on the holder; unbind nulls all seven.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JYGCHeXiaoItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Reference to the filled holder; it is null after unbind.
   */
  private JYGCHeXiaoItem.ViewHolder target;

  @UiThread
  public JYGCHeXiaoItem$ViewHolder_ViewBinding(JYGCHeXiaoItem.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks any of these ids, or uses something other than
    // a TextView for one, construction throws with the field named in the message.
    target.tvHxTypeName = Utils.findRequiredViewAsType(source, R.id.tv_hx_type_name, "field 'tvHxTypeName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvHxStatus = Utils.findRequiredViewAsType(source, R.id.tv_hx_status, "field 'tvHxStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYGCHeXiaoItem.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder fields are nulled so the holder no longer points at the row's views once unbound.
    target.tvHxTypeName = null;
    target.tvCode = null;
    target.tvOrderNumber = null;
    target.tvLoginName = null;
    target.tvCreateTime = null;
    target.tvAmount = null;
    target.tvHxStatus = null;
  }
}
