/*
 * Looks up the tab strip and view pager in the fragment's root and stores them on the fragment; a
 * missing id makes the lookup throw IllegalStateException. unbind clears both fields and refuses a
 * second call.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class JiaoYiKanBanFragment_ViewBinding implements Unbinder {
  private JiaoYiKanBanFragment target;

  @UiThread
  public JiaoYiKanBanFragment_ViewBinding(JiaoYiKanBanFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaoYiKanBanFragment target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind fail at the check above
    // instead of touching an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
