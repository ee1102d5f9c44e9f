/*
 * Binds the views of DaZheKaDetailActivity. The constructors first let the parent binding handle
 * the inherited views, then look up each required TextView by id in the given root and assign it
 * to the matching activity field. unbind nulls these fields first and then the parent's. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.solvemex.oaodza.ui.staff.DaZheKa;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiDetailTabActivity_ViewBinding;

public class DaZheKaDetailActivity_ViewBinding extends BaseYingXiaoFenXiDetailTabActivity_ViewBinding {
  private DaZheKaDetailActivity target;

  @UiThread
  public DaZheKaDetailActivity_ViewBinding(DaZheKaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaZheKaDetailActivity_ViewBinding(DaZheKaDetailActivity target, View source) {
    // The parent binding runs first, so the base-class views are bound before the fields below.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, if the id is missing from the
    // layout or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFangKeNum = Utils.findRequiredViewAsType(source, R.id.tv_fang_ke_num, "field 'tvFangKeNum'", TextView.class);
    target.tvXiaDanJinE = Utils.findRequiredViewAsType(source, R.id.tv_xia_dan_jin_e, "field 'tvXiaDanJinE'", TextView.class);
    target.tvZhiFuJinE = Utils.findRequiredViewAsType(source, R.id.tv_zhi_fu_jin_e, "field 'tvZhiFuJinE'", TextView.class);
    target.tvKeDanJia = Utils.findRequiredViewAsType(source, R.id.tv_ke_dan_jia, "field 'tvKeDanJia'", TextView.class);
    target.tvFaFang = Utils.findRequiredViewAsType(source, R.id.tv_fa_fang, "field 'tvFaFang'", TextView.class);
    target.tvShiYong = Utils.findRequiredViewAsType(source, R.id.tv_shi_yong, "field 'tvShiYong'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  public void unbind() {
    DaZheKaDetailActivity target = this.target;
    // A second unbind is rejected with an exception, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvFangKeNum = null;
    target.tvXiaDanJinE = null;
    target.tvZhiFuJinE = null;
    target.tvKeDanJia = null;
    target.tvFaFang = null;
    target.tvShiYong = null;
    target.tvDate = null;
    target.tvRule = null;

    // The parent's unbind runs last, after this class's own fields have been nulled.
    super.unbind();
  }
}
