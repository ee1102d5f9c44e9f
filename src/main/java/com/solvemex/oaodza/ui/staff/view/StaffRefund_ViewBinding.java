/*
 * Assigns the eight views that StaffRefund reads from the given source view, and clears them again
 * on unbind. Each lookup goes through Butter Knife's findRequiredViewAsType, which fails when the
 * id is missing or the view has the wrong type, and names the field in its message. StaffRefund
 * calls ButterKnife.bind(this, view) with its inflated content view, which reaches the
 * two-argument constructor.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class StaffRefund_ViewBinding implements Unbinder {
  private StaffRefund target;

  @UiThread
  public StaffRefund_ViewBinding(StaffRefund target) {
    // StaffRefund is itself a View, so it can serve as both the target and the root to search.
    this(target, target);
  }

  @UiThread
  public StaffRefund_ViewBinding(StaffRefund target, View source) {
    this.target = target;

    target.tvApplyRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund_account, "field 'tvApplyRefundAccount'", TextView.class);
    target.tvApplyRefundBuyerCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund_buyer_count, "field 'tvApplyRefundBuyerCount'", TextView.class);
    target.tvApplyRefundOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund_order_count, "field 'tvApplyRefundOrderCount'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRefundBuyerCount = Utils.findRequiredViewAsType(source, R.id.tv_refund_buyer_count, "field 'tvRefundBuyerCount'", TextView.class);
    target.tvRefundOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_count, "field 'tvRefundOrderCount'", TextView.class);
    target.btnShengQingTuiKuan = Utils.findRequiredViewAsType(source, R.id.btn_sheng_qing_tui_kuan, "field 'btnShengQingTuiKuan'", TextView.class);
    target.btnChengGongTuiKuan = Utils.findRequiredViewAsType(source, R.id.btn_cheng_gong_tui_kuan, "field 'btnChengGongTuiKuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffRefund target = this.target;
    // target is cleared before the fields, so calling unbind a second time is rejected rather than
    // repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the references to the views, so they are not reached through
    // the target after unbinding.
    target.tvApplyRefundAccount = null;
    target.tvApplyRefundBuyerCount = null;
    target.tvApplyRefundOrderCount = null;
    target.tvRefundAmount = null;
    target.tvRefundBuyerCount = null;
    target.tvRefundOrderCount = null;
    target.btnShengQingTuiKuan = null;
    target.btnChengGongTuiKuan = null;
  }
}
