/*
 * Binds only the root RelativeLayout of an activity on top of its base toolbar binding. The
 * one-argument constructor searches from the window decor view, so it must run after
 * setContentView. unbind clears the field, calls the base unbind, and throws if repeated.
 */
package com.solvemex.oaodza.ui.staff.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class RealTimeUserActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private RealTimeUserActivity target;

  @UiThread
  public RealTimeUserActivity_ViewBinding(RealTimeUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealTimeUserActivity_ViewBinding(RealTimeUserActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RealTimeUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;

    super.unbind();
  }
}
