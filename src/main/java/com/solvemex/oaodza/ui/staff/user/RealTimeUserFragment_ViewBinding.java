/*
 * Binds RealTimeUserFragment's extra view. After the parent binding handles the inherited views,
 * it looks up tv_current_login_time as a required TextView. unbind clears that field and then the
 * parent's bindings.
 */
package com.solvemex.oaodza.ui.staff.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;

public class RealTimeUserFragment_ViewBinding extends ItemListFragment_ViewBinding {
  private RealTimeUserFragment target;

  @UiThread
  public RealTimeUserFragment_ViewBinding(RealTimeUserFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvCurrentLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_current_login_time, "field 'tvCurrentLoginTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RealTimeUserFragment target = this.target;
    // A second unbind throws, because the first one already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentLoginTime = null;

    super.unbind();
  }
}
