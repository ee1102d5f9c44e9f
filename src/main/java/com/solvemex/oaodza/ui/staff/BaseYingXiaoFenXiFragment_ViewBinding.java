/*
 * Binds the fragment's ViewPager and TabLayout from the fragment's root view and nulls them in
 * unbind. It implements Unbinder directly, with no base binding to chain to.
 */
package com.solvemex.oaodza.ui.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class BaseYingXiaoFenXiFragment_ViewBinding implements Unbinder {
  private BaseYingXiaoFenXiFragment target;

  @UiThread
  public BaseYingXiaoFenXiFragment_ViewBinding(BaseYingXiaoFenXiFragment target, View source) {
    // There is no decor-view constructor here; a fragment must supply its own root view.
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseYingXiaoFenXiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
  }
}
