/*
 * Pulls the name, current, before and rate text views of an overview card out of the root view
 * into the holder; unbind sets the four fields to null.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class LiuLIangKanBanTopItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind and is null afterwards.
   */
  private LiuLIangKanBanTopItem.ViewHolder target;

  @UiThread
  public LiuLIangKanBanTopItem$ViewHolder_ViewBinding(LiuLIangKanBanTopItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView, so the card layout
    // has to define all four.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiuLIangKanBanTopItem.ViewHolder target = this.target;
    // A repeat unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCurrent = null;
    target.tvBefore = null;
    target.tvRate = null;
  }
}
