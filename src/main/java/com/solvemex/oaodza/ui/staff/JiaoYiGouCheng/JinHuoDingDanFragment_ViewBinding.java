/*
 * Binds the six totals TextViews of JinHuoDingDanFragment on top of the fields bound by
 * JYGCQuickReturnFragment_ViewBinding, and clears them again on unbind.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JinHuoDingDanFragment_ViewBinding extends JYGCQuickReturnFragment_ViewBinding {
  private JinHuoDingDanFragment target;

  @UiThread
  public JinHuoDingDanFragment_ViewBinding(JinHuoDingDanFragment target, View source) {
    // The parent binding runs first, so inherited fields are bound before this class's six
    // lookups; each lookup throws if its id is missing or has another type.
    super(target, source);

    this.target = target;

    target.tvTotalGoodsPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_pay_amount, "field 'tvTotalGoodsPayAmount'", TextView.class);
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvTotalWuLiu = Utils.findRequiredViewAsType(source, R.id.tv_total_wu_liu, "field 'tvTotalWuLiu'", TextView.class);
    target.tvTotalPayCount = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_count, "field 'tvTotalPayCount'", TextView.class);
    target.tvTotalOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_total_order_count, "field 'tvTotalOrderCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears this class's fields before calling super.unbind, mirroring the constructor's order in
    // reverse. A second call throws because target is already null.
    JinHuoDingDanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalGoodsPayAmount = null;
    target.tvTotalPay = null;
    target.tvOrderAmount = null;
    target.tvTotalWuLiu = null;
    target.tvTotalPayCount = null;
    target.tvTotalOrderCount = null;

    super.unbind();
  }
}
