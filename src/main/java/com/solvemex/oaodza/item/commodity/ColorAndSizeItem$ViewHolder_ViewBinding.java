/*
 * Binds the name label and the value RecyclerView of a ColorAndSizeItem row holder by id, and
 * nulls both on unbind. A second unbind throws IllegalStateException because target is cleared
 * first.
 */
package com.solvemex.oaodza.item.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class ColorAndSizeItem$ViewHolder_ViewBinding implements Unbinder {
  private ColorAndSizeItem.ViewHolder target;

  @UiThread
  public ColorAndSizeItem$ViewHolder_ViewBinding(ColorAndSizeItem.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Throws, with the field name in the message, if recycler_view is missing or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorAndSizeItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recyclerView = null;
  }
}
