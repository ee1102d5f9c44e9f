/*
 * Binds a single view pager on an activity on top of its base toolbar binding. The one-argument
 * form uses the window decor view as the search root, which needs the content view already set.
 * unbind clears the pager before calling the base unbind, and a repeated call throws.
 */
package com.solvemex.oaodza.ui.staff.ShangPingXiaoGuo;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class ShangPingXiaoGuoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ShangPingXiaoGuoActivity target;

  @UiThread
  public ShangPingXiaoGuoActivity_ViewBinding(ShangPingXiaoGuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangPingXiaoGuoActivity_ViewBinding(ShangPingXiaoGuoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShangPingXiaoGuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    super.unbind();
  }
}
