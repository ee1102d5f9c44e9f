/*
 * Binds ChaiLiHeDetailActivity's ViewPager and five summary labels, for date, name, visitor count,
 * order amount and paid amount, by id on top of the base toolbar binding, and nulls them in
 * unbind. No click handlers are attached.
 */
package com.solvemex.oaodza.ui.staff.ChaiLiHe;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class ChaiLiHeDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * A null target marks the binding as released; unbind checks it before clearing anything.
   */
  private ChaiLiHeDetailActivity target;

  @UiThread
  public ChaiLiHeDetailActivity_ViewBinding(ChaiLiHeDetailActivity target) {
    // Searches from the window's decor view, so every id below must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChaiLiHeDetailActivity_ViewBinding(ChaiLiHeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws at bind time if its id is missing or has the wrong type, naming
    // the field in the message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFangKeNum = Utils.findRequiredViewAsType(source, R.id.tv_fang_ke_num, "field 'tvFangKeNum'", TextView.class);
    target.tvXiaDanJinE = Utils.findRequiredViewAsType(source, R.id.tv_xia_dan_jin_e, "field 'tvXiaDanJinE'", TextView.class);
    target.tvZhiFuJinE = Utils.findRequiredViewAsType(source, R.id.tv_zhi_fu_jin_e, "field 'tvZhiFuJinE'", TextView.class);
  }

  @Override
  public void unbind() {
    ChaiLiHeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvDate = null;
    target.tvName = null;
    target.tvFangKeNum = null;
    target.tvXiaDanJinE = null;
    target.tvZhiFuJinE = null;

    // The toolbar fields are released after the activity's own fields.
    super.unbind();
  }
}
