/*
 * Binds ReceivableDetailActivity's annotated view fields and its container click handler to the
 * inflated layout, then undoes all of it on unbind. The constructor looks up each required view by
 * id, casts it, and stores it into the activity's fields. The buyer and clerk containers also get
 * debounced click listeners that call the same handler. unbind clears the fields and listeners,
 * and it may run only once per binding.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.SquareImageView;

public class ReceivableDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Bound activity. Setting it to null in unbind marks the binding as cleared, so a second unbind
   * fails.
   */
  private ReceivableDetailActivity target;

  /**
   * Containers are kept here so unbind can remove the click listeners it set.
   */
  private View buyerContainerView;

  private View clerkContainerView;

  @UiThread
  public ReceivableDetailActivity_ViewBinding(ReceivableDetailActivity target) {
    // Without an explicit root view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableDetailActivity_ViewBinding(final ReceivableDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws here. The quoted text names the field in
    // that error.
    target.tvReceiveSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_serial_number, "field 'tvReceiveSerialNumber'", TextView.class);
    target.tvReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_receive_date, "field 'tvReceiveDate'", TextView.class);
    target.receivableMoney = Utils.findRequiredViewAsType(source, R.id.receivable_money, "field 'receivableMoney'", TextView.class);
    target.tvReceivableType = Utils.findRequiredViewAsType(source, R.id.tv_receivable_type, "field 'tvReceivableType'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    target.ivBuyerHead = Utils.findRequiredViewAsType(source, R.id.iv_buyer_head, "field 'ivBuyerHead'", SquareImageView.class);
    // Each container serves both as a field and as a click source, so it is found once, then cast
    // and wired.
    view = Utils.findRequiredView(source, R.id.buyer_container, "field 'buyerContainer' and method 'onTraderContainerClick'");
    target.buyerContainer = Utils.castView(view, R.id.buyer_container, "field 'buyerContainer'", RelativeLayout.class);
    buyerContainerView = view;
    // The debouncing listener drops rapid repeated taps. Both containers call
    // onTraderContainerClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTraderContainerClick(p0);
      }
    });
    target.tvBuyerTitle = Utils.findRequiredViewAsType(source, R.id.tv_buyer_title, "field 'tvBuyerTitle'", TextView.class);
    target.tvClerkName = Utils.findRequiredViewAsType(source, R.id.tv_clerk_name, "field 'tvClerkName'", TextView.class);
    target.ivClerkHead = Utils.findRequiredViewAsType(source, R.id.iv_clerk_head, "field 'ivClerkHead'", SquareImageView.class);
    view = Utils.findRequiredView(source, R.id.clerk_container, "field 'clerkContainer' and method 'onTraderContainerClick'");
    target.clerkContainer = Utils.castView(view, R.id.clerk_container, "field 'clerkContainer'", RelativeLayout.class);
    clerkContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTraderContainerClick(p0);
      }
    });
    target.tvClerkTitle = Utils.findRequiredViewAsType(source, R.id.tv_clerk_title, "field 'tvClerkTitle'", TextView.class);
    target.ivClerkNext = Utils.findRequiredViewAsType(source, R.id.iv_clerk_next, "field 'ivClerkNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceivableDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the views.
    target.tvReceiveSerialNumber = null;
    target.tvReceiveDate = null;
    target.receivableMoney = null;
    target.tvReceivableType = null;
    target.tvReason = null;
    target.tvBuyerName = null;
    target.ivBuyerHead = null;
    target.buyerContainer = null;
    target.tvBuyerTitle = null;
    target.tvClerkName = null;
    target.ivClerkHead = null;
    target.clerkContainer = null;
    target.tvClerkTitle = null;
    target.ivClerkNext = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to the target.
    buyerContainerView.setOnClickListener(null);
    buyerContainerView = null;
    clerkContainerView.setOnClickListener(null);
    clerkContainerView = null;

    // The parent's bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
