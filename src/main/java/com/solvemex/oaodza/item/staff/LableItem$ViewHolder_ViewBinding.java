/*
 * Binds the single label text view to the holder and releases it on unbind.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class LableItem$ViewHolder_ViewBinding implements Unbinder {
  private LableItem.ViewHolder target;

  @UiThread
  public LableItem$ViewHolder_ViewBinding(LableItem.ViewHolder target, View source) {
    this.target = target;

    // Throws if tv_lable is absent or is not a TextView.
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LableItem.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLable = null;
  }
}
