/*
 * Looks up the eleven views of an online-order row and assigns them to OrderItem.ViewHolder: order
 * number, status, buyer, time, goods image and name, amount, note, the bottom button container and
 * its two buttons. Every lookup is required, so item_order must hold each id with a matching view
 * type, or construction throws an exception naming the field. unbind nulls all eleven fields so
 * the holder stops referencing the row's views, and it throws if called twice.
 */
package com.solvemex.oaodza.item.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class OrderItem$ViewHolder_ViewBinding implements Unbinder {
  private OrderItem.ViewHolder target;

  @UiThread
  public OrderItem$ViewHolder_ViewBinding(OrderItem.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'tvBuyer'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // bottomBtnContainer is looked up as a LinearLayout, unlike the TextView buttons inside it, so
    // changing its type in the layout breaks this lookup.
    target.bottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.bottom_btn_container, "field 'bottomBtnContainer'", LinearLayout.class);
    target.btnMark = Utils.findRequiredViewAsType(source, R.id.btn_mark, "field 'btnMark'", TextView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItem.ViewHolder target = this.target;
    // This guards against a second unbind, because target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvStatus = null;
    target.tvBuyer = null;
    target.tvTime = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvAmount = null;
    target.tvNote = null;
    target.bottomBtnContainer = null;
    target.btnMark = null;
    target.btnDetail = null;
  }
}
