/*
 * Binds DanPingFenXiFragment's TabLayout, staff-menu label and ViewPager from the fragment root,
 * and sends clicks on the menu image to onViewClicked. It implements Unbinder directly; unbind
 * nulls the fields and removes the image's listener.
 */
package com.solvemex.oaodza.ui.staff.DanPingFenXi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class DanPingFenXiFragment_ViewBinding implements Unbinder {
  private DanPingFenXiFragment target;

  /**
   * Holds the menu image only so its listener can be removed; the fragment keeps no field for it.
   */
  private View viewImageMenu;

  @UiThread
  public DanPingFenXiFragment_ViewBinding(final DanPingFenXiFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvStaffMenu = Utils.findRequiredViewAsType(source, R.id.tv_staff_menu, "field 'tvStaffMenu'", TextView.class);
    // The pager is looked up under dang_ping_viewpager, not viewpager, so this layout needs that
    // id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.dang_ping_viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_menu, "method 'onViewClicked'");
    viewImageMenu = view;
    // A debounced click ignores repeats until the main loop has run once.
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
    DanPingFenXiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvStaffMenu = null;
    target.viewpager = null;

    // Clearing the listener breaks the reference from the view back to the fragment.
    viewImageMenu.setOnClickListener(null);
    viewImageMenu = null;
  }
}
