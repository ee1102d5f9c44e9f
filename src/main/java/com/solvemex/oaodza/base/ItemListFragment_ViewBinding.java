/*
 * Attaches the list fragment's widgets from an inflated view and detaches them again: the
 * constructor looks up each view by id and writes it into the fragment's field, and unbind clears
 * those fields.
 */
package com.solvemex.oaodza.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class ItemListFragment_ViewBinding implements Unbinder {
  private ItemListFragment target;

  @UiThread
  public ItemListFragment_ViewBinding(ItemListFragment target, View source) {
    this.target = target;

    // The list view is optional, so recyclerView stays null when the layout has no
    // android.R.id.list. The other three ids are required, and their lookup fails if the id is
    // absent.
    target.recyclerView = Utils.findOptionalViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyView'", TextView.class);
    target.emptyImgView = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'emptyImgView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.emptyImgView = null;
    target.progressBar = null;
  }
}
