/*
 * Binds three price TextViews of the dialog fragment and sends clicks on btn_cancel, btn_close and
 * btn_ok to onViewClicked(View). There is no one-argument constructor, so the caller passes the
 * view to search. The buttons have no fields on the fragment; the binding holds them so unbind can
 * detach their listeners after clearing the text fields. With no base binding, unbind ends there.
 */
package com.solvemex.oaodza.ui.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class PriceDialogFragment_ViewBinding implements Unbinder {
  private PriceDialogFragment target;

  private View viewBtnCancel;
  private View viewBtnClose;
  private View viewBtnOk;

  @UiThread
  public PriceDialogFragment_ViewBinding(final PriceDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The description names the method, so a missing btn_cancel gives an IllegalStateException
    // that points at onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    // Each listener passes the clicked view p0 along, so one handler can tell the three buttons
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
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
    PriceDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFreightPrice = null;
    target.tvGoodsTotalPrice = null;
    target.tvTotalPrice = null;

    // Detached because each anonymous listener holds the final target reference.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
