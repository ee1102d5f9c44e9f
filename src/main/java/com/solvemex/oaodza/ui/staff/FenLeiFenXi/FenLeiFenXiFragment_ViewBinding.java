/*
 * Binds FenLeiFenXiFragment's two radio layouts by id after the base class's bindings, and on
 * unbind clears them before the base clears its own.
 */
package com.solvemex.oaodza.ui.staff.FenLeiFenXi;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;
import com.solvemex.oaodza.third.compoundlayout.RadioLayout;

public class FenLeiFenXiFragment_ViewBinding extends ItemListFragment_ViewBinding {
  private FenLeiFenXiFragment target;

  @UiThread
  public FenLeiFenXiFragment_ViewBinding(FenLeiFenXiFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, naming the field
    // in its message.
    target.radioShangPing = Utils.findRequiredViewAsType(source, R.id.radio_shang_ping, "field 'radioShangPing'", RadioLayout.class);
    target.radioCustom = Utils.findRequiredViewAsType(source, R.id.radio_custom, "field 'radioCustom'", RadioLayout.class);
  }

  @Override
  public void unbind() {
    FenLeiFenXiFragment target = this.target;
    // A second unbind throws here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioShangPing = null;
    target.radioCustom = null;

    super.unbind();
  }
}
