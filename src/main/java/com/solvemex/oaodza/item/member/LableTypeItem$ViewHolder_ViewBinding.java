/*
 * Binds the label and right-hand text views of a LableTypeItem header into its holder, and nulls
 * both on unbind. A second unbind throws IllegalStateException.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class LableTypeItem$ViewHolder_ViewBinding implements Unbinder {
  private LableTypeItem.ViewHolder target;

  @UiThread
  public LableTypeItem$ViewHolder_ViewBinding(LableTypeItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is missing or the view is not a TextView.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LableTypeItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvRight = null;
  }
}
