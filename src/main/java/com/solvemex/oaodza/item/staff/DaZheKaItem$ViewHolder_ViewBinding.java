/*
 * Finds the six views of a discount card row, from subject to total paid amount, and stores them
 * in the holder, clearing them all on unbind. DaZheKaItem.bind writes into each of these fields,
 * so every id has to exist in the row's layout.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class DaZheKaItem$ViewHolder_ViewBinding implements Unbinder {
  private DaZheKaItem.ViewHolder target;

  @UiThread
  public DaZheKaItem$ViewHolder_ViewBinding(DaZheKaItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view is not a TextView.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSendNum = Utils.findRequiredViewAsType(source, R.id.tv_send_num, "field 'tvSendNum'", TextView.class);
    target.tvUseNum = Utils.findRequiredViewAsType(source, R.id.tv_use_num, "field 'tvUseNum'", TextView.class);
    target.tvBuyerNum = Utils.findRequiredViewAsType(source, R.id.tv_buyer_num, "field 'tvBuyerNum'", TextView.class);
    target.tvTotalPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_amount, "field 'tvTotalPayAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaZheKaItem.ViewHolder target = this.target;
    // Calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
    target.tvTime = null;
    target.tvSendNum = null;
    target.tvUseNum = null;
    target.tvBuyerNum = null;
    target.tvTotalPayAmount = null;
  }
}
