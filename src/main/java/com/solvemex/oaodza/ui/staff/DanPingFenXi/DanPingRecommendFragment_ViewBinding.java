/*
 * Connects DanPingRecommendFragment's header field to its view, on top of the parent list-fragment
 * bindings. The constructor looks the view up in the source view; unbind clears the field first
 * and then lets the parent release its own bindings.
 */
package com.solvemex.oaodza.ui.staff.DanPingFenXi;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;

public class DanPingRecommendFragment_ViewBinding extends ItemListFragment_ViewBinding {
  private DanPingRecommendFragment target;

  @UiThread
  public DanPingRecommendFragment_ViewBinding(DanPingRecommendFragment target, View source) {
    super(target, source);
    this.target = target;

    // Fails if R.id.header is missing from the source view or is not a RelativeLayout.
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DanPingRecommendFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;

    // The header is cleared before the parent unbinds, so the subclass's field is released first.
    super.unbind();
  }
}
