/*
 * Binds the tab strip and the pager of a ReceivableSettingActivity after the parent binding has
 * run. unbind nulls both fields once and then calls the parent's unbind.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class ReceivableSettingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ReceivableSettingActivity target;

  @UiThread
  public ReceivableSettingActivity_ViewBinding(ReceivableSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableSettingActivity_ViewBinding(ReceivableSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The activity field is viewPager while the layout id is viewpager; the lookup matches by id
    // only.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReceivableSettingActivity target = this.target;
    // The null check makes unbind single-use: the second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
