/*
 * Attaches HeXiaoFragment's money and count TextViews to the layout and releases them on unbind,
 * with the parent binding covering the quick-return fields.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class HeXiaoFragment_ViewBinding extends JYGCQuickReturnFragment_ViewBinding {
  private HeXiaoFragment target;

  @UiThread
  public HeXiaoFragment_ViewBinding(HeXiaoFragment target, View source) {
    super(target, source);
    this.target = target;

    // Required lookups throw if the layout has no view with these ids.
    target.tvHeXiaoTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_total_money, "field 'tvHeXiaoTotalMoney'", TextView.class);
    target.tvHeXiaoTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_total_num, "field 'tvHeXiaoTotalNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HeXiaoFragment target = this.target;
    // Nulling target before the fields means any repeated unbind call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeXiaoTotalMoney = null;
    target.tvHeXiaoTotalNum = null;

    super.unbind();
  }
}
