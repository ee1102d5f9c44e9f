/*
 * Binds DaoDianXiaoFeiUtils' status switch and expandable container to views found under the
 * source view. The switch must be present, while the container may be missing and is then left
 * null. The unbind method clears both fields and can run only once.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.CustomSwitch;

public class DaoDianXiaoFeiUtils_ViewBinding implements Unbinder {
  private DaoDianXiaoFeiUtils target;

  @UiThread
  public DaoDianXiaoFeiUtils_ViewBinding(DaoDianXiaoFeiUtils target, View source) {
    this.target = target;

    // Throws if the source has no sw_status view of type CustomSwitch.
    target.swStatus = Utils.findRequiredViewAsType(source, R.id.sw_status, "field 'swStatus'", CustomSwitch.class);
    // Returns null instead of throwing when expand_container is absent.
    target.expandContainer = Utils.findOptionalViewAsType(source, R.id.expand_container, "field 'expandContainer'", ExpandableRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaoDianXiaoFeiUtils target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swStatus = null;
    target.expandContainer = null;
  }
}
