/*
 * Adds the payment-count and total-amount labels of FuWuDingDanFragment to the
 * JYGCQuickReturnFragment binding, which runs first, and releases them before that binding in
 * unbind.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class FuWuDingDanFragment_ViewBinding extends JYGCQuickReturnFragment_ViewBinding {
  private FuWuDingDanFragment target;

  @UiThread
  public FuWuDingDanFragment_ViewBinding(FuWuDingDanFragment target, View source) {
    // The parent binding runs first, so the sticky bar and app bar fields are set before these
    // labels.
    super(target, source);

    this.target = target;

    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
    target.tvPayTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_total_money, "field 'tvPayTotalMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    FuWuDingDanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayNum = null;
    target.tvPayTotalMoney = null;

    // The parent's fields are released after this class's two labels.
    super.unbind();
  }
}
