/*
 * Binds the four views JiaoYiGouChengFragment uses by their ids and clears them on unbind. Each
 * findRequiredViewAsType lookup throws if the id is missing from the layout or the view has a
 * different type.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.ScrollableViewPager;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;

public class JiaoYiGouChengFragment_ViewBinding implements Unbinder {
  private JiaoYiGouChengFragment target;

  @UiThread
  public JiaoYiGouChengFragment_ViewBinding(JiaoYiGouChengFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ScrollableViewPager.class);
    target.categoryContainer = Utils.findRequiredViewAsType(source, R.id.category_container, "field 'categoryContainer'", LinearLayoutCompat.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once: target is cleared before the fields, so a second call throws
    // IllegalStateException. Nulling the fragment's fields drops its references to the old view
    // hierarchy.
    JiaoYiGouChengFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.categoryContainer = null;
    target.drawerLayout = null;
    target.tvTabName = null;
  }
}
