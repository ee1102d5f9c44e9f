/*
 * ButterKnife-style binding for GouWuDingDanFragment. The constructor lets the parent binding run
 * first, then looks up the seven total TextViews in the inflated view and assigns them to the
 * fragment's fields. unbind reverses this, clearing those fields before the parent's cleanup.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class GouWuDingDanFragment_ViewBinding extends JYGCQuickReturnFragment_ViewBinding {
  private GouWuDingDanFragment target;

  @UiThread
  public GouWuDingDanFragment_ViewBinding(GouWuDingDanFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or is not a TextView, so the layout
    // must carry all seven views.
    target.tvTotalGoodsPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_pay_amount, "field 'tvTotalGoodsPayAmount'", TextView.class);
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvTotalWuLiu = Utils.findRequiredViewAsType(source, R.id.tv_total_wu_liu, "field 'tvTotalWuLiu'", TextView.class);
    target.tvTotalPayCount = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_count, "field 'tvTotalPayCount'", TextView.class);
    target.tvTotalOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_total_order_count, "field 'tvTotalOrderCount'", TextView.class);
    target.tvTotalOrderWuLiuAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_order_wu_liu_amount, "field 'tvTotalOrderWuLiuAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    GouWuDingDanFragment target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalGoodsPayAmount = null;
    target.tvTotalPay = null;
    target.tvOrderAmount = null;
    target.tvTotalWuLiu = null;
    target.tvTotalPayCount = null;
    target.tvTotalOrderCount = null;
    target.tvTotalOrderWuLiuAmount = null;

    super.unbind();
  }
}
