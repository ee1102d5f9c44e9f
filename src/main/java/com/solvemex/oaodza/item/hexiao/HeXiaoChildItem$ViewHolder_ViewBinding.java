/*
 * Connects a HeXiaoChildItem.ViewHolder to its layout: the constructor finds the avatar image and
 * four text views by id and assigns them to the holder's fields, and unbind releases them. unbind
 * may run only once for each binding.
 */
package com.solvemex.oaodza.item.hexiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SquareImageView;

public class HeXiaoChildItem$ViewHolder_ViewBinding implements Unbinder {
  private HeXiaoChildItem.ViewHolder target;

  @UiThread
  public HeXiaoChildItem$ViewHolder_ViewBinding(HeXiaoChildItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, and the quoted field
    // name appears in that message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SquareImageView.class);
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.tv_trader_name, "field 'tvTraderName'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDianYuan = Utils.findRequiredViewAsType(source, R.id.tv_dian_yuan, "field 'tvDianYuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeXiaoChildItem.ViewHolder target = this.target;
    // A second unbind call ends here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTraderName = null;
    target.tvReceiveTime = null;
    target.tvMoney = null;
    target.tvDianYuan = null;
  }
}
