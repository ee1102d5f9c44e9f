/*
 * Wires the four TextView fields of a FenLeiFenXiItem.ViewHolder to views found under the row's
 * root, and clears them again on unbind. The constructor runs on the UI thread before bind uses
 * the fields, and each binding may be unbound only once.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class FenLeiFenXiItem$ViewHolder_ViewBinding implements Unbinder {
  private FenLeiFenXiItem.ViewHolder target;

  @UiThread
  public FenLeiFenXiItem$ViewHolder_ViewBinding(FenLeiFenXiItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view there is not a
    // TextView, so the layout must contain all four ids.
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvSpNum = Utils.findRequiredViewAsType(source, R.id.tv_sp_num, "field 'tvSpNum'", TextView.class);
    target.tvFkNum = Utils.findRequiredViewAsType(source, R.id.tv_fk_num, "field 'tvFkNum'", TextView.class);
    target.tvCz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'tvCz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenLeiFenXiItem.ViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroup = null;
    target.tvSpNum = null;
    target.tvFkNum = null;
    target.tvCz = null;
  }
}
