/*
 * Connects the icon and label views of an ExtendItem.ViewHolder to its root view and releases both
 * on unbind.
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

public class ExtendItem$ViewHolder_ViewBinding implements Unbinder {
  private ExtendItem.ViewHolder target;

  @UiThread
  public ExtendItem$ViewHolder_ViewBinding(ExtendItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent or holds a view of another type.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the bindings are cleared, a second unbind is refused with IllegalStateException.
    this.target = null;

    target.ivShare = null;
    target.tvShare = null;
  }
}
