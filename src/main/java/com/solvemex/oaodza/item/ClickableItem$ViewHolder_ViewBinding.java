/*
 * Fills the icon and name views of a ClickableItem.ViewHolder from its root view, keeping the
 * holder so that unbind can null both fields later.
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

public class ClickableItem$ViewHolder_ViewBinding implements Unbinder {
  private ClickableItem.ViewHolder target;

  @UiThread
  public ClickableItem$ViewHolder_ViewBinding(ClickableItem.ViewHolder target, View source) {
    this.target = target;

    // The icon must be an ImageView and the name a TextView. A missing id or a wrong type makes
    // the lookup throw, naming the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClickableItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails at the guard.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
