/*
 * Looks up the buyer-name text view by id into the header holder and clears it on unbind. The view
 * is required, so a layout without it fails at construction, and a second unbind throws.
 */
package com.solvemex.oaodza.item.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class HeaderFaHuoUserItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private HeaderFaHuoUserItem.ViewHolder target;

  @UiThread
  public HeaderFaHuoUserItem$ViewHolder_ViewBinding(HeaderFaHuoUserItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderFaHuoUserItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyerName = null;
  }
}
