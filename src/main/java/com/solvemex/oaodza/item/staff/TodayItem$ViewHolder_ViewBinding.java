/*
 * Connects a TodayItem.ViewHolder to its row view. The constructor looks up the head image and
 * four TextViews by id and stores them in the holder. unbind() clears them and throws if it is
 * called again.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SquareImageView;

public class TodayItem$ViewHolder_ViewBinding implements Unbinder {
  private TodayItem.ViewHolder target;

  @UiThread
  public TodayItem$ViewHolder_ViewBinding(TodayItem.ViewHolder target, View source) {
    this.target = target;

    // The head image must be a SquareImageView. A plain ImageView at this id would make the lookup
    // throw.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SquareImageView.class);
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.tv_trader_name, "field 'tvTraderName'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDianYuan = Utils.findRequiredViewAsType(source, R.id.tv_dian_yuan, "field 'tvDianYuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeat unbind() hit the check above.
    this.target = null;

    target.ivHead = null;
    target.tvTraderName = null;
    target.tvReceiveTime = null;
    target.tvMoney = null;
    target.tvDianYuan = null;
  }
}
