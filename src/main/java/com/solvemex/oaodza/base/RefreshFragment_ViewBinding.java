/*
 * Attaches the refresh fragment's swipe layout, empty text, empty image and progress bar from an
 * inflated view, and detaches them: the constructor writes each view into the fragment's field,
 * and unbind nulls the same four fields.
 */
package com.solvemex.oaodza.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class RefreshFragment_ViewBinding implements Unbinder {
  private RefreshFragment target;

  @UiThread
  public RefreshFragment_ViewBinding(RefreshFragment target, View source) {
    this.target = target;

    // All four lookups are required, so a layout missing any of these ids fails at bind time
    // instead of leaving a null field.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyView'", TextView.class);
    target.emptyImgView = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'emptyImgView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefreshFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.emptyView = null;
    target.emptyImgView = null;
    target.progressBar = null;
  }
}
