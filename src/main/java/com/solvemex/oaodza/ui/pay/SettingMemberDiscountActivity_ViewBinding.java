/*
 * Binds the discount list into a SettingMemberDiscountActivity and sends taps on the add button to
 * its no-argument onViewClicked, on top of BaseSettingActivity's binding, which runs first. unbind
 * clears the list field and the listener once, then calls the parent's unbind.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class SettingMemberDiscountActivity_ViewBinding extends BaseSettingActivity_ViewBinding {
  private SettingMemberDiscountActivity target;

  private View viewBtnAdd;

  @UiThread
  public SettingMemberDiscountActivity_ViewBinding(SettingMemberDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMemberDiscountActivity_ViewBinding(final SettingMemberDiscountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The rvDiscount field is filled from the layout id rc_member; only the id decides which view
    // is bound.
    target.rvDiscount = Utils.findRequiredViewAsType(source, R.id.rc_member, "field 'rvDiscount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingMemberDiscountActivity target = this.target;
    // A null target means this binding was already unbound, so the call throws rather than
    // detaching the listener twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscount = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;

    super.unbind();
  }
}
