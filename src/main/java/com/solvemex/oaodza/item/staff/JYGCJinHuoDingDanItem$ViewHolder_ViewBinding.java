/*
 * Places the goods name, order amount and pay amount text views of a purchase-order row on the
 * holder and nulls them again when unbound.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JYGCJinHuoDingDanItem$ViewHolder_ViewBinding implements Unbinder {
  private JYGCJinHuoDingDanItem.ViewHolder target;

  @UiThread
  public JYGCJinHuoDingDanItem$ViewHolder_ViewBinding(JYGCJinHuoDingDanItem.ViewHolder target, View source) {
    this.target = target;

    // All three lookups are required TextViews; a missing id or a wrong view class throws during
    // construction.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYGCJinHuoDingDanItem.ViewHolder target = this.target;
    // A repeated unbind raises IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the view fields, so the check above catches every later call.
    this.target = null;

    target.tvGoodsName = null;
    target.tvOrderAmount = null;
    target.tvPayAmount = null;
  }
}
