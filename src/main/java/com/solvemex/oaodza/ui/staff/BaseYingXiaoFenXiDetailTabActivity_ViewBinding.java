/*
 * Binds the detail tab activity's ViewPager, TabLayout and value-type label by id on top of the
 * base toolbar binding, and nulls them in unbind. No click handlers are attached. Subclasses of
 * BaseYingXiaoFenXiDetailTabActivity rely on these three fields being set before their own setup
 * runs.
 */
package com.solvemex.oaodza.ui.staff;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class BaseYingXiaoFenXiDetailTabActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Null after unbind; a second call throws IllegalStateException.
   */
  private BaseYingXiaoFenXiDetailTabActivity target;

  @UiThread
  public BaseYingXiaoFenXiDetailTabActivity_ViewBinding(BaseYingXiaoFenXiDetailTabActivity target) {
    // Uses the decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseYingXiaoFenXiDetailTabActivity_ViewBinding(BaseYingXiaoFenXiDetailTabActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or has a different type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvValueType = Utils.findRequiredViewAsType(source, R.id.tv_value_type, "field 'tvValueType'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseYingXiaoFenXiDetailTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
    target.tvValueType = null;

    // The base toolbar binding releases its own views after this class has done so.
    super.unbind();
  }
}
