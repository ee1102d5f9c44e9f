/*
 * Binds and unbinds the one extra view of SettingOldVipFragment on top of the parent binding. The
 * parent constructor runs first, and unbind clears this class's field before delegating, throwing
 * if called twice.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class SettingOldVipFragment_ViewBinding extends SettingVipFragment_ViewBinding {
  private SettingOldVipFragment target;

  @UiThread
  public SettingOldVipFragment_ViewBinding(SettingOldVipFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks sw_level_discount or that view is not a SwitchCompat.
    target.swLevelDiscount = Utils.findRequiredViewAsType(source, R.id.sw_level_discount, "field 'swLevelDiscount'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SettingOldVipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swLevelDiscount = null;

    super.unbind();
  }
}
