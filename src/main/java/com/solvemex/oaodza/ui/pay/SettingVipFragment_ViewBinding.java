/*
 * Connects SettingVipFragment's view fields to the views inside its layout and routes clicks from
 * five edit buttons to the fragment. The constructor looks up each required id under `source`,
 * casts it to the field's type and stores it on the fragment. It also attaches a debounced
 * listener to each edit button, and every listener calls the fragment's single `onViewClicked`.
 * `unbind` undoes all of this: it nulls the fragment's fields, removes the listeners and drops the
 * fragment reference. It may be called only once per binding, because a second call throws.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.solvemex.oaodza.R;

public class SettingVipFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value means the bindings have
   * already been released.
   */
  private SettingVipFragment target;

  /**
   * Raw button views kept apart from the fragment's typed fields, so unbind can still detach their
   * listeners after it has nulled those fields.
   */
  private View btnEditFreeView;
  private View btnEditLuckyView;
  private View btnEditMemberView;
  private View btnEditIntegralView;
  private View btnEditDiscountView;

  /**
   * Must run after the fragment's layout has been inflated into `source`; each lookup fails fast
   * if an id is absent there.
   */
  @UiThread
  public SettingVipFragment_ViewBinding(final SettingVipFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is missing or
    // the view is of another type; the quoted text names the field in that error.
    target.elLuckyContainer = Utils.findRequiredViewAsType(source, R.id.el_lucky_container,
        "field 'elLuckyContainer'", ExpandableRelativeLayout.class);
    target.swLuck = Utils.findRequiredViewAsType(source, R.id.sw_lucky, "field 'swLuck'",
        SwitchCompat.class);
    target.swFree = Utils.findRequiredViewAsType(source, R.id.sw_free, "field 'swFree'",
        SwitchCompat.class);
    target.swMember = Utils.findRequiredViewAsType(source, R.id.sw_member, "field 'swMember'",
        SwitchCompat.class);
    target.swIntegral = Utils.findRequiredViewAsType(source, R.id.sw_integral, "field 'swIntegral'",
        SwitchCompat.class);
    target.rcMember = Utils.findRequiredViewAsType(source, R.id.rc_member, "field 'rcMember'",
        RecyclerView.class);
    target.elMemberContainer = Utils.findRequiredViewAsType(source, R.id.el_member_container,
        "field 'elMemberContainer'", ExpandableLinearLayout.class);
    target.tvLuckyMoney =
        Utils.findRequiredViewAsType(source, R.id.tv_lucky_money, "field 'tvLuckyMoney'",
            TextView.class);
    View view;
    // The lookup and the cast are split so the same view can serve both as the fragment's field
    // and as the object whose listener is set below.
    view = Utils.findRequiredView(source, R.id.btn_edit_free, "field 'btnEditFree' and method 'onViewClicked'");
    target.btnEditFree = Utils.castView(view, R.id.btn_edit_free, "field 'btnEditFree'", TextView.class);
    btnEditFreeView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick. The anonymous
    // class captures `target`, so the view holds a reference to the fragment until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five edit buttons call this same method, so the fragment must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the free button: field, saved view and a listener forwarding to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_edit_lucky, "field 'btnEditLucky' and method 'onViewClicked'");
    target.btnEditLucky = Utils.castView(view, R.id.btn_edit_lucky, "field 'btnEditLucky'", TextView.class);
    btnEditLuckyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textFree = Utils.findRequiredViewAsType(source, R.id.text_free, "field 'textFree'", TextView.class);
    target.elFreeContainer = Utils.findRequiredViewAsType(source, R.id.el_free_container, "field 'elFreeContainer'", ExpandableRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_member, "field 'btnEditMember' and method 'onViewClicked'");
    target.btnEditMember = Utils.castView(view, R.id.btn_edit_member, "field 'btnEditMember'", TextView.class);
    btnEditMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_integral, "field 'btnEditIntegral' and method 'onViewClicked'");
    target.btnEditIntegral = Utils.castView(view, R.id.btn_edit_integral, "field 'btnEditIntegral'", TextView.class);
    btnEditIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textIntegral = Utils.findRequiredViewAsType(source, R.id.text_integral, "field 'textIntegral'", TextView.class);
    target.elIntegralContainer = Utils.findRequiredViewAsType(source, R.id.el_integral_container, "field 'elIntegralContainer'", ExpandableRelativeLayout.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", NestedScrollView.class);
    target.swDiscount = Utils.findRequiredViewAsType(source, R.id.sw_discount, "field 'swDiscount'", SwitchCompat.class);
    target.elDiscountContainer = Utils.findRequiredViewAsType(source, R.id.el_discount_container, "field 'elDiscountContainer'", ExpandableRelativeLayout.class);
    target.textDiscount = Utils.findRequiredViewAsType(source, R.id.text_discount, "field 'textDiscount'", TextView.class);
    // Last of the five edit buttons; each one is detached again in unbind.
    view = Utils.findRequiredView(source, R.id.btn_edit_discount, "field 'btnEditDiscount' and method 'onViewClicked'");
    target.btnEditDiscount = Utils.castView(view, R.id.btn_edit_discount, "field 'btnEditDiscount'", TextView.class);
    btnEditDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the fields be cleared through it after this.target is nulled.
    SettingVipFragment target = this.target;
    // Guards against a double unbind; any second call lands here, because the next line clears the
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding views after their layout is gone; the
    // fragment must not touch these fields after unbind.
    target.elLuckyContainer = null;
    target.swLuck = null;
    target.swFree = null;
    target.swMember = null;
    target.swIntegral = null;
    target.rcMember = null;
    target.elMemberContainer = null;
    target.tvLuckyMoney = null;
    target.btnEditFree = null;
    target.btnEditLucky = null;
    target.textFree = null;
    target.elFreeContainer = null;
    target.btnEditMember = null;
    target.btnEditIntegral = null;
    target.textIntegral = null;
    target.elIntegralContainer = null;
    target.rootContainer = null;
    target.swDiscount = null;
    target.elDiscountContainer = null;
    target.textDiscount = null;
    target.btnEditDiscount = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous
    // listeners; the saved views are used because the fragment's fields are already null.
    btnEditFreeView.setOnClickListener(null);
    btnEditFreeView = null;
    btnEditLuckyView.setOnClickListener(null);
    btnEditLuckyView = null;
    btnEditMemberView.setOnClickListener(null);
    btnEditMemberView = null;
    btnEditIntegralView.setOnClickListener(null);
    btnEditIntegralView = null;
    btnEditDiscountView.setOnClickListener(null);
    btnEditDiscountView = null;
  }
}
