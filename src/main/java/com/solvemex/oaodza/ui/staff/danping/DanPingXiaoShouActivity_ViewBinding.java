/*
 * Binds a date-selection text view and the root RelativeLayout of an activity on top of its base
 * toolbar binding, searching from the window decor view by default. Both ids are required, and a
 * missing one throws IllegalStateException naming the field. unbind clears the two fields and then
 * calls the base unbind; a second unbind throws before clearing anything.
 */
package com.solvemex.oaodza.ui.staff.danping;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class DanPingXiaoShouActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DanPingXiaoShouActivity target;

  @UiThread
  public DanPingXiaoShouActivity_ViewBinding(DanPingXiaoShouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DanPingXiaoShouActivity_ViewBinding(DanPingXiaoShouActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DanPingXiaoShouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectDate = null;
    target.rootLayout = null;

    super.unbind();
  }
}
