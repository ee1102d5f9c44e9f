/*
 * Fills the five view fields of a receivable history row's holder from a root view, and clears
 * them on unbind. The constructor must run before unbind, and unbind works once; a second call
 * throws because the target is already gone.
 */
package com.solvemex.oaodza.item.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SquareImageView;

public class HistoryChildItem$ViewHolder_ViewBinding implements Unbinder {
  private HistoryChildItem.ViewHolder target;

  @UiThread
  public HistoryChildItem$ViewHolder_ViewBinding(HistoryChildItem.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class, so
    // the child layout must provide all five.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SquareImageView.class);
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.tv_trader_name, "field 'tvTraderName'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDianYuan = Utils.findRequiredViewAsType(source, R.id.tv_dian_yuan, "field 'tvDianYuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryChildItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail instead of nulling fields twice.
    this.target = null;

    target.ivHead = null;
    target.tvTraderName = null;
    target.tvReceiveTime = null;
    target.tvMoney = null;
    target.tvDianYuan = null;
  }
}
