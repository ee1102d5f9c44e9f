/*
 * Assigns the label, description and discount TextViews of a discount-detail row to
 * DiscountDetailItem.ViewHolder and clears them on unbind. A missing id, or a view in
 * item_discount_detail that is not a TextView, makes the matching lookup throw with the field
 * name. A second unbind call throws because target was already set to null.
 */
package com.solvemex.oaodza.item.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class DiscountDetailItem$ViewHolder_ViewBinding implements Unbinder {
  private DiscountDetailItem.ViewHolder target;

  @UiThread
  public DiscountDetailItem$ViewHolder_ViewBinding(DiscountDetailItem.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDes = null;
    target.tvDiscount = null;
  }
}
