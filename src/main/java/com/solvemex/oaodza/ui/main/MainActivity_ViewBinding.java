/*
 * Binds the main screen's custom bottom navigation view and scrollable pager from the activity's
 * window and nulls both on unbind, which throws if called twice.
 */
package com.solvemex.oaodza.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.BottomNavigationViewEx;
import com.solvemex.oaodza.widget.ScrollableViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Searches from the decor view, so setContentView must have run first.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view is not the expected custom widget type.
    target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'bottomMenu'", BottomNavigationViewEx.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomMenu = null;
    target.viewPager = null;
  }
}
