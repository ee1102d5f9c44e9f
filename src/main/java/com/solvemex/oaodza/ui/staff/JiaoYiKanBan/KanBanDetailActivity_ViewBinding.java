/*
 * Binds a date-selection text view and the root RelativeLayout of an activity on top of its base
 * class's toolbar binding. The one-argument constructor searches the whole window from the decor
 * view, so it must run after the content view is set. unbind clears this class's two fields before
 * handing off to the base unbind.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class KanBanDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private KanBanDetailActivity target;

  @UiThread
  public KanBanDetailActivity_ViewBinding(KanBanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KanBanDetailActivity_ViewBinding(KanBanDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KanBanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectDate = null;
    target.rootLayout = null;

    super.unbind();
  }
}
