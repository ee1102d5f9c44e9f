/*
 * Binds the fragment's content TextView and root LinearLayoutCompat, and sends clicks on
 * btn_cancel, btn_close and btn_ok to onViewClicked(View). There is only a constructor taking an
 * explicit source view, so the caller chooses the root to search, such as the fragment's inflated
 * view. unbind clears the two fields and detaches the three listeners. It has no base binding to
 * call.
 */
package com.solvemex.oaodza.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class ConfirmDialogFragment_ViewBinding implements Unbinder {
  private ConfirmDialogFragment target;

  private View viewBtnCancel;
  private View viewBtnClose;
  private View viewBtnOk;

  @UiThread
  public ConfirmDialogFragment_ViewBinding(final ConfirmDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    // All three buttons share one handler, which gets the clicked view p0. Any per-button
    // behaviour rests on the view passed in.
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
    ConfirmDialogFragment target = this.target;
    // A repeated call throws here, before the setOnClickListener calls below would reach a null
    // view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rootContainer = null;

    // Each listener holds the final target reference, so it is removed to stop the button
    // referencing the fragment.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
