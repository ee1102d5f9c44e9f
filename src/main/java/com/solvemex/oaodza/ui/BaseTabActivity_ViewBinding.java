/*
 * Butter Knife binding that, after its superclass binds the toolbar, sets the activity's TabLayout
 * and ViewPager fields from source. unbind clears them again before the superclass clears the
 * toolbar.
 */
package com.solvemex.oaodza.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class BaseTabActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BaseTabActivity target;

  @UiThread
  public BaseTabActivity_ViewBinding(BaseTabActivity target) {
    // Uses the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTabActivity_ViewBinding(BaseTabActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaseTabActivity target = this.target;
    // Unbinding twice throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;

    super.unbind();
  }
}
