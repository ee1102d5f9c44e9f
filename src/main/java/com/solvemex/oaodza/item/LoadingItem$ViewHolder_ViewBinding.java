/*
 * Binds the single loading text view of a LoadingItem.ViewHolder and nulls it again on unbind.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class LoadingItem$ViewHolder_ViewBinding implements Unbinder {
  private LoadingItem.ViewHolder target;

  @UiThread
  public LoadingItem$ViewHolder_ViewBinding(LoadingItem.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming tvLoading if the layout has no tv_loading TextView.
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingItem.ViewHolder target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoading = null;
  }
}
