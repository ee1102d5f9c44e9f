/*
 * Fills the five view fields of a payment row's holder from a root view and releases them on
 * unbind. Creation must come first, and unbind succeeds once only, with a repeat call throwing
 * once the target is cleared.
 */
package com.solvemex.oaodza.item.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SquareImageView;

public class PayItem$ViewHolder_ViewBinding implements Unbinder {
  private PayItem.ViewHolder target;

  @UiThread
  public PayItem$ViewHolder_ViewBinding(PayItem.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class makes the binding throw at
    // construction.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SquareImageView.class);
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.tv_trader_name, "field 'tvTraderName'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDianYuan = Utils.findRequiredViewAsType(source, R.id.tv_dian_yuan, "field 'tvDianYuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a later unbind always reports the bindings as
    // cleared.
    this.target = null;

    target.ivHead = null;
    target.tvTraderName = null;
    target.tvReceiveTime = null;
    target.tvMoney = null;
    target.tvDianYuan = null;
  }
}
