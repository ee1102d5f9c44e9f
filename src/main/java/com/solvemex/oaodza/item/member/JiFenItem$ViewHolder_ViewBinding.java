/*
 * Connects a JiFenItem.ViewHolder to the four text views of its row and later releases them. The
 * constructor fills the holder's fields from the source view, and unbind nulls them; a second
 * unbind throws.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JiFenItem$ViewHolder_ViewBinding implements Unbinder {
  private JiFenItem.ViewHolder target;

  @UiThread
  public JiFenItem$ViewHolder_ViewBinding(JiFenItem.ViewHolder target, View source) {
    // Kept only so that unbind can reach the holder and detect a repeat call.
    this.target = target;

    // The ids are the same ones BalanceItem uses, because both items inflate the same layout. Each
    // lookup throws if a view is missing or is not a TextView.
    target.tvBalanceType = Utils.findRequiredViewAsType(source, R.id.tv_balance_type, "field 'tvBalanceType'", TextView.class);
    target.tvBalanceDate = Utils.findRequiredViewAsType(source, R.id.tv_balance_date, "field 'tvBalanceDate'", TextView.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.tvBalanceLeft = Utils.findRequiredViewAsType(source, R.id.tv_balance_left, "field 'tvBalanceLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat unbind hits the null check and throws.
    this.target = null;

    target.tvBalanceType = null;
    target.tvBalanceDate = null;
    target.tvBalanceMoney = null;
    target.tvBalanceLeft = null;
  }
}
