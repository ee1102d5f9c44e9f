/*
 * Fills BasedDrawerDownActivity's view fields from a source view after the parent binding has
 * bound its own, then clears them on unbind. viewPager and drawerLayout are required lookups;
 * tvTabName is optional and may stay null.
 */
package com.solvemex.oaodza.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.ScrollableViewPager;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;

public class BasedDrawerDownActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BasedDrawerDownActivity target;

  @UiThread
  public BasedDrawerDownActivity_ViewBinding(BasedDrawerDownActivity target) {
    // With no source given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasedDrawerDownActivity_ViewBinding(BasedDrawerDownActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ScrollableViewPager.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.tvTabName = Utils.findOptionalViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
  }

  @Override
  public void unbind() {
    BasedDrawerDownActivity target = this.target;
    // A second unbind throws; this binding's fields are cleared before the parent unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.drawerLayout = null;
    target.tvTabName = null;

    super.unbind();
  }
}
