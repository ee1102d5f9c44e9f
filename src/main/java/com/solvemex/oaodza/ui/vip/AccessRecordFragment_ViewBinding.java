/*
 * Binds AccessRecordFragment's thirteen views on top of ItemListFragment_ViewBinding, whose
 * constructor runs first. These are five icons, six text labels, a tab layout and a title
 * container. No listeners are attached here, so unbind only nulls the thirteen fields and then
 * lets the parent release its own.
 */
package com.solvemex.oaodza.ui.vip;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;

public class AccessRecordFragment_ViewBinding extends ItemListFragment_ViewBinding {
  /**
   * Held only until unbind, and null afterwards.
   */
  private AccessRecordFragment target;

  @UiThread
  public AccessRecordFragment_ViewBinding(AccessRecordFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing from the fragment view or its
    // type differs, so the layout must contain all thirteen views.
    target.ivBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
    target.ivSortStore = Utils.findRequiredViewAsType(source, R.id.iv_sort_store, "field 'ivSortStore'", ImageView.class);
    target.ivSortAccess = Utils.findRequiredViewAsType(source, R.id.iv_sort_access, "field 'ivSortAccess'", ImageView.class);
    target.ivSortOrder = Utils.findRequiredViewAsType(source, R.id.iv_sort_order, "field 'ivSortOrder'", ImageView.class);
    target.ivSortPay = Utils.findRequiredViewAsType(source, R.id.iv_sort_pay, "field 'ivSortPay'", ImageView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvSortStore = Utils.findRequiredViewAsType(source, R.id.tv_sort_store, "field 'tvSortStore'", TextView.class);
    target.tvAccess = Utils.findRequiredViewAsType(source, R.id.tv_access, "field 'tvAccess'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The tab layout comes from the design support library.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // Must be a LinearLayoutCompat, otherwise the cast throws.
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    AccessRecordFragment target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBuy = null;
    target.ivSortStore = null;
    target.ivSortAccess = null;
    target.ivSortOrder = null;
    target.ivSortPay = null;
    target.tvBuy = null;
    target.tvSortStore = null;
    target.tvAccess = null;
    target.tvOrder = null;
    target.tvPay = null;
    target.tvTips = null;
    target.tabLayout = null;
    target.titleContainer = null;

    // The parent unbind runs after these fields are cleared.
    super.unbind();
  }
}
