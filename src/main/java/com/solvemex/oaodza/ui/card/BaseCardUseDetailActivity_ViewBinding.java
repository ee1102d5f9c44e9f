/*
 * Connects the detail activity's views and its buyer click handler to the inflated layout using
 * ButterKnife, on top of the base toolbar bindings. The constructor looks up each required view
 * and assigns it to the activity's fields. It also wires the buyer container to
 * onPayUserContainerClick. unbind reverses every step and may run only once.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.SquareImageView;

public class BaseCardUseDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BaseCardUseDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View buyerContainerView;

  @UiThread
  public BaseCardUseDetailActivity_ViewBinding(BaseCardUseDetailActivity target) {
    // Without an explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseCardUseDetailActivity_ViewBinding(final BaseCardUseDetailActivity target,
      View source) {
    // The superclass binds its own toolbar views first, from the same source view.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has a different type.
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayUserName = Utils.findRequiredViewAsType(source, R.id.tv_pay_user_name, "field 'tvPayUserName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvExchangeType = Utils.findRequiredViewAsType(source, R.id.tv_exchange_type, "field 'tvExchangeType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivStoreHead = Utils.findRequiredViewAsType(source, R.id.iv_store_head, "field 'ivStoreHead'", SquareImageView.class);
    target.ivPayUserHead = Utils.findRequiredViewAsType(source, R.id.iv_pay_user_head, "field 'ivPayUserHead'", SquareImageView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buyer_container, "method 'onPayUserContainerClick'");
    buyerContainerView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so quick taps do not open the member
    // detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayUserContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseCardUseDetailActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.tvPayUserName = null;
    target.tvStatus = null;
    target.tvPayTime = null;
    target.tvExchangeType = null;
    target.tvType = null;
    target.tvStoreName = null;
    target.ivStoreHead = null;
    target.ivPayUserHead = null;
    target.tvOrderNumber = null;

    // Removing the listener drops its reference to the activity before the view reference is
    // cleared.
    buyerContainerView.setOnClickListener(null);
    buyerContainerView = null;

    // The superclass unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
