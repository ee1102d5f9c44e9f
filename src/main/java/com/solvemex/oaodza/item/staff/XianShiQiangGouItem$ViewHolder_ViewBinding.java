/*
 * Connects XianShiQiangGouItem.ViewHolder's six TextView fields to the views with matching ids
 * under source, and nulls them on unbind so the holder stops pointing at those views.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class XianShiQiangGouItem$ViewHolder_ViewBinding implements Unbinder {
  private XianShiQiangGouItem.ViewHolder target;

  @UiThread
  public XianShiQiangGouItem$ViewHolder_ViewBinding(XianShiQiangGouItem.ViewHolder target, View source) {
    // target is kept only so unbind can later clear this same holder.
    this.target = target;

    // A view that is absent or not a TextView makes the lookup fail, with the quoted field name in
    // the message.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCallerNum = Utils.findRequiredViewAsType(source, R.id.tv_caller_num, "field 'tvCallerNum'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XianShiQiangGouItem.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
    target.tvTime = null;
    target.tvCallerNum = null;
    target.tvOrderPrice = null;
    target.tvPayNum = null;
    target.tvPayPrice = null;
  }
}
