/*
 * Fills the icon and name views of a MoreStateItem.ViewHolder from its root view and clears them
 * again when unbound.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class MoreStateItem$ViewHolder_ViewBinding implements Unbinder {
  private MoreStateItem.ViewHolder target;

  @UiThread
  public MoreStateItem$ViewHolder_ViewBinding(MoreStateItem.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // Both lookups run in the constructor, so a layout missing either id fails as soon as this
    // binding is built.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStateItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second call throws at the guard.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
