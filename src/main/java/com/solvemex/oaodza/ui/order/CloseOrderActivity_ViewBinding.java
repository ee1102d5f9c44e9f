/*
 * Binds the close-order screen's views into fields of a CloseOrderActivity and sends taps on its
 * three payment buttons to the activity's onViewClicked(View), which receives the tapped view so
 * it can tell the buttons apart. The constructor looks up each view by id in a source view; the
 * one-argument form uses the activity window's decor view. A missing id or a view of the wrong
 * type makes ButterKnife's Utils fail during construction. unbind reverses the work once: it
 * clears the activity's fields, detaches the listeners, drops the held views and then calls the
 * parent's unbind.
 */
package com.solvemex.oaodza.ui.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.CircleImageView;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class CloseOrderActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CloseOrderActivity target;

  /**
   * The three payment views are kept here so unbind can remove their click listeners after the
   * activity's own fields have already been nulled.
   */
  private View viewBtnPayWechat;
  private View viewBtnPayScan;
  private View viewBtnPayCrash;

  @UiThread
  public CloseOrderActivity_ViewBinding(CloseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseOrderActivity_ViewBinding(final CloseOrderActivity target, View source) {
    // The parent binding runs first and fills the fields it handles before this class fills the
    // subclass fields.
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_wechat, "field 'btnPayWechat' and method 'onViewClicked'");
    target.btnPayWechat = Utils.castView(view, R.id.btn_pay_wechat, "field 'btnPayWechat'", RelativeLayout.class);
    viewBtnPayWechat = view;
    // The debouncing listener ignores clicks that arrive before its re-enable, posted to the main
    // thread, has run, so a quick double tap on a payment button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_scan, "field 'btnPayScan' and method 'onViewClicked'");
    target.btnPayScan = Utils.castView(view, R.id.btn_pay_scan, "field 'btnPayScan'", RelativeLayout.class);
    viewBtnPayScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_crash, "field 'btnPayCrash' and method 'onViewClicked'");
    target.btnPayCrash = Utils.castView(view, R.id.btn_pay_crash, "field 'btnPayCrash'", RelativeLayout.class);
    viewBtnPayCrash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", CircleImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
  }

  @Override
  public void unbind() {
    CloseOrderActivity target = this.target;
    // A second unbind throws here because target is already null, so the listener views are never
    // touched after they have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnPayWechat = null;
    target.btnPayScan = null;
    target.btnPayCrash = null;
    target.tvTotalMoney = null;
    target.ivStoreLogo = null;
    target.tvStoreName = null;

    viewBtnPayWechat.setOnClickListener(null);
    viewBtnPayWechat = null;
    viewBtnPayScan.setOnClickListener(null);
    viewBtnPayScan = null;
    viewBtnPayCrash.setOnClickListener(null);
    viewBtnPayCrash = null;

    // The parent unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
