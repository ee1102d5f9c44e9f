/*
 * Binds StaffHeXiaoFragment's summary labels, list header container, TabLayout and ViewPager from
 * the fragment root by id. It implements Unbinder directly, attaches no listeners, and unbind
 * nulls all eight fields.
 */
package com.solvemex.oaodza.ui.staff.HeXiaoJiLu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class StaffHeXiaoFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; null after unbind, so a second unbind throws
   * IllegalStateException.
   */
  private StaffHeXiaoFragment target;

  @UiThread
  public StaffHeXiaoFragment_ViewBinding(StaffHeXiaoFragment target, View source) {
    // The fields are bound right after the target is stored, so the fragment's views are set when
    // the constructor returns.
    this.target = target;

    // A missing id or a view of another type throws here at bind time, and the quoted field name
    // appears in the error.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvHeXiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_num, "field 'tvHeXiaoNum'", TextView.class);
    target.tvHeXiaoAmount = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_amount, "field 'tvHeXiaoAmount'", TextView.class);
    target.tvHeXiaoSuccess = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_success, "field 'tvHeXiaoSuccess'", TextView.class);
    // The field and id keep the spelling Ponint, which must match both the fragment field and the
    // layout id.
    target.tvHeXiaoPonint = Utils.findRequiredViewAsType(source, R.id.tv_he_xiao_ponint, "field 'tvHeXiaoPonint'", TextView.class);
    target.listHeaderContainer = Utils.findRequiredViewAsType(source, R.id.list_header_container, "field 'listHeaderContainer'", LinearLayoutCompat.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffHeXiaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // There are no listeners to remove, so unbind only nulls fields.
    target.tvTotal = null;
    target.tvHeXiaoNum = null;
    target.tvHeXiaoAmount = null;
    target.tvHeXiaoSuccess = null;
    target.tvHeXiaoPonint = null;
    target.listHeaderContainer = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
