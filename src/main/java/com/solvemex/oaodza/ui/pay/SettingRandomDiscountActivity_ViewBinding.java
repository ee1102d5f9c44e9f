/*
 * Binds the left and right amount EditText fields of SettingRandomDiscountActivity to their views
 * after the base setting bindings, and releases them in unbind, which may run only once per
 * binding.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class SettingRandomDiscountActivity_ViewBinding extends BaseSettingActivity_ViewBinding {
  private SettingRandomDiscountActivity target;

  @UiThread
  public SettingRandomDiscountActivity_ViewBinding(SettingRandomDiscountActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingRandomDiscountActivity_ViewBinding(SettingRandomDiscountActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws an exception naming the field if the view ID is absent or the view is not an
    // EditText.
    target.etDiscountLeft = Utils.findRequiredViewAsType(source, R.id.et_discount_left, "field 'etDiscountLeft'", EditText.class);
    target.etDiscountRight = Utils.findRequiredViewAsType(source, R.id.et_discount_right, "field 'etDiscountRight'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingRandomDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDiscountLeft = null;
    target.etDiscountRight = null;

    super.unbind();
  }
}
