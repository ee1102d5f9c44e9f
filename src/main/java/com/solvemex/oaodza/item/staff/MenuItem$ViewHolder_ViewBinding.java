/*
 * Finds the icon image and the menu name text of a menu entry in the root view and puts them on
 * the holder; unbind clears both.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class MenuItem$ViewHolder_ViewBinding implements Unbinder {
  private MenuItem.ViewHolder target;

  @UiThread
  public MenuItem$ViewHolder_ViewBinding(MenuItem.ViewHolder target, View source) {
    this.target = target;

    // The icon has to be an ImageView and the name a TextView; otherwise construction throws.
    target.icMenuIcon = Utils.findRequiredViewAsType(source, R.id.ic_menu_icon, "field 'icMenuIcon'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuItem.ViewHolder target = this.target;
    // Throws when called after the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icMenuIcon = null;
    target.tvMenuName = null;
  }
}
