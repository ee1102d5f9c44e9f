/*
 * Binds the prize name and the win count text views of a prize row to the holder and clears them
 * on unbind.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class PrizeItem$ViewHolder_ViewBinding implements Unbinder {
  private PrizeItem.ViewHolder target;

  @UiThread
  public PrizeItem$ViewHolder_ViewBinding(PrizeItem.ViewHolder target, View source) {
    this.target = target;

    // Both views are required TextViews; a missing id or another view type throws.
    target.tvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
    target.tvWinPrizeNum = Utils.findRequiredViewAsType(source, R.id.tv_win_prize_num, "field 'tvWinPrizeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeItem.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrizeName = null;
    target.tvWinPrizeNum = null;
  }
}
