/*
 * ButterKnife-style binding. After the parent binding runs, the constructor looks up the two total
 * TextViews in the inflated view and stores them on the fragment. unbind clears them again before
 * the parent's own cleanup.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class BaoMingFragment_ViewBinding extends JYGCQuickReturnFragment_ViewBinding {
  private BaoMingFragment target;

  @UiThread
  public BaoMingFragment_ViewBinding(BaoMingFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or is not a TextView, so the layout must
    // contain both views.
    target.tvPayTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_total_money, "field 'tvPayTotalMoney'", TextView.class);
    target.tvHeXiaoTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_total_num, "field 'tvHeXiaoTotalNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BaoMingFragment target = this.target;
    // Fails on a repeated unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTotalMoney = null;
    target.tvHeXiaoTotalNum = null;

    super.unbind();
  }
}
