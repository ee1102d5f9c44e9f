/*
 * Connects OrderDetailMainItem's holder fields to views under source and clears them on unbind.
 * The list, count, money and send views are required, so a layout lacking one fails here with an
 * error naming the field.
 */
package com.solvemex.oaodza.item.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class OrderDetailMainItem$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailMainItem.ViewHolder target;

  @UiThread
  public OrderDetailMainItem$ViewHolder_ViewBinding(OrderDetailMainItem.ViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", TextView.class);
    // These two are optional: a layout without them leaves the field null, which is why the item
    // checks both for null before use.
    target.tvBuyerName = Utils.findOptionalViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    target.buyerInfoContainer = Utils.findOptionalViewAsType(source, R.id.buyer_info_container, "field 'buyerInfoContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailMainItem.ViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the holder.
    this.target = null;

    target.recyclerView = null;
    target.tvTotalCount = null;
    target.tvRealMoney = null;
    target.btnSend = null;
    target.tvBuyerName = null;
    target.buyerInfoContainer = null;
  }
}
