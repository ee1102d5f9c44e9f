/*
 * Binds CardUseDetailZhiFuActivity's annotated fields and its click handler to the layout, on top
 * of the base binding. The tv_cha_kan view is both a field and the click source. It is looked up
 * once, cast for the field, and stored in viewChaKan so that unbind can remove the listener.
 * unbind clears the fields, then the listener, then calls the base unbind.
 */
package com.solvemex.oaodza.ui.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.SquareImageView;

public class CardUseDetailZhiFuActivity_ViewBinding extends BaseCardUseDetailActivity_ViewBinding {
  private CardUseDetailZhiFuActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewChaKan;

  @UiThread
  public CardUseDetailZhiFuActivity_ViewBinding(CardUseDetailZhiFuActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardUseDetailZhiFuActivity_ViewBinding(final CardUseDetailZhiFuActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    // Looked up without a type first because the same view serves both the field and the click
    // listener. The cast that follows then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cha_kan, "field 'tvChaKan' and method 'onViewClicked'");
    target.tvChaKan = Utils.castView(view, R.id.tv_cha_kan, "field 'tvChaKan'", TextView.class);
    viewChaKan = view;
    // The debouncing listener ignores clicks that arrive before an earlier click has finished
    // dispatching, which limits repeated order requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.rvDiscount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'rvDiscount'", RecyclerView.class);
    target.discountContainer = Utils.findRequiredViewAsType(source, R.id.discount_container, "field 'discountContainer'", LinearLayoutCompat.class);
    target.ivSellerHead = Utils.findRequiredViewAsType(source, R.id.iv_seller_head, "field 'ivSellerHead'", SquareImageView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
    target.sellerContainer = Utils.findRequiredViewAsType(source, R.id.seller_container, "field 'sellerContainer'", RelativeLayout.class);
    // Bound as a plain View because only its visibility is used.
    target.spaceBottom = Utils.findRequiredView(source, R.id.space_bottom, "field 'spaceBottom'");
  }

  @Override
  public void unbind() {
    CardUseDetailZhiFuActivity target = this.target;
    // A second unbind call fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNumber = null;
    target.tvChaKan = null;
    target.tvRealPrice = null;
    target.rvDiscount = null;
    target.discountContainer = null;
    target.ivSellerHead = null;
    target.tvSellerName = null;
    target.sellerContainer = null;
    target.spaceBottom = null;

    viewChaKan.setOnClickListener(null);
    viewChaKan = null;

    super.unbind();
  }
}
