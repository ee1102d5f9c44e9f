/*
 * Binds the nine views of the order detail footer into the holder by id: note, totals, order
 * number with copy, timestamps and the remark entry. unbind releases them all and may run only
 * once.
 */
package com.solvemex.oaodza.item.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class OrderDetailBottomItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private OrderDetailBottomItem.ViewHolder target;

  /**
   * Every lookup is required: one missing id or wrong view type stops construction with an error
   * naming the field. The layout must therefore define all nine views with these types.
   */
  @UiThread
  public OrderDetailBottomItem$ViewHolder_ViewBinding(OrderDetailBottomItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLiuyan = Utils.findRequiredViewAsType(source, R.id.tv_liuyan, "field 'tvLiuyan'", TextView.class);
    target.tvTotalDetail = Utils.findRequiredViewAsType(source, R.id.tv_total_detail, "field 'tvTotalDetail'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", TextView.class);
    target.blackContainer = Utils.findRequiredViewAsType(source, R.id.black_container, "field 'blackContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailBottomItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvLiuyan = null;
    target.tvTotalDetail = null;
    target.tvTotal = null;
    target.tvOrderNumber = null;
    target.tvCopy = null;
    target.tvOrderCreateTime = null;
    target.tvOrderPayTime = null;
    target.tvBlack = null;
    target.blackContainer = null;
  }
}
