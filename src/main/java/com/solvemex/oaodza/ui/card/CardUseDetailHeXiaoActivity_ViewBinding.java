/*
 * Connects CardUseDetailHeXiaoActivity's annotated view fields to the views in its layout and
 * disconnects them later. The base binding runs first for the inherited fields, then each field
 * here is looked up by id and cast. unbind reverses this: it clears this class's fields before
 * handing over to the base unbind.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class CardUseDetailHeXiaoActivity_ViewBinding extends BaseCardUseDetailActivity_ViewBinding {
  private CardUseDetailHeXiaoActivity target;

  @UiThread
  public CardUseDetailHeXiaoActivity_ViewBinding(CardUseDetailHeXiaoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardUseDetailHeXiaoActivity_ViewBinding(CardUseDetailHeXiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, raises an exception that
    // names the field given in the quoted text.
    target.rvDiscount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'rvDiscount'", RecyclerView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.realPayContainer = Utils.findRequiredViewAsType(source, R.id.real_pay_container, "field 'realPayContainer'", RelativeLayout.class);
    target.originalContainer = Utils.findRequiredViewAsType(source, R.id.original_container, "field 'originalContainer'", RelativeLayout.class);
    target.discountContainer = Utils.findRequiredViewAsType(source, R.id.discount_container, "field 'discountContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CardUseDetailHeXiaoActivity target = this.target;
    // The stored target was cleared by the first unbind, so a second call fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscount = null;
    target.tvOriginalPrice = null;
    target.tvRealPay = null;
    target.tvDiscountPrice = null;
    target.realPayContainer = null;
    target.originalContainer = null;
    target.discountContainer = null;

    super.unbind();
  }
}
