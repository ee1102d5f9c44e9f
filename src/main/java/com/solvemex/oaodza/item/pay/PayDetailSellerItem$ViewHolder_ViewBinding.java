/*
 * Fills the five view fields of the payee row's holder from a root view, and clears them again on
 * unbind. The constructor must run first, and unbind may run once only, since the stored target is
 * the only sign that bindings are still live.
 */
package com.solvemex.oaodza.item.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SquareImageView;

public class PayDetailSellerItem$ViewHolder_ViewBinding implements Unbinder {
  private PayDetailSellerItem.ViewHolder target;

  @UiThread
  public PayDetailSellerItem$ViewHolder_ViewBinding(PayDetailSellerItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the found view is not of the
    // expected class, so the layout must hold all five ids with matching types.
    target.tvPayUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_user_title, "field 'tvPayUserTitle'", TextView.class);
    target.ivPayHead = Utils.findRequiredViewAsType(source, R.id.iv_pay_head, "field 'ivPayHead'", SquareImageView.class);
    target.tvPayUserName = Utils.findRequiredViewAsType(source, R.id.tv_pay_user_name, "field 'tvPayUserName'", TextView.class);
    target.buyerContainer = Utils.findRequiredViewAsType(source, R.id.buyer_container, "field 'buyerContainer'", RelativeLayout.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailSellerItem.ViewHolder target = this.target;
    // A second unbind call finds the target already null and fails here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so even a partial clear leaves
    // this binder unusable.
    this.target = null;

    target.tvPayUserTitle = null;
    target.ivPayHead = null;
    target.tvPayUserName = null;
    target.buyerContainer = null;
    target.ivNext = null;
  }
}
