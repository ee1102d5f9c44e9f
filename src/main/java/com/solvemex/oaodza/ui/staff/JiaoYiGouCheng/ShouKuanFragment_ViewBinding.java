/*
 * Connects the payment fragment's four summary TextViews to its layout, after the quick-return
 * base class has bound its own views. unbind clears those fields and then releases the base
 * bindings.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class ShouKuanFragment_ViewBinding extends JYGCQuickReturnFragment_ViewBinding {
  private ShouKuanFragment target;

  @UiThread
  public ShouKuanFragment_ViewBinding(ShouKuanFragment target, View source) {
    // The parent bindings must be created first, because this class only adds the four summary
    // views.
    super(target, source);

    this.target = target;

    target.tvActualPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay_money, "field 'tvActualPayMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvYhMoney = Utils.findRequiredViewAsType(source, R.id.tv_yh_money, "field 'tvYhMoney'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouKuanFragment target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActualPayMoney = null;
    target.tvPayMoney = null;
    target.tvYhMoney = null;
    target.tvUserCount = null;

    // The base class releases its bindings only after this fragment's fields are null.
    super.unbind();
  }
}
