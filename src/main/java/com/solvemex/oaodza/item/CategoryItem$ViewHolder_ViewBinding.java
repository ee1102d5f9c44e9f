/*
 * Looks up the name text view of a CategoryItem.ViewHolder from the cell's root view and drops the
 * reference on unbind, remembering the holder between the two calls.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class CategoryItem$ViewHolder_ViewBinding implements Unbinder {
  private CategoryItem.ViewHolder target;

  @UiThread
  public CategoryItem$ViewHolder_ViewBinding(CategoryItem.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming tvName if tv_name is missing from the layout or is not a
    // TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryItem.ViewHolder target = this.target;
    // A repeat unbind throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
