/*
 * Base binding shared by the store-extension fragments. It finds the share button in the
 * fragment's root view and routes its clicks to the no-argument onViewClicked, and unbind detaches
 * that listener. There is no window-based constructor, so callers must pass the fragment's view.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class ExtendStoreFragment_ViewBinding implements Unbinder {
  private ExtendStoreFragment target;

  private View viewBtnShare;

  @UiThread
  public ExtendStoreFragment_ViewBinding(final ExtendStoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendStoreFragment target = this.target;
    // A repeated call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
  }
}
