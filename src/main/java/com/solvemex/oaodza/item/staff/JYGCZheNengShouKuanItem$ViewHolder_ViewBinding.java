/*
 * Connects a JYGCZheNengShouKuanItem.ViewHolder to its row view. The constructor finds five
 * TextViews in the source view by id and stores each in the matching holder field. unbind() sets
 * those fields and the stored target back to null. The constructor must run first, and unbind()
 * works once only: a second call finds no target and throws.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JYGCZheNengShouKuanItem$ViewHolder_ViewBinding implements Unbinder {
  private JYGCZheNengShouKuanItem.ViewHolder target;

  @UiThread
  public JYGCZheNengShouKuanItem$ViewHolder_ViewBinding(JYGCZheNengShouKuanItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name goes into that error.
    target.tvStatisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_statistics_time, "field 'tvStatisticsTime'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
    target.tvActualPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay_money, "field 'tvActualPayMoney'", TextView.class);
    target.tvYhMoney = Utils.findRequiredViewAsType(source, R.id.tv_yh_money, "field 'tvYhMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYGCZheNengShouKuanItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeat call fail the null check above.
    this.target = null;

    target.tvStatisticsTime = null;
    target.tvUserCount = null;
    target.tvActualPayMoney = null;
    target.tvYhMoney = null;
    target.tvPayMoney = null;
  }
}
