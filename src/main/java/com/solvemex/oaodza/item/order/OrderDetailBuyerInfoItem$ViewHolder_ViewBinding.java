/*
 * Connects the nine fields of the buyer-info view holder to views inside the item's root view, and
 * clears them again on unbind. The constructor fetches each id from source with
 * findRequiredViewAsType, which raises an error naming the field when a view is missing or of
 * another type. unbind nulls the same nine fields and the stored target.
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

public class OrderDetailBuyerInfoItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null once unbind has run, which is how a second unbind is detected.
   */
  private OrderDetailBuyerInfoItem.ViewHolder target;

  @UiThread
  public OrderDetailBuyerInfoItem$ViewHolder_ViewBinding(OrderDetailBuyerInfoItem.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the id cannot be found under
    // source.
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    target.tvBuyerNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name_phone, "field 'tvBuyerNamePhone'", TextView.class);
    target.tvBuyAddress = Utils.findRequiredViewAsType(source, R.id.tv_buy_address, "field 'tvBuyAddress'", TextView.class);
    target.takeCallContainer = Utils.findRequiredViewAsType(source, R.id.take_call_container, "field 'takeCallContainer'", RelativeLayout.class);
    target.buyerInfoContainer = Utils.findRequiredViewAsType(source, R.id.buyer_info_container, "field 'buyerInfoContainer'", RelativeLayout.class);
    target.expressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'expressContainer'", RelativeLayout.class);
    target.addressContainer = Utils.findRequiredViewAsType(source, R.id.address_container, "field 'addressContainer'", RelativeLayout.class);
    target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tvExpressNum'", TextView.class);
    target.tvExpressCode = Utils.findRequiredViewAsType(source, R.id.tv_express_code, "field 'tvExpressCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailBuyerInfoItem.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyerName = null;
    target.tvBuyerNamePhone = null;
    target.tvBuyAddress = null;
    target.takeCallContainer = null;
    target.buyerInfoContainer = null;
    target.expressContainer = null;
    target.addressContainer = null;
    target.tvExpressNum = null;
    target.tvExpressCode = null;
  }
}
