/*
 * Attaches the seven views of SettingOtherFragment's layout to its fields and detaches them again.
 * The constructor looks each one up by id. unbind nulls the stored target first, so a second call
 * throws, and then clears every field.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.solvemex.oaodza.R;

public class SettingOtherFragment_ViewBinding implements Unbinder {
  private SettingOtherFragment target;

  @UiThread
  public SettingOtherFragment_ViewBinding(SettingOtherFragment target, View source) {
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout must contain all seven.
    this.target = target;

    target.swDiscountPoint = Utils.findRequiredViewAsType(source, R.id.sw_discount_point, "field 'swDiscountPoint'", SwitchCompat.class);
    target.elPointContainer = Utils.findRequiredViewAsType(source, R.id.el_point_container, "field 'elPointContainer'", ExpandableRelativeLayout.class);
    target.swRecommend = Utils.findRequiredViewAsType(source, R.id.sw_recommend, "field 'swRecommend'", SwitchCompat.class);
    target.swHeXiao = Utils.findRequiredViewAsType(source, R.id.sw_he_xiao, "field 'swHeXiao'", SwitchCompat.class);
    target.btnEditDiscountPoint = Utils.findRequiredViewAsType(source, R.id.btn_edit_discount_point, "field 'btnEditDiscountPoint'", TextView.class);
    target.textLevelDiscount = Utils.findRequiredViewAsType(source, R.id.text_level_discount, "field 'textLevelDiscount'", TextView.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingOtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared the fragment must not touch the views, which is why its onDestroyView
    // removes the runnable pending on rootContainer before unbinding.
    target.swDiscountPoint = null;
    target.elPointContainer = null;
    target.swRecommend = null;
    target.swHeXiao = null;
    target.btnEditDiscountPoint = null;
    target.textLevelDiscount = null;
    target.rootContainer = null;
  }
}
