/*
 * Finds the date, count and total views of a day header and stores them in the holder, then clears
 * them on unbind. PayHistoryHeadItem.bind reads these fields, so this constructor has to have run
 * on the row first.
 */
package com.solvemex.oaodza.item.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class PayHistoryHeadItem$ViewHolder_ViewBinding implements Unbinder {
  private PayHistoryHeadItem.ViewHolder target;

  @UiThread
  public PayHistoryHeadItem$ViewHolder_ViewBinding(PayHistoryHeadItem.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayHistoryHeadItem.ViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvCount = null;
    target.tvTotal = null;
  }
}
