/*
 * Binds the type, order number, time and money views of a TuiKuanItem row into its holder, and
 * nulls them on unbind, which throws if called again. It uses the same four ids as
 * ConsumeRecordItem's binding.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class TuiKuanItem$ViewHolder_ViewBinding implements Unbinder {
  private TuiKuanItem.ViewHolder target;

  @UiThread
  public TuiKuanItem$ViewHolder_ViewBinding(TuiKuanItem.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws IllegalStateException naming the
    // field, so the row layout must hold all four ids.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiKuanItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvOrderNo = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
