/*
 * Binds an activity's pager, recycler view, drawer, menu icon and content frame on top of its base
 * class's toolbar binding. The decor view is the default search root, so every id, including the
 * platform's content id, is looked up across the whole window. unbind clears the five fields and
 * then calls the base unbind; a repeated call throws at the null check.
 */
package com.solvemex.oaodza.ui.staff;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.ScrollableLazyViewPager;

public class StaffActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private StaffActivity target;

  @UiThread
  public StaffActivity_ViewBinding(StaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffActivity_ViewBinding(StaffActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ScrollableLazyViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // android.R.id.content is the window's content frame, which the platform supplies as a
    // FrameLayout, so this lookup succeeds even though the app layout declares no such id.
    target.rootContainer = Utils.findRequiredViewAsType(source, android.R.id.content, "field 'rootContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.recyclerView = null;
    target.drawerLayout = null;
    target.ivMenu = null;
    target.rootContainer = null;

    super.unbind();
  }
}
