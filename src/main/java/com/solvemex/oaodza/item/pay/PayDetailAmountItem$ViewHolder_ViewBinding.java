/*
 * Assigns the title, amount and status TextViews of the payment-detail amount block to
 * PayDetailAmountItem.ViewHolder and clears them on unbind. Each lookup requires its id to exist
 * as a TextView; otherwise an exception naming the field is thrown. unbind nulls target before the
 * fields, so a repeated call throws instead of running again.
 */
package com.solvemex.oaodza.item.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class PayDetailAmountItem$ViewHolder_ViewBinding implements Unbinder {
  private PayDetailAmountItem.ViewHolder target;

  @UiThread
  public PayDetailAmountItem$ViewHolder_ViewBinding(PayDetailAmountItem.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailAmountItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAmount = null;
    target.tvStatus = null;
  }
}
