/*
 * Binds XianShiQiangGouDetailActivity's eight view fields to views in its layout and clears them
 * again. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor lets the parent binding bind its own fields first, then looks up each
 * view by id and expected type. unbind works in reverse: it nulls this class's fields before
 * delegating to the parent.
 */
package com.solvemex.oaodza.ui.staff.XianShiQiangGou;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiDetailTabActivity_ViewBinding;

public class XianShiQiangGouDetailActivity_ViewBinding extends BaseYingXiaoFenXiDetailTabActivity_ViewBinding {
  private XianShiQiangGouDetailActivity target;

  @UiThread
  public XianShiQiangGouDetailActivity_ViewBinding(XianShiQiangGouDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XianShiQiangGouDetailActivity_ViewBinding(XianShiQiangGouDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type, so layout changes must keep these ids and types.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFangKeNum = Utils.findRequiredViewAsType(source, R.id.tv_fang_ke_num, "field 'tvFangKeNum'", TextView.class);
    target.tvXiaDanJinE = Utils.findRequiredViewAsType(source, R.id.tv_xia_dan_jin_e, "field 'tvXiaDanJinE'", TextView.class);
    target.tvZhiFuJinE = Utils.findRequiredViewAsType(source, R.id.tv_zhi_fu_jin_e, "field 'tvZhiFuJinE'", TextView.class);
    target.tvKeDanJia = Utils.findRequiredViewAsType(source, R.id.tv_ke_dan_jia, "field 'tvKeDanJia'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.dateContainer = Utils.findRequiredViewAsType(source, R.id.date_container, "field 'dateContainer'", LinearLayoutCompat.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  public void unbind() {
    XianShiQiangGouDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvFangKeNum = null;
    target.tvXiaDanJinE = null;
    target.tvZhiFuJinE = null;
    target.tvKeDanJia = null;
    target.tvDate = null;
    target.dateContainer = null;
    target.tvRule = null;

    super.unbind();
  }
}
