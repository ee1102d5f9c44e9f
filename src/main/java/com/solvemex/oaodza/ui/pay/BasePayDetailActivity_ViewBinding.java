/*
 * Binds BasePayDetailActivity's annotated fields to views found by id under a source view, and
 * routes clicks on buyer_container to onPayUserContainerClick through a debouncing listener. The
 * superclass constructor and super.unbind handle the inherited toolbar bindings, and unbind clears
 * everything this class set.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;
import com.solvemex.oaodza.widget.SquareImageView;

public class BasePayDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held until unbind; it is set to null afterwards to mark the binding as cleared.
   */
  private BasePayDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View viewBuyerContainer;

  @UiThread
  public BasePayDetailActivity_ViewBinding(BasePayDetailActivity target) {
    // Uses the window's decor view as the source, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePayDetailActivity_ViewBinding(final BasePayDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayUserName = Utils.findRequiredViewAsType(source, R.id.tv_pay_user_name, "field 'tvPayUserName'", TextView.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayTitle'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.ivPayHead = Utils.findRequiredViewAsType(source, R.id.iv_pay_head, "field 'ivPayHead'", SquareImageView.class);
    target.tvReceiveSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_serial_number, "field 'tvReceiveSerialNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buyer_container, "method 'onPayUserContainerClick'");
    viewBuyerContainer = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // opens a single member screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayUserContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    BasePayDetailActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.tvPayUserName = null;
    target.tvPayTitle = null;
    target.tvPayState = null;
    target.tvPayTime = null;
    target.ivPayHead = null;
    target.tvReceiveSerialNumber = null;

    viewBuyerContainer.setOnClickListener(null);
    viewBuyerContainer = null;

    // The superclass bindings are cleared last, after this class's fields and listener.
    super.unbind();
  }
}
