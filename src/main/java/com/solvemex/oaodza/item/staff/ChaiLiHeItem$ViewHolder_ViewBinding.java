/*
 * Finds the name, time, participant and winner views of a gift box activity row and stores them in
 * the holder, then clears them on unbind. ChaiLiHeItem.bind fills these four fields after this
 * constructor has run.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class ChaiLiHeItem$ViewHolder_ViewBinding implements Unbinder {
  private ChaiLiHeItem.ViewHolder target;

  @UiThread
  public ChaiLiHeItem$ViewHolder_ViewBinding(ChaiLiHeItem.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw an IllegalStateException that
    // names the field.
    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
    target.tvWinPrizeNum = Utils.findRequiredViewAsType(source, R.id.tv_win_prize_num, "field 'tvWinPrizeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaiLiHeItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.tvActiveName = null;
    target.tvActiveTime = null;
    target.tvJoinNum = null;
    target.tvWinPrizeNum = null;
  }
}
