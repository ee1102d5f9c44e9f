/*
 * Binds the description, discount and check box views of a HeXiaoDiscountDetailItem holder by id,
 * and nulls them on unbind. Unbind works only once: it clears target before the fields, so a
 * second call finds it null and throws IllegalStateException.
 */
package com.solvemex.oaodza.item.hexiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class HeXiaoDiscountDetailItem$ViewHolder_ViewBinding implements Unbinder {
  private HeXiaoDiscountDetailItem.ViewHolder target;

  @UiThread
  public HeXiaoDiscountDetailItem$ViewHolder_ViewBinding(HeXiaoDiscountDetailItem.ViewHolder target, View source) {
    this.target = target;

    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // The view at check_box must be an AppCompatCheckBox or a subclass; any other view type makes
    // the lookup throw.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeXiaoDiscountDetailItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.tvDiscount = null;
    target.checkBox = null;
  }
}
