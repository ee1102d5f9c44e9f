/*
 * Connects StoreItem.ViewHolder to its layout by finding the tv_name text view and storing it in
 * name. unbind clears the field once; a second call throws IllegalStateException.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class StoreItem$ViewHolder_ViewBinding implements Unbinder {
  private StoreItem.ViewHolder target;

  @UiThread
  public StoreItem$ViewHolder_ViewBinding(StoreItem.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
