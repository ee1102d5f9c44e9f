/*
 * Binds the discount RecyclerView and the discount title TextView of a
 * PayDetailGoodsDiscountItem.ViewHolder from the item view, failing at once if either id is
 * missing or has the wrong type. unbind clears both fields and nulls target, so a second call
 * throws IllegalStateException.
 */
package com.solvemex.oaodza.item.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class PayDetailGoodsDiscountItem$ViewHolder_ViewBinding implements Unbinder {
  private PayDetailGoodsDiscountItem.ViewHolder target;

  @UiThread
  public PayDetailGoodsDiscountItem$ViewHolder_ViewBinding(PayDetailGoodsDiscountItem.ViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'recyclerView'", RecyclerView.class);
    target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'tvDiscountTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailGoodsDiscountItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDiscountTitle = null;
  }
}
