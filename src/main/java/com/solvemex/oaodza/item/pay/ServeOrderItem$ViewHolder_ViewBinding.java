/*
 * Looks up the image, name, total and deposit views of a service row, assigns them to
 * ServeOrderItem.ViewHolder, and nulls all four on unbind. Every id is required with the stated
 * type, so a layout change that removes or retypes one makes construction throw. Because target is
 * cleared first, calling unbind twice throws IllegalStateException.
 */
package com.solvemex.oaodza.item.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class ServeOrderItem$ViewHolder_ViewBinding implements Unbinder {
  private ServeOrderItem.ViewHolder target;

  @UiThread
  public ServeOrderItem$ViewHolder_ViewBinding(ServeOrderItem.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServeOrderItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvTotal = null;
    target.tvDeposit = null;
  }
}
