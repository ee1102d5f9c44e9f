/*
 * Connects a MenuHeaderItem.ViewHolder to its row view. The constructor looks up the menu icon,
 * the name text and the right arrow by id and stores them in the holder. unbind() nulls them and
 * may be called only once.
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

public class MenuHeaderItem$ViewHolder_ViewBinding implements Unbinder {
  private MenuHeaderItem.ViewHolder target;

  @UiThread
  public MenuHeaderItem$ViewHolder_ViewBinding(MenuHeaderItem.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes the lookup throw with the quoted field
    // name.
    target.icMenuIcon = Utils.findRequiredViewAsType(source, R.id.ic_menu_icon, "field 'icMenuIcon'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
    target.icRightArrow = Utils.findRequiredViewAsType(source, R.id.ic_right_arrow, "field 'icRightArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuHeaderItem.ViewHolder target = this.target;
    // A second unbind() call lands here because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icMenuIcon = null;
    target.tvMenuName = null;
    target.icRightArrow = null;
  }
}
