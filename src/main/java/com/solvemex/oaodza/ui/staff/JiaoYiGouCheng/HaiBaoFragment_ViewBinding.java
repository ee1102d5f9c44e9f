/*
 * Connects HaiBaoFragment's two total TextViews to their layout views and clears them again, while
 * the parent binding handles the inherited quick-return fields.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class HaiBaoFragment_ViewBinding extends JYGCQuickReturnFragment_ViewBinding {

  private HaiBaoFragment target;

  @UiThread
  public HaiBaoFragment_ViewBinding(HaiBaoFragment target, View source) {
    super(target, source);
    this.target = target;

    // These required lookups throw if the inflated layout lacks either id.
    target.tvPayTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_total_money, "field 'tvPayTotalMoney'", TextView.class);
    target.tvHeXiaoTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_total_num, "field 'tvHeXiaoTotalNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HaiBaoFragment target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTotalMoney = null;
    target.tvHeXiaoTotalNum = null;

    super.unbind();
  }
}
