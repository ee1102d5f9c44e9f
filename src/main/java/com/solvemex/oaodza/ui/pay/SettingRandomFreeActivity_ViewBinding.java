/*
 * Binds SettingRandomFreeActivity's left and right amount EditTexts by view ID after the base
 * setting bindings, and nulls them on unbind before the base unbind runs.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class SettingRandomFreeActivity_ViewBinding extends BaseSettingActivity_ViewBinding {
  private SettingRandomFreeActivity target;

  @UiThread
  public SettingRandomFreeActivity_ViewBinding(SettingRandomFreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingRandomFreeActivity_ViewBinding(SettingRandomFreeActivity target, View source) {
    // Runs first, so the base class's views are bound before these two fields.
    super(target, source);

    this.target = target;

    target.etDiscountLeft = Utils.findRequiredViewAsType(source, R.id.et_discount_left, "field 'etDiscountLeft'", EditText.class);
    target.etDiscountRight = Utils.findRequiredViewAsType(source, R.id.et_discount_right, "field 'etDiscountRight'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingRandomFreeActivity target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind throws instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDiscountLeft = null;
    target.etDiscountRight = null;

    super.unbind();
  }
}
