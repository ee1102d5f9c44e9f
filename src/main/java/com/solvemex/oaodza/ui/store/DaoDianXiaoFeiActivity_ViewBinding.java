/*
 * Binds the activity's fragment container view when the activity is created and clears it again on
 * unbind, layered on top of the toolbar bindings that the superclass handles.
 */
package com.solvemex.oaodza.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class DaoDianXiaoFeiActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DaoDianXiaoFeiActivity target;

  @UiThread
  public DaoDianXiaoFeiActivity_ViewBinding(DaoDianXiaoFeiActivity target) {
    // With no explicit source view, views are looked up from the window's decor view, which holds
    // the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaoDianXiaoFeiActivity_ViewBinding(DaoDianXiaoFeiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DaoDianXiaoFeiActivity target = this.target;
    // A second unbind call fails here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;

    // Own fields are cleared first, then the superclass releases its toolbar bindings.
    super.unbind();
  }
}
