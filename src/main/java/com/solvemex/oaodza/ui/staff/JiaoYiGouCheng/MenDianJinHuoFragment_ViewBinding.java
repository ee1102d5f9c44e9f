/*
 * Connects the summary-total TextViews of the store purchase-order fragment to the views in its
 * layout, on top of the bindings of the quick-return base class. The constructor looks up each
 * required view by ID and type. unbind sets those fields back to null and then releases the base
 * bindings.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class MenDianJinHuoFragment_ViewBinding extends JYGCQuickReturnFragment_ViewBinding {
  private MenDianJinHuoFragment target;

  @UiThread
  public MenDianJinHuoFragment_ViewBinding(MenDianJinHuoFragment target, View source) {
    // The base bindings are set up first, so the fields shared with the parent are ready before
    // this class's own lookups.
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the layout lacks the ID or the view is not a TextView.
    target.tvTotalGoodsPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_pay_amount, "field 'tvTotalGoodsPayAmount'", TextView.class);
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvTotalWuLiu = Utils.findRequiredViewAsType(source, R.id.tv_total_wu_liu, "field 'tvTotalWuLiu'", TextView.class);
    target.tvTotalPayCount = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_count, "field 'tvTotalPayCount'", TextView.class);
    target.tvTotalOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_total_order_count, "field 'tvTotalOrderCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MenDianJinHuoFragment target = this.target;
    // A second call to unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalGoodsPayAmount = null;
    target.tvTotalPay = null;
    target.tvOrderAmount = null;
    target.tvTotalWuLiu = null;
    target.tvTotalPayCount = null;
    target.tvTotalOrderCount = null;

    // This fragment's fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
