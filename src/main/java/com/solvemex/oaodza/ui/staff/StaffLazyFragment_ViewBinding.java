/*
 * Binds the swipe-refresh layout, nested scroll view and content container of a staff fragment
 * base class, throwing IllegalStateException if any of the three ids is missing from the root.
 * unbind clears all three, and @CallSuper obliges any subclass binding that overrides it to call
 * it.
 */
package com.solvemex.oaodza.ui.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class StaffLazyFragment_ViewBinding implements Unbinder {
  private StaffLazyFragment target;

  @UiThread
  public StaffLazyFragment_ViewBinding(StaffLazyFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Typed as plain ViewGroup, so the layout may use any container class under content_view.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffLazyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.scrollView = null;
    target.contentView = null;
  }
}
