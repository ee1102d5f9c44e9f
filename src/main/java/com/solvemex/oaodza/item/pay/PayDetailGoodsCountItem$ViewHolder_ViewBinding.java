/*
 * Fills a PayDetailGoodsCountItem.ViewHolder with its goods count and price TextViews, each looked
 * up by id and required to exist with that type. unbind drops both references and marks the
 * binding as spent, so a second unbind throws IllegalStateException.
 */
package com.solvemex.oaodza.item.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class PayDetailGoodsCountItem$ViewHolder_ViewBinding implements Unbinder {
  private PayDetailGoodsCountItem.ViewHolder target;

  @UiThread
  public PayDetailGoodsCountItem$ViewHolder_ViewBinding(PayDetailGoodsCountItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCommodityNum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_num, "field 'tvCommodityNum'", TextView.class);
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailGoodsCountItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommodityNum = null;
    target.tvCommodityPrice = null;
  }
}
