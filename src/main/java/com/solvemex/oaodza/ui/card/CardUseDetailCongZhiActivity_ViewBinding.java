/*
 * Looks up the recharge detail screen's five views and assigns them to its fields, after the base
 * class binds the shared views. unbind clears these fields and then the base bindings.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class CardUseDetailCongZhiActivity_ViewBinding extends BaseCardUseDetailActivity_ViewBinding {
  private CardUseDetailCongZhiActivity target;

  @UiThread
  public CardUseDetailCongZhiActivity_ViewBinding(CardUseDetailCongZhiActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardUseDetailCongZhiActivity_ViewBinding(CardUseDetailCongZhiActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvActionName'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.actionNameContainer = Utils.findRequiredViewAsType(source, R.id.action_name_container, "field 'actionNameContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CardUseDetailCongZhiActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRealPrice = null;
    target.tvDiscountPrice = null;
    target.tvActionName = null;
    target.tvPayType = null;
    target.actionNameContainer = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
